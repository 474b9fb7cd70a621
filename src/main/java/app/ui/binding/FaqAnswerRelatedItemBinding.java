/*
 * Binds one related-answer row, a RelativeLayout holding a single required text view. Every
 * inflation goes through bind, which looks that text view up by id. bind throws a
 * NullPointerException naming the id when the view is absent, so a returned instance always has a
 * non-null text field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FaqAnswerRelatedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ConfigurableTextView itemText;

  private FaqAnswerRelatedItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConfigurableTextView itemText) {
    this.rootLayout = rootLayout;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FaqAnswerRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqAnswerRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row joins the parent through addView below only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.item_faq_answer_related_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqAnswerRelatedItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; the missing case throws directly,
    // using the same message format as the multi-view bindings.
    ConfigurableTextView itemText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.faq_answer_related_item_text);
    if (itemText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.faq_answer_related_item_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast comes after the child check, so a row whose root is not a RelativeLayout fails
    // here with a ClassCastException rather than the missing-view message.
    return new FaqAnswerRelatedItemBinding((RelativeLayout) rootView, itemText);
  }
}

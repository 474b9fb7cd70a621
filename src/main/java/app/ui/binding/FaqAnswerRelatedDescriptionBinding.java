/*
 * Binds a layout whose root is itself the only view of interest, a ConfigurableTextView, so bind
 * does no child lookups and simply casts the root; inflate creates the layout and hands its root
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class FaqAnswerRelatedDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConfigurableTextView root;

  @NonNull
  public final ConfigurableTextView description;

  private FaqAnswerRelatedDescriptionBinding(@NonNull ConfigurableTextView root,
      @NonNull ConfigurableTextView description) {
    this.root = root;
    this.description = description;
  }

  @Override
  @NonNull
  public ConfigurableTextView getRoot() {
    return root;
  }

  @NonNull
  public static FaqAnswerRelatedDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqAnswerRelatedDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_answer_related_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqAnswerRelatedDescriptionBinding bind(@NonNull View rootView) {
    // The only check in bind, since nothing is searched for; a null view fails with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConfigurableTextView view = (ConfigurableTextView) rootView;

    // root and description are the same object, so getRoot and the description field return one
    // view.
    return new FaqAnswerRelatedDescriptionBinding(view, view);
  }
}

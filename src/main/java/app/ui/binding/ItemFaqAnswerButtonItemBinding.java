/*
 * Binds a layout made of a FrameLayout root holding one required answer button. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the button and throws if
 * it is absent, so callers always receive a usable reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemFaqAnswerButtonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConfigurableButton faqAnswerButton;

  private ItemFaqAnswerButtonItemBinding(@NonNull FrameLayout root,
      @NonNull ConfigurableButton faqAnswerButton) {
    this.root = root;
    this.faqAnswerButton = faqAnswerButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFaqAnswerButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqAnswerButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_answer_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqAnswerButtonItemBinding bind(@NonNull View rootView) {
    // With only one required child, bind uses a single null check instead of the labeled-block
    // pattern used for multi-view layouts.
    ConfigurableButton faqAnswerButton = ViewBindings.findChildViewById(rootView, R.id.faq_answer_button);
    if (faqAnswerButton == null) {
      // The error names the button's full resource name, for example
      // "<package>:id/faq_answer_button".
      String missingId = rootView.getResources().getResourceName(R.id.faq_answer_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout. Any other root type throws here.
    return new ItemFaqAnswerButtonItemBinding((FrameLayout) rootView, faqAnswerButton);
  }
}

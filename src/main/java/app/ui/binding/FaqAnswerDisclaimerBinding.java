/*
 * Binds the FAQ answer disclaimer item layout, whose FrameLayout root holds one required text
 * view. inflate builds the tree and passes it to bind, which finds the text by id or throws, so a
 * constructed binding holds both references.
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

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/** ViewBinding for {@code item_faq_answer_disclaimer_layout.xml}. */
public final class FaqAnswerDisclaimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConfigurableTextView disclaimerText;

  private FaqAnswerDisclaimerBinding(@NonNull FrameLayout rootView,
      @NonNull ConfigurableTextView disclaimerText) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqAnswerDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqAnswerDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only provides layout params; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_answer_disclaimer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqAnswerDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_answer_disclaimer_text;
      ConfigurableTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FaqAnswerDisclaimerBinding((FrameLayout) rootView, disclaimerText);
    }
    // Reached only after the lookup failed; id still names the disclaimer text view, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

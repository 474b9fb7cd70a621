package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for item_auto_delivery_how_it_works. All three text views are required and are resolved
 * once in bind.
 */
public final class HowItWorksItemBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ConfigurableTextView descriptionText;

  @m0_2
  public final ConfigurableTextView numberText;

  @m0_2
  public final ConfigurableTextView titleText;

  private HowItWorksItemBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ConfigurableTextView descriptionText, @m0_2 ConfigurableTextView numberText,
      @m0_2 ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static HowItWorksItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static HowItWorksItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.item_auto_delivery_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static HowItWorksItemBinding bind(@m0_2 View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // The cast throws ClassCastException if a view with this id exists but is not a
      // ConfigurableTextView. Only a null result reaches the missing-id error.
      id = R.id.description_text;
      ConfigurableTextView descriptionText = (ConfigurableTextView) d_2.a(rootView, R.id.description_text);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.number_text;
      ConfigurableTextView numberText = (ConfigurableTextView) d_2.a(rootView, R.id.number_text);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.title_text;
      ConfigurableTextView titleText = (ConfigurableTextView) d_2.a(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new HowItWorksItemBinding((ConstraintLayout) rootView, descriptionText, numberText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

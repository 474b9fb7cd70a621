/*
 * Gives typed access to the views of one layout whose root is a ConstraintLayout holding three
 * text views. Both inflate methods create the layout and hand its root to bind, which finds the
 * three children by id, casts each and builds the binding, or throws a NullPointerException naming
 * the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HowItWorksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final ConfigurableTextView numberText;

  @NonNull
  public final ConfigurableTextView titleText;

  private HowItWorksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfigurableTextView descriptionText, @NonNull ConfigurableTextView numberText,
      @NonNull ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowItWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, which keeps the value passed to bind the same whether
    // or not attachment is asked for.
    View root = inflater.inflate(R.layout.item_auto_delivery_how_it_works, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.description_text;
      // All three lookups use the same helper and cast; a view with a matching id but another type
      // fails with ClassCastException.
      ConfigurableTextView descriptionText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.description_text);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.number_text;
      ConfigurableTextView numberText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.number_text);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.title_text;
      ConfigurableTextView titleText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      return new HowItWorksItemBinding((ConstraintLayout) rootView, descriptionText, numberText,
          titleText);
    }
    // Order decides the message: with number_text and title_text both missing, number_text is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

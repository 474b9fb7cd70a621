/*
 * Gives typed access to the views of one layout whose root is a LinearLayout holding two buttons,
 * two text views and an AppCompatImageView. Either inflate method creates the layout and passes
 * its root to bind, which finds the five children by id, casts each and builds the binding. The
 * first child not found stops the lookups and yields a NullPointerException carrying that id's
 * resource name, so a binding exists only when all five views were present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfigurableButton primaryButton;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final AppCompatImageView popupIcon;

  @NonNull
  public final ConfigurableButton secondaryButton;

  @NonNull
  public final ConfigurableTextView titleText;

  private HomeBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConfigurableButton primaryButton,
      @NonNull ConfigurableTextView descriptionText, @NonNull AppCompatImageView popupIcon,
      @NonNull ConfigurableButton secondaryButton, @NonNull ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.descriptionText = descriptionText;
    this.popupIcon = popupIcon;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always receives the inflated root
    // itself; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.nbw2_home_bottom_dialog_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.button;
      // The cast throws ClassCastException if the view with this id is not a ConfigurableButton,
      // and the same holds for each later cast.
      ConfigurableButton primaryButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.button);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      ConfigurableTextView descriptionText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.description_text);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.popup_icon;
      AppCompatImageView popupIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.popup_icon);
      if (popupIcon == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ConfigurableButton secondaryButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.secondary_button);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      ConfigurableTextView titleText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new HomeBottomDialogBinding((LinearLayout) rootView, primaryButton, descriptionText,
          popupIcon, secondaryButton, titleText);
    }
    // Example: if button and title_text are both missing, only button is reported, because the
    // lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

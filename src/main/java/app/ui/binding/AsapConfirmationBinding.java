/*
 * Holds typed references to the views of the ASAP confirmation bottom sheet, whose root is a
 * LinearLayout. inflate creates the tree from R.layout.bottom_fragment_asap_confirmation, then
 * bind finds nine required children by id and checks each for null. Only then does the private
 * constructor store them. The layout pairs an old date and a new date, each with an icon and a
 * text view, plus status, title, description, an arrow icon and a confirm button. If any child is
 * absent, bind throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * LayoutBinding for R.layout.bottom_fragment_asap_confirmation
 *
 */
public final class AsapConfirmationBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView arrowIcon;

  @NonNull
  public final ConfigurableButton confirmButton;

  @NonNull
  public final ConfigurableTextView descriptionText;

  /**
   * A plain AppCompatImageView, unlike arrowIcon, which uses the configurable image class; bind
   * casts each to its own type.
   */
  @NonNull
  public final AppCompatImageView newDateIcon;

  @NonNull
  public final ConfigurableTextView newDateText;

  @NonNull
  public final AppCompatImageView oldDateIcon;

  @NonNull
  public final ConfigurableTextView oldDateText;

  @NonNull
  public final ConfigurableTextView statusText;

  @NonNull
  public final ConfigurableTextView title;

  /**
   * Reached only from bind, once all nine views are non-null.
   */
  private AsapConfirmationBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableAppCompatImageView arrowIcon,
      @NonNull ConfigurableButton confirmButton,
      @NonNull ConfigurableTextView descriptionText, @NonNull AppCompatImageView newDateIcon,
      @NonNull ConfigurableTextView newDateText, @NonNull AppCompatImageView oldDateIcon,
      @NonNull ConfigurableTextView oldDateText, @NonNull ConfigurableTextView statusText,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.arrowIcon = arrowIcon;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.newDateIcon = newDateIcon;
    this.newDateText = newDateText;
    this.oldDateIcon = oldDateIcon;
    this.oldDateText = oldDateText;
    this.statusText = statusText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AsapConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned root is the layout itself and parent, when given,
   * only supplies layout params. addView attaches the root afterward if asked, which requires a
   * non-null parent.
   */
  @NonNull
  public static AsapConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_fragment_asap_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsapConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, which after a break is the missing one.
    int id;

    // Normal completion returns from inside the block; only a break reaches the throw below.
    missingId: {
      id = R.id.arrow_icon;
      ConfigurableAppCompatImageView arrowIcon = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ConfigurableButton confirmButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      ConfigurableTextView descriptionText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.new_date_icon;
      AppCompatImageView newDateIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (newDateIcon == null) {
        break missingId;
      }

      id = R.id.new_date_text;
      ConfigurableTextView newDateText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (newDateText == null) {
        break missingId;
      }

      id = R.id.old_date_icon;
      AppCompatImageView oldDateIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (oldDateIcon == null) {
        break missingId;
      }

      id = R.id.old_date_text;
      ConfigurableTextView oldDateText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (oldDateText == null) {
        break missingId;
      }

      id = R.id.status_text1;
      ConfigurableTextView statusText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The title id is taken from com.google.firebase.R instead of the app's R class; the lookup
      // and null check work the same as for the other views.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here,
      // after all children were found.
      return new AsapConfirmationBinding((LinearLayout) rootView, arrowIcon, confirmButton,
          descriptionText, newDateIcon, newDateText, oldDateIcon, oldDateText, statusText, title);
    }
    // Example: if only new_date_text were missing, the first four lookups succeed, id is left at
    // R.id.new_date_text, and the message ends with id/new_date_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

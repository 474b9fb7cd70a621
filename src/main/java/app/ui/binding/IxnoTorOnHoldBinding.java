/*
 * Binds a layout rooted at a ConstraintLayout that holds status, title, subtitle and description
 * texts, a progress bar, a reactivate button and a view-order container. inflate loads the layout
 * and passes its root to bind. bind looks up ten children one after another in a fixed order and
 * returns a binding only when every lookup succeeds. At the first absent child it stops and throws
 * a NullPointerException naming that id, so children later in the order are not examined. Callers
 * read the public final fields directly, and getRoot returns the view that bind received, cast to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class IxnoTorOnHoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfigurableTextView description2Text;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConfigurableButton reactivateButton;

  @NonNull
  public final ConfigurableTextView statusText;

  @NonNull
  public final ConfigurableTextView subtitleText;

  @NonNull
  public final ConfigurableTextView title;

  @NonNull
  public final ConfigurableTextView titleText;

  /**
   * This field is typed as LinearLayout despite its name, so callers get a container view rather
   * than a Button.
   */
  @NonNull
  public final LinearLayout viewOrderButton;

  private IxnoTorOnHoldBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableTextView description2Text,
      @NonNull LinearLayout descriptionContainer, @NonNull ConfigurableTextView descriptionText,
      @NonNull ProgressBar progressBar, @NonNull ConfigurableButton reactivateButton,
      @NonNull ConfigurableTextView statusText, @NonNull ConfigurableTextView subtitleText,
      @NonNull ConfigurableTextView title, @NonNull ConfigurableTextView titleText,
      @NonNull LinearLayout viewOrderButton) {
    this.root = root;
    this.description2Text = description2Text;
    this.descriptionContainer = descriptionContainer;
    this.descriptionText = descriptionText;
    this.progressBar = progressBar;
    this.reactivateButton = reactivateButton;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.title = title;
    this.titleText = titleText;
    this.viewOrderButton = viewOrderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IxnoTorOnHoldBinding bind(@NonNull View view) {
    int id;
    // The order of the steps below decides which id is reported when several are missing. If both
    // description2_text and status_text are absent, the message names description2_text because it
    // is checked first.
    missingId: {
      id = R.id.description2_text;
      // If a child is found under this id but belongs to another class, the cast throws
      // ClassCastException instead of the missing-view error.
      ConfigurableTextView description2Text = (ConfigurableTextView) ViewBindings.findChildViewById(view, id);
      if (description2Text == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_text;
      ConfigurableTextView descriptionText = (ConfigurableTextView) ViewBindings.findChildViewById(view, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reactivate_button;
      ConfigurableButton reactivateButton = (ConfigurableButton) ViewBindings.findChildViewById(view, id);
      if (reactivateButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      ConfigurableTextView statusText = (ConfigurableTextView) ViewBindings.findChildViewById(view, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      ConfigurableTextView subtitleText = (ConfigurableTextView) ViewBindings.findChildViewById(view, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This id is read from the Firebase library's R class, not the app's own, so the title view
      // in the layout must carry that same id for the lookup to find it.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      ConfigurableTextView titleText = (ConfigurableTextView) ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_order_button;
      LinearLayout viewOrderButton = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (viewOrderButton == null) {
        break missingId;
      }

      return new IxnoTorOnHoldBinding((ConstraintLayout) view, description2Text,
          descriptionContainer, descriptionText, progressBar, reactivateButton, statusText,
          subtitleText, title, titleText, viewOrderButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IxnoTorOnHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nbw2_auto_delivery_on_hold_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoTorOnHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout attributes,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }
}

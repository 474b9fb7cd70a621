/*
 * Binds the full-screen popup layout: a RelativeLayout root and thirteen required children, namely
 * title, description, icon, two spacer views, three buttons, a close image, two LinearLayout
 * containers and two health warning views. inflate creates the tree and passes it to bind. bind
 * checks the ids in a fixed order, throws a NullPointerException naming the first absent one, and
 * otherwise builds an instance whose fields are all non-null and final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.store.PMIAPPM06543.R;

// View binding for full_screen_popup.
public final class FullScreenPopupBinding implements ViewBinding {
  @NonNull private final RelativeLayout root;
  @NonNull public final LinearLayout bottomPopupLayoutParent;
  @NonNull public final AppCompatImageView closeButton;
  @NonNull public final ConfigurableTextView description;
  @NonNull public final AppCompatImageView icon;
  /**
   * iconTopMargin and margin are typed as plain View, so any view class in the layout satisfies
   * them, but no subclass methods are available through these fields.
   */
  @NonNull public final View iconTopMargin;
  @NonNull public final View margin;
  @NonNull public final ConfigurableButton otherButton;
  @NonNull public final ConfigurableButton primaryButton;
  @NonNull public final ConfigurableButton secondaryButton;
  @NonNull public final ConfigurableTextView title;
  @NonNull public final LinearLayout viewContainer;
  /**
   * There are two separate health warning views, one bound from
   * global_health_warning_bottom_container and one from global_health_warning_container.
   */
  @NonNull public final HealthWarningView bottomHealthWarning;
  @NonNull public final HealthWarningView healthWarning;

  private FullScreenPopupBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout bottomPopupLayoutParent, @NonNull AppCompatImageView closeButton,
      @NonNull ConfigurableTextView description, @NonNull AppCompatImageView icon,
      @NonNull View iconTopMargin, @NonNull View margin, @NonNull ConfigurableButton otherButton,
      @NonNull ConfigurableButton primaryButton, @NonNull ConfigurableButton secondaryButton,
      @NonNull ConfigurableTextView title, @NonNull LinearLayout viewContainer,
      @NonNull HealthWarningView bottomHealthWarning, @NonNull HealthWarningView healthWarning) {
    this.root = root;
    this.bottomPopupLayoutParent = bottomPopupLayoutParent;
    this.closeButton = closeButton;
    this.description = description;
    this.icon = icon;
    this.iconTopMargin = iconTopMargin;
    this.margin = margin;
    this.otherButton = otherButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.viewContainer = viewContainer;
    this.bottomHealthWarning = bottomHealthWarning;
    this.healthWarning = healthWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FullScreenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses a non-null parent only to build layout params, because attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.full_screen_popup, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenPopupBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run top to bottom; id is reassigned before each one, so the message after a
    // break always matches the view that failed.
    missingId: {
      id = R.id.bottom_dialog_popup_layout_parent;
      LinearLayout bottomPopupLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomPopupLayoutParent == null) {
        break missingId;
      }

      id = R.id.full_screen_popup_close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.full_screen_popup_description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.full_screen_popup_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.full_screen_popup_icon_top_margin;
      // A plain View lookup accepts any view with this id, so this check fails only when the id is
      // absent entirely.
      View iconTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (iconTopMargin == null) {
        break missingId;
      }

      id = R.id.full_screen_popup_margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.full_screen_popup_other;
      ConfigurableButton otherButton = ViewBindings.findChildViewById(rootView, id);
      if (otherButton == null) {
        break missingId;
      }

      // The primary and secondary buttons come from ids ending in _container but are stored as
      // ConfigurableButton. The unchecked generic result is cast on assignment, so a view of
      // another type there throws ClassCastException rather than taking the null branch.
      id = R.id.full_screen_popup_primary_container;
      ConfigurableButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.full_screen_popup_secondary_container;
      ConfigurableButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.full_screen_popup_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.full_screen_popup_view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.global_health_warning_bottom_container;
      HealthWarningView bottomHealthWarning = ViewBindings.findChildViewById(rootView, id);
      if (bottomHealthWarning == null) {
        break missingId;
      }

      id = R.id.global_health_warning_container;
      HealthWarningView healthWarning = ViewBindings.findChildViewById(rootView, id);
      if (healthWarning == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException
      // here.
      return new FullScreenPopupBinding((RelativeLayout) rootView, bottomPopupLayoutParent,
          closeButton, description, icon, iconTopMargin, margin, otherButton, primaryButton,
          secondaryButton, title, viewContainer, bottomHealthWarning, healthWarning);
    }
    // Only a failed lookup reaches this line; getResourceName converts the stored int id into a
    // readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}

/*
 * Binds one item of the usage pager layout, whose RelativeLayout root holds a button, a title, a
 * description, an icon and a LinearLayout container. inflate builds the tree and passes the root
 * to bind, which resolves the five children in a fixed order and throws on the first absent one.
 * Because all fields are final and set only after every lookup succeeds, callers can read any of
 * them without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/** ViewBinding for {@code item_usage_pager.xml}. */
public final class UsagePagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfigurableButton usageButton;

  @NonNull
  public final ConfigurableTextView usageDescription;

  @NonNull
  public final ConfigurableAppCompatImageView usageIcon;

  /**
   * Typed as the LinearLayout container itself; the views inside it are not bound here.
   */
  @NonNull
  public final LinearLayout notRegisteredWarning;

  @NonNull
  public final ConfigurableTextView usageTitle;

  private UsagePagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfigurableButton usageButton,
      @NonNull ConfigurableTextView usageDescription,
      @NonNull ConfigurableAppCompatImageView usageIcon,
      @NonNull LinearLayout notRegisteredWarning, @NonNull ConfigurableTextView usageTitle) {
    this.rootView = rootView;
    this.usageButton = usageButton;
    this.usageDescription = usageDescription;
    this.usageIcon = usageIcon;
    this.notRegisteredWarning = notRegisteredWarning;
    this.usageTitle = usageTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; parent only shapes layout params here.
    View root = inflater.inflate(R.layout.item_usage_pager, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsagePagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the error path names the missing view; for example, a
    // missing item_usage_icon stops the scan before the warning container and the title are
    // searched.
    missingId: {
      id = R.id.item_usage_button;
      ConfigurableButton usageButton = ViewBindings.findChildViewById(rootView, id);
      if (usageButton == null) {
        break missingId;
      }

      id = R.id.item_usage_description;
      ConfigurableTextView usageDescription = ViewBindings.findChildViewById(rootView, id);
      if (usageDescription == null) {
        break missingId;
      }

      id = R.id.item_usage_icon;
      ConfigurableAppCompatImageView usageIcon = ViewBindings.findChildViewById(rootView, id);
      if (usageIcon == null) {
        break missingId;
      }

      id = R.id.item_usage_not_registered_warning;
      LinearLayout notRegisteredWarning = ViewBindings.findChildViewById(rootView, id);
      if (notRegisteredWarning == null) {
        break missingId;
      }

      id = R.id.item_usage_title;
      ConfigurableTextView usageTitle = ViewBindings.findChildViewById(rootView, id);
      if (usageTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new UsagePagerItemBinding((RelativeLayout) rootView, usageButton, usageDescription,
          usageIcon, notRegisteredWarning, usageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

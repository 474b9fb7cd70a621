/*
 * Binds the nbw2_home_item_device_settings_layout layout, giving typed access to its icon,
 * progress bar and status text on a ConstraintLayout root. inflate builds the layout using the
 * app's R class and hands it to bind, which looks up each child and throws naming the first one
 * that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.firebase.R;

public final class DeviceSettingsItemBinding2 implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConfigurableTextView status;

  private DeviceSettingsItemBinding2(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView icon, @NonNull ProgressBar progressBar,
      @NonNull ConfigurableTextView status) {
    this.root = root;
    this.icon = icon;
    this.progressBar = progressBar;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceSettingsItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's fully qualified R, because the R imported in this file
    // is com.google.firebase.R.
    View root = inflater.inflate(com.brarera.store.PMIAPPM06543.R.layout.nbw2_home_item_device_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingsItemBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The icon id comes from the imported com.google.firebase.R, while progress_bar and status
      // below come from the app's R; the icon view in the layout must carry that same id for this
      // lookup to find it.
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = com.brarera.store.PMIAPPM06543.R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.brarera.store.PMIAPPM06543.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.brarera.store.PMIAPPM06543.R.id.status;
      ConfigurableTextView status = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, com.brarera.store.PMIAPPM06543.R.id.status);
      if (status == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the root is cast to ConstraintLayout
      // and throws ClassCastException if it is another type.
      return new DeviceSettingsItemBinding2((ConstraintLayout) rootView, icon, progressBar, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

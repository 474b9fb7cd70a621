/*
 * Ties the battery_view_layout layout to typed fields: inflate creates the LinearLayout tree, then
 * bind looks up the image, progress bar and text children by id and passes them to the private
 * constructor. Callers then read the public fields instead of looking the views up themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

public final class BatteryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  private BatteryViewBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView background,
      @NonNull ProgressBar progressBar, @NonNull TextView text) {
    this.root = root;
    this.background = background;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is added by hand below only when attachToParent is true, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.battery_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryViewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so a failed lookup names that exact view: if background
    // is found but progress_bar is not, the message ends with the resource name of progress_bar.
    int id;
    id = R.id.background;
    AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
    if (background != null) {
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            // This id comes from another package's R class, not the app's own; the lookup still
            // searches this layout's views for that id value.
            id = com.google.firebase.R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new BatteryViewBinding((LinearLayout) rootView, background, progressBar, text);
            }
        }
    }
    String missingId =
              rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

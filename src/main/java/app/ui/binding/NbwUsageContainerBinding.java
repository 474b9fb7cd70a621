/*
 * Binds a usage container with a ConstraintLayout root holding a title, subtitle, value text,
 * experiences label, an open-usage image and a recycler. inflate builds
 * nbw2_usage_container_layout, a name unlike the class's, and passes the root to bind. bind looks
 * up the six children in order and throws with the first missing id, so a returned binding always
 * has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NbwUsageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfigurableTextView experiencesLabel;

  /**
   * Typed as ImageView despite its name, so only ImageView members are available without a cast.
   */
  @NonNull
  public final ImageView openUsageButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConfigurableTextView subtitle;

  @NonNull
  public final ConfigurableTextView title;

  @NonNull
  public final ConfigurableTextView valueText;

  private NbwUsageContainerBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableTextView experiencesLabel, @NonNull ImageView openUsageButton,
      @NonNull RecyclerView recycler, @NonNull ConfigurableTextView subtitle,
      @NonNull ConfigurableTextView title, @NonNull ConfigurableTextView valueText) {
    this.root = root;
    this.experiencesLabel = experiencesLabel;
    this.openUsageButton = openUsageButton;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NbwUsageContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing; experiences_label
      // comes first.
      id = R.id.experiences_label;
      ConfigurableTextView experiencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (experiencesLabel == null) {
        break missingId;
      }

      id = R.id.open_usage_button;
      ImageView openUsageButton = ViewBindings.findChildViewById(rootView, id);
      if (openUsageButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ConfigurableTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike the other ids here, title's comes from a library R class instead of the app's R, so
      // the layout must use that exact id.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value_text;
      ConfigurableTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new NbwUsageContainerBinding((ConstraintLayout) rootView, experiencesLabel,
          openUsageButton, recycler, subtitle, title, valueText);
    }
    // id is the last value set before the break, that is, the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NbwUsageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.nbw2_usage_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbwUsageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }
}

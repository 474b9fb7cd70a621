/*
 * Binds the activity_gallery layout. inflate reads the layout, and bind resolves a fragment
 * container and two health warning views. Both steps return a holder of final references whose
 * root is the layout's RelativeLayout. The two warning views are the same view type, told apart
 * only by which id each was found under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.store.PMIAPPM06543.R;

public final class GalleryBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  /**
   * Only the container view is bound here; nothing in this class places a fragment in it.
   */
  @androidx.annotation.NonNull
  public final FragmentContainerView galleryFragment;

  /**
   * Bound from the id ending in bottom_container, while topWarning below comes from the id without
   * that suffix.
   */
  @androidx.annotation.NonNull
  public final HealthWarningView bottomWarning;

  @androidx.annotation.NonNull
  public final HealthWarningView topWarning;

  private GalleryBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull FragmentContainerView galleryFragment,
      @androidx.annotation.NonNull HealthWarningView bottomWarning, @androidx.annotation.NonNull HealthWarningView topWarning) {
    this.root = root;
    this.galleryFragment = galleryFragment;
    this.bottomWarning = bottomWarning;
    this.topWarning = topWarning;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static GalleryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GalleryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching happens only through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GalleryBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The block exits on the first null lookup and leaves id at that view, so the throw below
    // names exactly the missing one.
    missingId: {
      id = R.id.gallery_fragment;
      FragmentContainerView galleryFragment = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (galleryFragment == null) {
        break missingId;
      }

      id = R.id.global_health_warning_bottom_container;
      HealthWarningView bottomWarning = (HealthWarningView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomWarning == null) {
        break missingId;
      }

      id = R.id.global_health_warning_container;
      HealthWarningView topWarning = (HealthWarningView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topWarning == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new GalleryBinding((RelativeLayout) rootView, galleryFragment, bottomWarning,
          topWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

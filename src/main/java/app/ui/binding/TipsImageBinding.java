/*
 * Binds a layout whose root is itself the image view, so no child lookup is done. bind casts the
 * root once and stores that same object in both the root and image fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.brarera.store.PMIAPPM06543.R;

public final class TipsImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView root;

  @NonNull
  public final AppCompatImageView image;

  private TipsImageBinding(@NonNull AppCompatImageView root, @NonNull AppCompatImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return root;
  }

  @NonNull
  public static TipsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tips_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsImageBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatImageView.
    AppCompatImageView root = (AppCompatImageView) rootView;

    // getRoot() and image return the same object.
    return new TipsImageBinding((AppCompatImageView) rootView, root);
  }
}

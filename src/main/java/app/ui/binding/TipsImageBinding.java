package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import b.m0_2;
import b.o0_2;

import app.ui.c_2;

import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the views of tips_image_layout.
 */
public final class TipsImageBinding implements c_2 {
  @m0_2
  private final AppCompatImageView root;

  @m0_2
  public final AppCompatImageView image;

  private TipsImageBinding(@m0_2 AppCompatImageView root, @m0_2 AppCompatImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @m0_2
  public AppCompatImageView getRoot() {
    return root;
  }

  @m0_2
  public static TipsImageBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static TipsImageBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tips_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up here. The root view is itself the image, so root and image are the same
   * object. A root of another type throws ClassCastException.
   */
  @m0_2
  public static TipsImageBinding bind(@m0_2 View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would produce a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView root = (AppCompatImageView) rootView;

    return new TipsImageBinding((AppCompatImageView) rootView, root);
  }
}

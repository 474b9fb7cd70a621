package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import b.m0_2;
import b.o0_2;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;

/**
 * item_store_delimiter is a single AppCompatImageView with no children, so this binding exposes
 * only its root.
 */
public final class ItemStoreDelimiterBinding implements c_2 {
  @m0_2
  private final AppCompatImageView root;

  private ItemStoreDelimiterBinding(@m0_2 AppCompatImageView root) {
    this.root = root;
  }

  @Override
  @m0_2
  public AppCompatImageView getRoot() {
    return root;
  }

  @m0_2
  public static ItemStoreDelimiterBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemStoreDelimiterBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_delimiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemStoreDelimiterBinding bind(@m0_2 View rootView) {
    // There are no children to look up, so a null root is the only check. A root of another class
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStoreDelimiterBinding((AppCompatImageView) rootView);
  }
}

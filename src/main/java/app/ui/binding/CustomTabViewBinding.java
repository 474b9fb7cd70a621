package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m0_2;
import b.o0_2;

import com.brarera.store.PMIAPPM06543.R;

import app.ui.c_2;

/**
 * The root stays a plain View, so any layout root type binds without a cast.
 */
public final class CustomTabViewBinding implements c_2 {
  @m0_2
  private final View rootView;

  private CustomTabViewBinding(@m0_2 View rootView) {
    this.rootView = rootView;
  }

  @Override
  @m0_2
  public View getRoot() {
    return rootView;
  }

  @m0_2
  public static CustomTabViewBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static CustomTabViewBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static CustomTabViewBinding bind(@m0_2 View rootView) {
    // A null root is rejected here; the constructor would otherwise store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTabViewBinding(rootView);
  }
}

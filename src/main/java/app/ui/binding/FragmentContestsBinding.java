package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.web_app_view.WebAppView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;

/**
 * Binding whose whole layout is a single WebAppView root. There are no child views to look up.
 */
public final class FragmentContestsBinding implements c_2 {
  @m0_2
  private final WebAppView rootView;

  private FragmentContestsBinding(@m0_2 WebAppView rootView) {
    this.rootView = rootView;
  }

  @Override
  @m0_2
  public WebAppView getRoot() {
    return rootView;
  }

  @m0_2
  public static FragmentContestsBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FragmentContestsBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static FragmentContestsBinding bind(@m0_2 View rootView) {
    // With no lookups that could fail, this check is the only guard. A null root becomes a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new FragmentContestsBinding((WebAppView) rootView);
  }
}

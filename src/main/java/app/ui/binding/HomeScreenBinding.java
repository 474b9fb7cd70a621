package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds home_screen. bind either returns a binding with every view set or throws; it never returns
 * one with null fields.
 */
public final class HomeScreenBinding implements x0.c_2 {
  @b.m0_2
  private final RelativeLayout rootView;

  @b.m0_2
  public final View blockingView;

  @b.m0_2
  public final FragmentContainerView holder;

  private HomeScreenBinding(@b.m0_2 RelativeLayout rootView, @b.m0_2 View blockingView,
      @b.m0_2 FragmentContainerView holder) {
    this.rootView = rootView;
    this.blockingView = blockingView;
    this.holder = holder;
  }

  @Override
  @b.m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b.m0_2
  public static HomeScreenBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static HomeScreenBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root. It is attached afterwards only if asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static HomeScreenBinding bind(@b.m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.blocking_view;
      // No cast here, so any View class is accepted for this ID.
      View blockingView = x0.d_2.a(rootView, id);
      if (blockingView == null) {
        break missingId;
      }

      id = R.id.holder;
      FragmentContainerView holder = (FragmentContainerView) x0.d_2.a(rootView, id);
      if (holder == null) {
        break missingId;
      }

      // Root must be a RelativeLayout or this cast throws.
      return new HomeScreenBinding((RelativeLayout) rootView, blockingView, holder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

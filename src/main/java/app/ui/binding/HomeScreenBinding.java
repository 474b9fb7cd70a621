package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.brarera.store.PMIAPPM06543.R;

public final class HomeScreenBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final View blockingView;

  @androidx.annotation.NonNull
  public final FragmentContainerView holder;

  private HomeScreenBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull View blockingView,
      @androidx.annotation.NonNull FragmentContainerView holder) {
    this.rootView = rootView;
    this.blockingView = blockingView;
    this.holder = holder;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflated root itself comes back for bind. The parent only provides
    // layout params. When attachToParent is true, the parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeScreenBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blocking_view;
      // No cast is applied, so any view type with this id is accepted as blockingView.
      View blockingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (blockingView == null) {
        break missingId;
      }

      id = R.id.holder;
      // The cast requires the holder id to belong to a FragmentContainerView; a view of any other
      // type here throws ClassCastException.
      FragmentContainerView holder = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      // Reached only when both children exist. The root passed in must be a RelativeLayout for
      // this cast.
      return new HomeScreenBinding((RelativeLayout) rootView, blockingView, holder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

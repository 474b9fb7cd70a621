/*
 * Binds the service list layout: a LinearLayout root and one required RecyclerView. inflate
 * creates the tree and passes it to bind. bind either returns the binding or throws a
 * NullPointerException naming the id when the list is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

// View binding for fragment_nbw2_service.
public final class ServiceListBinding implements ViewBinding {
  @NonNull private final LinearLayout root;
  /**
   * Final and non-null once built, so callers can set an adapter on it without checking for null.
   */
  @NonNull public final RecyclerView recyclerView;

  private ServiceListBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_nbw2_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup, so any failure always reports nbw2_service_recycler.
      id = R.id.nbw2_service_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ServiceListBinding((LinearLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}

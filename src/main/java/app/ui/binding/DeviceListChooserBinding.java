/*
 * Wraps the fragment_device_list_chooser layout, whose RelativeLayout root holds a single
 * RecyclerView exposed as recyclerView. inflate builds the layout and passes it to bind, which
 * requires the recycler_device_list_chooser child and otherwise throws with that child's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

public final class DeviceListChooserBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  private DeviceListChooserBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceListChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below, so a null parent is fine when
    // attachToParent is false but causes a NullPointerException when it is true.
    View root = inflater.inflate(R.layout.fragment_device_list_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListChooserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // With one required child, a break here always names recycler_device_list_chooser; any view
    // added later needs id set before its lookup so the error names the right one.
    missingId: {
      id = R.id.recycler_device_list_chooser;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_device_list_chooser);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new DeviceListChooserBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

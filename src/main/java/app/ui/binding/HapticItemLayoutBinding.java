/*
 * Gives typed access to a RelativeLayout row holding a SwitchCompat and a ConfigurableTextView
 * title. inflate creates the layout and passes its root to bind, and bind finds the switch and
 * then the title among the root's descendants. It builds the binding from them, or throws with the
 * resource name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class HapticItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SwitchCompat hapticSwitch;

  @NonNull
  public final ConfigurableTextView title;

  private HapticItemLayoutBinding(@NonNull RelativeLayout root,
      @NonNull SwitchCompat hapticSwitch, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.hapticSwitch = hapticSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HapticItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HapticItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs to
    // cast; attaching, when asked, is done afterwards by addView.
    View root = inflater.inflate(R.layout.haptic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HapticItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the last id tried, so after a break it names the missing view: with the
    // switch present and no title, the message names tv_haptic_item_layout_title.
    missingId: {
      id = R.id.btn_haptic_item_switch;
      SwitchCompat hapticSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hapticSwitch == null) {
        break missingId;
      }

      id = R.id.tv_haptic_item_layout_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HapticItemLayoutBinding((RelativeLayout) rootView, hapticSwitch, title);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

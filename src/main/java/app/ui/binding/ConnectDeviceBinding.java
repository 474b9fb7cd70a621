/*
 * Holds typed references to the views of the layout_nbw2_usage_connect_device layout. inflate
 * builds the view tree from that resource and hands its root to bind. bind looks up two text views
 * and a connect button by id and passes them to the private constructor. The root view is stored
 * twice, as root and as container. The fields are final, so an instance keeps pointing at one
 * inflated tree, and a missing child makes bind throw instead of returning a partial object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ConnectDeviceBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ConfigurableTextView firstText;

  @androidx.annotation.NonNull
  public final ConfigurableTextView secondText;

  @androidx.annotation.NonNull
  public final ConfigurableButton connectButton;

  /**
   * Same object as root: bind casts rootView a second time for this field rather than looking up a
   * child.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  private ConnectDeviceBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ConfigurableTextView firstText, @androidx.annotation.NonNull ConfigurableTextView secondText,
      @androidx.annotation.NonNull ConfigurableButton connectButton, @androidx.annotation.NonNull ConstraintLayout container) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.connectButton = connectButton;
    this.container = container;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ConnectDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ConnectDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use a non-null parent to build layout params.
    // Attaching is done by the explicit addView below. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_nbw2_usage_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ConnectDeviceBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the return. Lookups
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.configurableTextView2;
      ConfigurableTextView firstText = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.configurableTextView3;
      ConfigurableTextView secondText = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.connect_button;
      ConfigurableButton connectButton = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // three children were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ConnectDeviceBinding((ConstraintLayout) rootView, firstText, secondText,
          connectButton, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

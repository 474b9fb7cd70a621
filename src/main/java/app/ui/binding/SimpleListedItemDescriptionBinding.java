package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;

/**
 * The layout root is itself the ConfigurableTextView, so there are no children to look up.
 */
public final class SimpleListedItemDescriptionBinding implements c_2 {
  @m0_2
  private final ConfigurableTextView root;

  private SimpleListedItemDescriptionBinding(@m0_2 ConfigurableTextView root) {
    this.root = root;
  }

  @Override
  @m0_2
  public ConfigurableTextView getRoot() {
    return root;
  }

  @m0_2
  public static SimpleListedItemDescriptionBinding bind(@m0_2 View rootView) {
    // The cast below accepts null, so without this check getRoot could return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConfigurableTextView.
    return new SimpleListedItemDescriptionBinding((ConfigurableTextView) rootView);
  }

  @m0_2
  public static SimpleListedItemDescriptionBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_listed_item_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static SimpleListedItemDescriptionBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

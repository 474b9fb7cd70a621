package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for layout_store_filter_item with two texts and a flag view under a RelativeLayout root.
 */
public final class StoreFilterItemBinding implements c_2 {
  @m0_2
  private final RelativeLayout rootView;

  @m0_2
  public final ConfigurableTextView countText;

  @m0_2
  public final ConfigurableTextView nameText;

  /**
   * Typed as plain View, so the layout may use any view type for the flag.
   */
  @m0_2
  public final View flagIcon;

  private StoreFilterItemBinding(@m0_2 RelativeLayout rootView,
      @m0_2 ConfigurableTextView countText, @m0_2 ConfigurableTextView nameText,
      @m0_2 View flagIcon) {
    this.rootView = rootView;
    this.countText = countText;
    this.nameText = nameText;
    this.flagIcon = flagIcon;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static StoreFilterItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static StoreFilterItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_store_filter_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static StoreFilterItemBinding bind(@m0_2 View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.filter_item_count_text;
      ConfigurableTextView countText = (ConfigurableTextView) d_2.a(rootView, R.id.filter_item_count_text);
      if (countText == null) {
        break missingId;
      }

      id = R.id.filters_item_filter_name_text;
      ConfigurableTextView nameText = (ConfigurableTextView) d_2.a(rootView, R.id.filters_item_filter_name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.filters_item_flag_icon;
      // Unlike the other lookups this result is not cast, so it cannot throw ClassCastException.
      // Only a missing view fails.
      View flagIcon = d_2.a(rootView, R.id.filters_item_flag_icon);
      if (flagIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new StoreFilterItemBinding((RelativeLayout) rootView, countText, nameText, flagIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

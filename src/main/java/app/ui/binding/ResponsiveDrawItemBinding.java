package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds item_responsive_draw. The icon, radio button, both texts and the divider are all required.
 */
public final class ResponsiveDrawItemBinding implements x0.c_2 {
  @b.m0_2
  private final RelativeLayout rootView;

  @b.m0_2
  public final AppCompatImageView icon;

  @b.m0_2
  public final RadioButton radioButton;

  @b.m0_2
  public final ConfigurableTextView description;

  @b.m0_2
  public final ConfigurableTextView title;

  @b.m0_2
  public final View divider;

  private ResponsiveDrawItemBinding(@b.m0_2 RelativeLayout rootView,
      @b.m0_2 AppCompatImageView icon, @b.m0_2 RadioButton radioButton,
      @b.m0_2 ConfigurableTextView description, @b.m0_2 ConfigurableTextView title,
      @b.m0_2 View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
    this.description = description;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @b.m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b.m0_2
  public static ResponsiveDrawItemBinding inflate(@b.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static ResponsiveDrawItemBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the item root. This is what bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_responsive_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static ResponsiveDrawItemBinding bind(@b.m0_2 View rootView) {
    int id;
    // Lookup order is icon, radio button, description, title, divider. Reordering changes which ID
    // is named when several are absent.
    missingId: {
      id = R.id.iv_item_responsive_draw_icon;
      AppCompatImageView icon = (AppCompatImageView) x0.d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rb_item_responsive_draw_button;
      // A null result ends the block. A view of the wrong class throws ClassCastException at this
      // cast instead.
      RadioButton radioButton = (RadioButton) x0.d_2.a(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_item_responsive_draw_description;
      ConfigurableTextView description = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_item_responsive_draw_title;
      // description and title share a type, so swapped IDs would still cast and bind the wrong
      // text.
      ConfigurableTextView title = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_item_responsive_draw_divider;
      // Uncast, so the divider can be any View subclass.
      View divider = x0.d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Root must be a RelativeLayout or this cast throws.
      return new ResponsiveDrawItemBinding((RelativeLayout) rootView, icon, radioButton, description,
          title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Holds the views of item_usage_information. bind sets every field once and never returns a
 * binding with a missing one.
 */
public final class ItemUsageInformationBinding implements c_2 {
  @m0_2
  private final NestedScrollView root;

  @m0_2
  public final ConfigurableButton button;

  @m0_2
  public final ConfigurableButton button2;

  @m0_2
  public final ConfigurableTextView description;

  @m0_2
  public final AppCompatImageView icon;

  @m0_2
  public final RecyclerView recycler;

  @m0_2
  public final ConfigurableTextView subtitle;

  @m0_2
  public final ConfigurableTextView title;

  private ItemUsageInformationBinding(@m0_2 NestedScrollView root,
      @m0_2 ConfigurableButton button, @m0_2 ConfigurableButton button2,
      @m0_2 ConfigurableTextView description, @m0_2 AppCompatImageView icon,
      @m0_2 RecyclerView recycler, @m0_2 ConfigurableTextView subtitle,
      @m0_2 ConfigurableTextView title) {
    this.root = root;
    this.button = button;
    this.button2 = button2;
    this.description = description;
    this.icon = icon;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @m0_2
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Looks up the required children in a fixed order. The first one not found ends the block, so a
   * partial binding is never built.
   */
  @m0_2
  public static ItemUsageInformationBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      ConfigurableButton button = d_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_2;
      ConfigurableButton button2 = d_2.a(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.description;
      ConfigurableTextView description = d_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.icon;
      AppCompatImageView icon = d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = d_2.a(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ConfigurableTextView subtitle = d_2.a(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView. Any other root type throws ClassCastException
      // here, even when every child was found.
      return new ItemUsageInformationBinding((NestedScrollView) rootView, button, button2,
          description, icon, recycler, subtitle, title);
    }
    // getResourceName gives the "package:type/entry" form. For example, a layout lacking only the
    // second button reports "...:id/button_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @m0_2
  public static ItemUsageInformationBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's own root is returned rather than parent, and parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.item_usage_information, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemUsageInformationBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.views.legal_web_view.LegalWebView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for one preference center item. The container field and the root are the same
 * RelativeLayout.
 */
public final class PreferenceCenterItemBinding implements c_2 {
  @m0_2
  private final RelativeLayout rootView;

  @m0_2
  public final RelativeLayout container;

  @m0_2
  public final LegalWebView description;

  @m0_2
  public final AppCompatImageView groupArrow;

  @m0_2
  public final SwitchCompat switchView;

  @m0_2
  public final ConfigurableTextView title;

  private PreferenceCenterItemBinding(@m0_2 RelativeLayout rootView,
      @m0_2 RelativeLayout container, @m0_2 LegalWebView description,
      @m0_2 AppCompatImageView groupArrow, @m0_2 SwitchCompat switchView,
      @m0_2 ConfigurableTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.groupArrow = groupArrow;
    this.switchView = switchView;
    this.title = title;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static PreferenceCenterItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static PreferenceCenterItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_center_item_layout, parent, false);
    // Attached by hand so bind receives the item root rather than the parent. A null parent with
    // attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static PreferenceCenterItemBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as container, so no lookup is made for it. This cast runs first, so
      // a root of another type throws ClassCastException before any missing view is reported.
      RelativeLayout container = (RelativeLayout) rootView;

      // The first lookup here that returns null is the id named in the error.
      id = R.id.preference_center_item_description;
      LegalWebView description = (LegalWebView) d_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.preference_center_item_group_arrow;
      AppCompatImageView groupArrow = (AppCompatImageView) d_2.a(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.preference_center_item_switch;
      SwitchCompat switchView = (SwitchCompat) d_2.a(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.preference_center_item_title;
      ConfigurableTextView title = (ConfigurableTextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, as the root and as container.
      return new PreferenceCenterItemBinding((RelativeLayout) rootView, container, description,
          groupArrow, switchView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

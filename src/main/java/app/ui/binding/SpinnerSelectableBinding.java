/*
 * Binds a row layout whose RelativeLayout root holds an icon and a title text found by id in bind;
 * both inflate methods inflate the same layout and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class SpinnerSelectableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView icon;

  @NonNull
  public final ConfigurableTextView title;

  private SpinnerSelectableBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableAppCompatImageView icon, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpinnerSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; with attachToParent true and a null parent
    // the later addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_spinner_selectable_colapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSelectableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is searched first, so when both views are absent the message names the icon id;
      // the title is checked only after the icon is found.
      id = R.id.spinner_selectable_icon;
      ConfigurableAppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.spinner_selectable_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new SpinnerSelectableBinding((RelativeLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ResponsiveDrawItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView icon;

  @androidx.annotation.NonNull
  public final RadioButton radioButton;

  @androidx.annotation.NonNull
  public final ConfigurableTextView description;

  @androidx.annotation.NonNull
  public final ConfigurableTextView title;

  @androidx.annotation.NonNull
  public final View divider;

  private ResponsiveDrawItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView icon, @androidx.annotation.NonNull RadioButton radioButton,
      @androidx.annotation.NonNull ConfigurableTextView description, @androidx.annotation.NonNull ConfigurableTextView title,
      @androidx.annotation.NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioButton = radioButton;
    this.description = description;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ResponsiveDrawItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ResponsiveDrawItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, LayoutInflater returns the row itself rather than the parent, while the
    // parent still sets its layout params. This gives bind the correct root.
    View root = inflater.inflate(R.layout.item_responsive_draw, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because the row is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ResponsiveDrawItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Tracks the id being resolved. For example, if tv_item_responsive_draw_description is
    // missing, the title and divider lookups are skipped and the exception names the description
    // id.
    int id;
    missingId: {
      id = R.id.iv_item_responsive_draw_icon;
      AppCompatImageView icon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rb_item_responsive_draw_button;
      RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_item_responsive_draw_description;
      ConfigurableTextView description = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_item_responsive_draw_title;
      ConfigurableTextView title = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_item_responsive_draw_divider;
      // No cast is applied, so the divider may be any kind of View with this id.
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Built only after all five lookups succeeded. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ResponsiveDrawItemBinding((RelativeLayout) rootView, icon, radioButton, description,
          title, divider);
    }
    // getResourceName converts the numeric id into its full resource name, so the thrown message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

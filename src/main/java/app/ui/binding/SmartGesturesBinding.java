/*
 * Binds the smart gestures settings screen: a constraint layout root with a back button, page
 * logo, title and description, two gesture rows each made of a layout, a switch and a text, a
 * scroll view, a button frame layout and a save button. Inflation hands the tree to bind, which
 * resolves thirteen children by id in a fixed order before building the binding. bind can also be
 * applied to an existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class SmartGesturesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ConfigurableTextView description;

  /**
   * Each gesture has three separate fields (row layout, switch and text), each found by its own
   * id, so a row missing any one of them fails the whole bind.
   */
  @NonNull
  public final RelativeLayout doubleTapLayout;

  @NonNull
  public final SwitchCompat doubleTapSwitch;

  @NonNull
  public final ConfigurableTextView doubleTapText;

  @NonNull
  public final RelativeLayout liftUpLayout;

  @NonNull
  public final SwitchCompat liftUpSwitch;

  @NonNull
  public final ConfigurableTextView liftUpText;

  @NonNull
  public final AppCompatImageView pageLogo;

  @NonNull
  public final ConfigurableButton saveButton;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConfigurableTextView title;

  /**
   * Called only from bind once all thirteen lookups have succeeded; the argument order must match
   * the call there, since several parameters share a type and a swap would still compile.
   */
  private SmartGesturesBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView backButton, @NonNull FrameLayout buttonLayout,
      @NonNull ConfigurableTextView description, @NonNull RelativeLayout doubleTapLayout,
      @NonNull SwitchCompat doubleTapSwitch, @NonNull ConfigurableTextView doubleTapText,
      @NonNull RelativeLayout liftUpLayout, @NonNull SwitchCompat liftUpSwitch,
      @NonNull ConfigurableTextView liftUpText, @NonNull AppCompatImageView pageLogo,
      @NonNull ConfigurableButton saveButton, @NonNull NestedScrollView scroll,
      @NonNull ConfigurableTextView title) {
    this.root = root;
    this.backButton = backButton;
    this.buttonLayout = buttonLayout;
    this.description = description;
    this.doubleTapLayout = doubleTapLayout;
    this.doubleTapSwitch = doubleTapSwitch;
    this.doubleTapText = doubleTapText;
    this.liftUpLayout = liftUpLayout;
    this.liftUpSwitch = liftUpSwitch;
    this.liftUpText = liftUpText;
    this.pageLogo = pageLogo;
    this.saveButton = saveButton;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SmartGesturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because the root is attached with a separate
   * addView; the parent passed to inflate only supplies layout params.
   */
  @NonNull
  public static SmartGesturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_gestures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartGesturesBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so at the break it names the view that came back
    // null.
    int id;
    missingId: {
      id = R.id.smart_gestures_back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.smart_gestures_button_layout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.smart_gestures_description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.smart_gestures_double_tap_layout;
      RelativeLayout doubleTapLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapLayout == null) {
        break missingId;
      }

      // The switch ids end in switch_button while the fields drop that suffix. If
      // double_tap_layout is found but this switch is missing, the message names the
      // smart_gestures_double_tap_switch_button entry and the remaining eight views are not
      // searched.
      id = R.id.smart_gestures_double_tap_switch_button;
      SwitchCompat doubleTapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapSwitch == null) {
        break missingId;
      }

      id = R.id.smart_gestures_double_tap_text_view;
      ConfigurableTextView doubleTapText = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapText == null) {
        break missingId;
      }

      id = R.id.smart_gestures_lift_up_layout;
      RelativeLayout liftUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (liftUpLayout == null) {
        break missingId;
      }

      id = R.id.smart_gestures_lift_up_switch_button;
      SwitchCompat liftUpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liftUpSwitch == null) {
        break missingId;
      }

      id = R.id.smart_gestures_lift_up_text_view;
      ConfigurableTextView liftUpText = ViewBindings.findChildViewById(rootView, id);
      if (liftUpText == null) {
        break missingId;
      }

      id = R.id.smart_gestures_page_logo;
      AppCompatImageView pageLogo = ViewBindings.findChildViewById(rootView, id);
      if (pageLogo == null) {
        break missingId;
      }

      id = R.id.smart_gestures_save_button;
      ConfigurableButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.smart_gestures_scroll;
      // The scroll view is a child found by id, not the root, so it is searched below the root
      // like any other view.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.smart_gestures_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of another class is detected only here, after every child lookup has passed.
      return new SmartGesturesBinding((ConstraintLayout) rootView, backButton, buttonLayout,
          description, doubleTapLayout, doubleTapSwitch, doubleTapText, liftUpLayout, liftUpSwitch,
          liftUpText, pageLogo, saveButton, scroll, title);
    }
    // getResourceName gives the full resource name for the message, and the failure surfaces as a
    // NullPointerException, not a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the LED mode screen: a scrolling root holding a back button, title, description, a top
 * icon, three option rows (max, mid, stealth) and a save button. Each option row is a
 * LinearLayoutCompat with its own icon. The max and mid rows also expose a text view, while the
 * stealth row exposes only its icon. bind performs thirteen id lookups in a fixed order and throws
 * a NullPointerException naming the first one that comes back null. Since every inflation ends in
 * bind, a returned binding has all thirteen children set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LedModeLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ScrollView, so only a ScrollView root can
   * be bound.
   */
  @NonNull
  private final ScrollView rootScroll;

  /**
   * Typed as a plain ImageView to match the cast in bind; changing the view type in the layout
   * means changing both the field and that cast.
   */
  @NonNull
  public final ImageView ledBackButton;

  @NonNull
  public final ConfigurableTextView ledDescription;

  /**
   * The field name differs from its id: bind finds this view through led_icon_top.
   */
  @NonNull
  public final AppCompatImageView ledIcon;

  @NonNull
  public final LinearLayoutCompat ledMaxButton;

  @NonNull
  public final ConfigurableTextView ledMaxButtonText;

  @NonNull
  public final ConfigurableAppCompatImageView ledMaxIcon;

  @NonNull
  public final LinearLayoutCompat ledMidButton;

  @NonNull
  public final ConfigurableTextView ledMidButtonText;

  @NonNull
  public final ConfigurableAppCompatImageView ledMidIcon;

  @NonNull
  public final ConfigurableButton ledSaveButton;

  /**
   * Unlike the max and mid rows, the stealth row has no bound text view, so any label inside it is
   * reachable only through this container.
   */
  @NonNull
  public final LinearLayoutCompat ledStealthButton;

  @NonNull
  public final ConfigurableAppCompatImageView ledStealthIcon;

  @NonNull
  public final ConfigurableTextView ledTitle;

  /**
   * Arguments are positional and several share a type. Swapping two ConfigurableTextView or
   * LinearLayoutCompat arguments at the call in bind would still compile but would wire fields to
   * the wrong views.
   */
  private LedModeLayoutBinding(@NonNull ScrollView rootScroll, @NonNull ImageView ledBackButton,
      @NonNull ConfigurableTextView ledDescription, @NonNull AppCompatImageView ledIcon,
      @NonNull LinearLayoutCompat ledMaxButton, @NonNull ConfigurableTextView ledMaxButtonText,
      @NonNull ConfigurableAppCompatImageView ledMaxIcon,
      @NonNull LinearLayoutCompat ledMidButton, @NonNull ConfigurableTextView ledMidButtonText,
      @NonNull ConfigurableAppCompatImageView ledMidIcon, @NonNull ConfigurableButton ledSaveButton,
      @NonNull LinearLayoutCompat ledStealthButton,
      @NonNull ConfigurableAppCompatImageView ledStealthIcon,
      @NonNull ConfigurableTextView ledTitle) {
    this.rootScroll = rootScroll;
    this.ledBackButton = ledBackButton;
    this.ledDescription = ledDescription;
    this.ledIcon = ledIcon;
    this.ledMaxButton = ledMaxButton;
    this.ledMaxButtonText = ledMaxButtonText;
    this.ledMaxIcon = ledMaxIcon;
    this.ledMidButton = ledMidButton;
    this.ledMidButtonText = ledMidButtonText;
    this.ledMidIcon = ledMidIcon;
    this.ledSaveButton = ledSaveButton;
    this.ledStealthButton = ledStealthButton;
    this.ledStealthIcon = ledStealthIcon;
    this.ledTitle = ledTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static LedModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only when asked; a non-null parent
    // is required in that case.
    View root = inflater.inflate(R.layout.led_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedModeLayoutBinding bind(@NonNull View rootView) {
    // Holds the resource id to report when a lookup fails; each break assigns it just before
    // leaving the block.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // Lookups follow field order. A layout missing both led_back_button and led_title reports
      // only led_back_button, because the block exits at the first null.
      ImageView ledBackButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.led_back_button);
      if (ledBackButton == null) {
        id = R.id.led_back_button;
        break missingId;
      }
      ConfigurableTextView ledDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.led_description);
      if (ledDescription == null) {
        id = R.id.led_description;
        break missingId;
      }
      // Searched under led_icon_top, not under a name matching the field, so renaming the field
      // leaves the lookup unchanged.
      AppCompatImageView ledIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.led_icon_top);
      if (ledIcon == null) {
        id = R.id.led_icon_top;
        break missingId;
      }
      LinearLayoutCompat ledMaxButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.led_max_button);
      if (ledMaxButton == null) {
        id = R.id.led_max_button;
        break missingId;
      }
      ConfigurableTextView ledMaxButtonText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.led_max_button_text);
      if (ledMaxButtonText == null) {
        id = R.id.led_max_button_text;
        break missingId;
      }
      // The lookup result is cast to ConfigurableAppCompatImageView. If the layout declares a
      // different view class under this id, the failure is a ClassCastException here, not the
      // missing-view NullPointerException.
      ConfigurableAppCompatImageView ledMaxIcon = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.led_max_icon);
      if (ledMaxIcon == null) {
        id = R.id.led_max_icon;
        break missingId;
      }
      LinearLayoutCompat ledMidButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.led_mid_button);
      if (ledMidButton == null) {
        id = R.id.led_mid_button;
        break missingId;
      }
      ConfigurableTextView ledMidButtonText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.led_mid_button_text);
      if (ledMidButtonText == null) {
        id = R.id.led_mid_button_text;
        break missingId;
      }
      ConfigurableAppCompatImageView ledMidIcon = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.led_mid_icon);
      if (ledMidIcon == null) {
        id = R.id.led_mid_icon;
        break missingId;
      }
      // Only button in this group typed as ConfigurableButton; the three option rows are
      // containers, not buttons.
      ConfigurableButton ledSaveButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.led_save_button);
      if (ledSaveButton == null) {
        id = R.id.led_save_button;
        break missingId;
      }
      LinearLayoutCompat ledStealthButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.led_stealth_button);
      if (ledStealthButton == null) {
        id = R.id.led_stealth_button;
        break missingId;
      }
      ConfigurableAppCompatImageView ledStealthIcon = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.led_stealth_icon);
      if (ledStealthIcon == null) {
        id = R.id.led_stealth_icon;
        break missingId;
      }
      ConfigurableTextView ledTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.led_title);
      if (ledTitle == null) {
        id = R.id.led_title;
        break missingId;
      }
      // Reached only after all thirteen lookups succeeded; the root cast to ScrollView is the last
      // check performed.
      return new LedModeLayoutBinding((ScrollView) rootView, ledBackButton, ledDescription, ledIcon,
          ledMaxButton, ledMaxButtonText, ledMaxIcon, ledMidButton, ledMidButtonText, ledMidIcon,
          ledSaveButton, ledStealthButton, ledStealthIcon, ledTitle);
    }
    // Turns the numeric id into its package:type/entry name. For example, a missing save button
    // gives a message ending in ":id/led_save_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

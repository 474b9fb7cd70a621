package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import b.m0_2;
import b.o0_2;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

import app.ui.c_2;
import app.ui.d_2;

/**
 * Holds the ScrollView root of led_mode_layout and thirteen required children: back, save, title,
 * description, top icon, and a button and icon per mode (max, mid, stealth), with text for max and
 * mid only.
 */
public final class LedModeLayoutBinding implements c_2 {
  @m0_2
  private final ScrollView rootScroll;

  @m0_2
  public final ImageView ledBackButton;

  @m0_2
  public final ConfigurableTextView ledDescription;

  @m0_2
  public final AppCompatImageView ledIcon;

  @m0_2
  public final LinearLayoutCompat ledMaxButton;

  @m0_2
  public final ConfigurableTextView ledMaxButtonText;

  @m0_2
  public final ConfigurableAppCompatImageView ledMaxIcon;

  @m0_2
  public final LinearLayoutCompat ledMidButton;

  @m0_2
  public final ConfigurableTextView ledMidButtonText;

  @m0_2
  public final ConfigurableAppCompatImageView ledMidIcon;

  @m0_2
  public final ConfigurableButton ledSaveButton;

  @m0_2
  public final LinearLayoutCompat ledStealthButton;

  @m0_2
  public final ConfigurableAppCompatImageView ledStealthIcon;

  @m0_2
  public final ConfigurableTextView ledTitle;

  /**
   * The constructor is private; instances come only from bind, which passes only non-null views.
   */
  private LedModeLayoutBinding(@m0_2 ScrollView rootScroll, @m0_2 ImageView ledBackButton,
      @m0_2 ConfigurableTextView ledDescription, @m0_2 AppCompatImageView ledIcon,
      @m0_2 LinearLayoutCompat ledMaxButton, @m0_2 ConfigurableTextView ledMaxButtonText,
      @m0_2 ConfigurableAppCompatImageView ledMaxIcon,
      @m0_2 LinearLayoutCompat ledMidButton, @m0_2 ConfigurableTextView ledMidButtonText,
      @m0_2 ConfigurableAppCompatImageView ledMidIcon, @m0_2 ConfigurableButton ledSaveButton,
      @m0_2 LinearLayoutCompat ledStealthButton,
      @m0_2 ConfigurableAppCompatImageView ledStealthIcon,
      @m0_2 ConfigurableTextView ledTitle) {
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
  @m0_2
  public ScrollView getRoot() {
    return rootScroll;
  }

  /**
   * Without a parent the root's layout_ attributes are not applied and the view stays detached.
   */
  @m0_2
  public static LedModeLayoutBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LedModeLayoutBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is attached below, and a true flag with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.led_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, so if several are missing only the earliest, led_back_button
   * first, is named.
   */
  @m0_2
  public static LedModeLayoutBinding bind(@m0_2 View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      ImageView ledBackButton = (ImageView) d_2.a(rootView, R.id.led_back_button);
      if (ledBackButton == null) {
        id = R.id.led_back_button;
        break missingId;
      }
      ConfigurableTextView ledDescription = (ConfigurableTextView) d_2.a(rootView, R.id.led_description);
      if (ledDescription == null) {
        id = R.id.led_description;
        break missingId;
      }
      // The ledIcon field is bound to led_icon_top; the id name, not the field name, must exist in
      // the layout.
      AppCompatImageView ledIcon = (AppCompatImageView) d_2.a(rootView, R.id.led_icon_top);
      if (ledIcon == null) {
        id = R.id.led_icon_top;
        break missingId;
      }
      LinearLayoutCompat ledMaxButton = (LinearLayoutCompat) d_2.a(rootView, R.id.led_max_button);
      if (ledMaxButton == null) {
        id = R.id.led_max_button;
        break missingId;
      }
      ConfigurableTextView ledMaxButtonText = (ConfigurableTextView) d_2.a(rootView, R.id.led_max_button_text);
      if (ledMaxButtonText == null) {
        id = R.id.led_max_button_text;
        break missingId;
      }
      // A view of another class under an id throws ClassCastException here instead of taking the
      // missing-view path.
      ConfigurableAppCompatImageView ledMaxIcon = (ConfigurableAppCompatImageView) d_2.a(rootView, R.id.led_max_icon);
      if (ledMaxIcon == null) {
        id = R.id.led_max_icon;
        break missingId;
      }
      LinearLayoutCompat ledMidButton = (LinearLayoutCompat) d_2.a(rootView, R.id.led_mid_button);
      if (ledMidButton == null) {
        id = R.id.led_mid_button;
        break missingId;
      }
      ConfigurableTextView ledMidButtonText = (ConfigurableTextView) d_2.a(rootView, R.id.led_mid_button_text);
      if (ledMidButtonText == null) {
        id = R.id.led_mid_button_text;
        break missingId;
      }
      ConfigurableAppCompatImageView ledMidIcon = (ConfigurableAppCompatImageView) d_2.a(rootView, R.id.led_mid_icon);
      if (ledMidIcon == null) {
        id = R.id.led_mid_icon;
        break missingId;
      }
      ConfigurableButton ledSaveButton = (ConfigurableButton) d_2.a(rootView, R.id.led_save_button);
      if (ledSaveButton == null) {
        id = R.id.led_save_button;
        break missingId;
      }
      LinearLayoutCompat ledStealthButton = (LinearLayoutCompat) d_2.a(rootView, R.id.led_stealth_button);
      if (ledStealthButton == null) {
        id = R.id.led_stealth_button;
        break missingId;
      }
      ConfigurableAppCompatImageView ledStealthIcon = (ConfigurableAppCompatImageView) d_2.a(rootView, R.id.led_stealth_icon);
      if (ledStealthIcon == null) {
        id = R.id.led_stealth_icon;
        break missingId;
      }
      ConfigurableTextView ledTitle = (ConfigurableTextView) d_2.a(rootView, R.id.led_title);
      if (ledTitle == null) {
        id = R.id.led_title;
        break missingId;
      }
      // Many arguments share a type (four ConfigurableTextView, three LinearLayoutCompat, three
      // ConfigurableAppCompatImageView), so a misplaced one compiles and binds the wrong view.
      return new LedModeLayoutBinding((ScrollView) rootView, ledBackButton, ledDescription, ledIcon,
          ledMaxButton, ledMaxButtonText, ledMaxIcon, ledMidButton, ledMidButtonText, ledMidIcon,
          ledSaveButton, ledStealthButton, ledStealthIcon, ledTitle);
    }
    // Only reached after a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for item_device_settings_setting_layout. All three views are required, so a layout
 * without one fails in bind instead of leaving a null field.
 */
public final class DeviceSettingsItemBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ConfigurableTextView cardTryText;

  @m0_2
  public final ConfigurableTextView settingTitleText;

  @m0_2
  public final AppCompatImageView settingValueIcon;

  private DeviceSettingsItemBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ConfigurableTextView cardTryText, @m0_2 ConfigurableTextView settingTitleText,
      @m0_2 AppCompatImageView settingValueIcon) {
    this.rootView = rootView;
    this.cardTryText = cardTryText;
    this.settingTitleText = settingTitleText;
    this.settingValueIcon = settingValueIcon;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static DeviceSettingsItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static DeviceSettingsItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_settings_setting_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static DeviceSettingsItemBinding bind(@m0_2 View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. item_card_try is
      // checked first.
      id = R.id.item_card_try;
      ConfigurableTextView cardTryText = (ConfigurableTextView) d_2.a(rootView, R.id.item_card_try);
      if (cardTryText == null) {
        break missingId;
      }

      id = R.id.item_device_settings_setting_title;
      ConfigurableTextView settingTitleText = (ConfigurableTextView) d_2.a(rootView, R.id.item_device_settings_setting_title);
      if (settingTitleText == null) {
        break missingId;
      }

      id = R.id.item_device_settings_setting_value_icon;
      AppCompatImageView settingValueIcon = (AppCompatImageView) d_2.a(rootView, R.id.item_device_settings_setting_value_icon);
      if (settingValueIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type surfaces only after every child
      // lookup succeeds.
      return new DeviceSettingsItemBinding((ConstraintLayout) rootView, cardTryText,
          settingTitleText, settingValueIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

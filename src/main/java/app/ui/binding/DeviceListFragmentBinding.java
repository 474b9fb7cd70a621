/*
 * Holds typed references to the views of the fragment_device_list layout, so callers need no id
 * lookups of their own. Either inflate overload inflates that layout and hands the new view to
 * bind. bind looks up twenty-six required child views by id in a fixed order and passes them, with
 * the FrameLayout root, to the private constructor. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its id, so a binding object exists only when every
 * field is non-null. All fields are final and set once, so a binding keeps pointing at the views
 * of the inflation that made it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.CustomTabLayout;
import com.obdefen.support.configurable.views.TopSmallReminder;
import com.obdefen.support.configurable.views.device_status.DeviceStatusTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot, while
 * the public fields give direct access to each child.
 */
public final class DeviceListFragmentBinding implements ViewBinding {
  /**
   * Found under device_list_activate_device, the first lookup in bind, so a layout without it
   * fails before any other view is checked. Each field's declared type must match the view class
   * in the layout; otherwise the unchecked assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConfigurableButton activateDeviceButton;

  @NonNull
  public final ConfigurableAppCompatImageView addDeviceButton;

  @NonNull
  public final DeviceStatusTextView currentDeviceStatus;

  @NonNull
  public final ConfigurableTextView currentTradeInReminder;

  /**
   * Its view must be a LinearLayout or a subclass, because bind assigns the lookup result straight
   * to this type.
   */
  @NonNull
  public final LinearLayout batteryLevelContainer;

  @NonNull
  public final AppCompatImageView batteryLevelIcon;

  @NonNull
  public final ConfigurableTextView batteryLevelText;

  @NonNull
  public final LinearLayout bottomItemsContainer;

  @NonNull
  public final ConfigurableTextView deviceName;

  @NonNull
  public final LinearLayout deviceSettingsButton;

  @NonNull
  public final ConstraintLayout topItemsContainer;

  /**
   * ViewPager2 from AndroidX, found under device_list_device_view_pager.
   */
  @NonNull
  public final ViewPager2 deviceViewPager;

  /**
   * Required together with noDevicesLayout: bind demands that both are present in the same layout,
   * whichever one is on screen.
   */
  @NonNull
  public final ConstraintLayout devicesAvailableLayout;

  @NonNull
  public final ConfigurableAppCompatImageView infoButton;

  @NonNull
  public final CustomTabLayout itemTabs;

  @NonNull
  public final ConfigurableTextView kodakEligible;

  @NonNull
  public final ScrollView noDevicesLayout;

  @NonNull
  public final ConfigurableTextView noDeviceDescription;

  @NonNull
  public final LinearLayout noDeviceLearnMore;

  @NonNull
  public final ConfigurableButton noDevicePairButton;

  @NonNull
  public final ConfigurableTextView noDeviceTitle;

  @NonNull
  public final ConfigurableButton pairDeviceButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TopSmallReminder topSmallReminder;

  /**
   * Its id has an item_device_list prefix rather than device_list, yet bind searches for it under
   * the same root as the others, so the layout must still contain it there.
   */
  @NonNull
  public final ImageView finishDeviceDiagnosticIcon;

  @NonNull
  public final ConfigurableTextView finishDeviceDiagnosticLabel;

  /**
   * Kept private and exposed through getRoot. Because bind casts rootView to FrameLayout, the
   * layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Private, so instances come only from bind. It stores each argument as given and checks
   * nothing, relying on bind having already rejected nulls.
   */
  private DeviceListFragmentBinding(@NonNull final FrameLayout root,
      @NonNull final ConfigurableButton activateDeviceButton,
      @NonNull final ConfigurableAppCompatImageView addDeviceButton,
      @NonNull final DeviceStatusTextView currentDeviceStatus,
      @NonNull final ConfigurableTextView currentTradeInReminder,
      @NonNull final LinearLayout batteryLevelContainer,
      @NonNull final AppCompatImageView batteryLevelIcon,
      @NonNull final ConfigurableTextView batteryLevelText,
      @NonNull final LinearLayout bottomItemsContainer,
      @NonNull final ConfigurableTextView deviceName,
      @NonNull final LinearLayout deviceSettingsButton,
      @NonNull final ConstraintLayout topItemsContainer, @NonNull final ViewPager2 deviceViewPager,
      @NonNull final ConstraintLayout devicesAvailableLayout,
      @NonNull final ConfigurableAppCompatImageView infoButton,
      @NonNull final CustomTabLayout itemTabs, @NonNull final ConfigurableTextView kodakEligible,
      @NonNull final ScrollView noDevicesLayout,
      @NonNull final ConfigurableTextView noDeviceDescription,
      @NonNull final LinearLayout noDeviceLearnMore,
      @NonNull final ConfigurableButton noDevicePairButton,
      @NonNull final ConfigurableTextView noDeviceTitle,
      @NonNull final ConfigurableButton pairDeviceButton, @NonNull final LinearLayout toolbar,
      @NonNull final TopSmallReminder topSmallReminder,
      @NonNull final ImageView finishDeviceDiagnosticIcon,
      @NonNull final ConfigurableTextView finishDeviceDiagnosticLabel) {
    this.root = root;
    this.activateDeviceButton = activateDeviceButton;
    this.addDeviceButton = addDeviceButton;
    this.currentDeviceStatus = currentDeviceStatus;
    this.currentTradeInReminder = currentTradeInReminder;
    this.batteryLevelContainer = batteryLevelContainer;
    this.batteryLevelIcon = batteryLevelIcon;
    this.batteryLevelText = batteryLevelText;
    this.bottomItemsContainer = bottomItemsContainer;
    this.deviceName = deviceName;
    this.deviceSettingsButton = deviceSettingsButton;
    this.topItemsContainer = topItemsContainer;
    this.deviceViewPager = deviceViewPager;
    this.devicesAvailableLayout = devicesAvailableLayout;
    this.infoButton = infoButton;
    this.itemTabs = itemTabs;
    this.kodakEligible = kodakEligible;
    this.noDevicesLayout = noDevicesLayout;
    this.noDeviceDescription = noDeviceDescription;
    this.noDeviceLearnMore = noDeviceLearnMore;
    this.noDevicePairButton = noDevicePairButton;
    this.noDeviceTitle = noDeviceTitle;
    this.pairDeviceButton = pairDeviceButton;
    this.toolbar = toolbar;
    this.topSmallReminder = topSmallReminder;
    this.finishDeviceDiagnosticIcon = finishDeviceDiagnosticIcon;
    this.finishDeviceDiagnosticLabel = finishDeviceDiagnosticLabel;
  }

  /**
   * Returns the very view that was handed to bind, so callers can attach it or use it as the
   * layout's top view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Works on any view, not only one from inflate. rootView must be a FrameLayout whose descendants
   * hold all twenty-six ids.
   */
  @NonNull
  public static DeviceListFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried. When the chain drops out at a null, the
    // code after the nested ifs therefore still knows which view was missing.
    int id;
    id = R.id.device_list_activate_device;

    // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
    // null when the id is absent. Its result is cast to the declared type without a check.
    ConfigurableButton activateDeviceButton = ViewBindings.findChildViewById(rootView, id);
    // Each lookup sits inside the previous null check, so the order of the chain decides which
    // missing id gets reported. For example, if both this view and the device name view are
    // absent, only device_list_activate_device is named.
    if (activateDeviceButton != null) {
      id = R.id.device_list_add_device;

      ConfigurableAppCompatImageView addDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceButton != null) {
        id = R.id.device_list_current_device_status;

        DeviceStatusTextView currentDeviceStatus = ViewBindings.findChildViewById(rootView, id);
        if (currentDeviceStatus != null) {
          id = R.id.device_list_current_trade_in_reminder;

          ConfigurableTextView currentTradeInReminder = ViewBindings.findChildViewById(rootView, id);
          if (currentTradeInReminder != null) {
            id = R.id.device_list_device_battery_level_container;

            LinearLayout batteryLevelContainer = ViewBindings.findChildViewById(rootView, id);
            if (batteryLevelContainer != null) {
              id = R.id.device_list_device_battery_level_icon;

              AppCompatImageView batteryLevelIcon = ViewBindings.findChildViewById(rootView, id);
              if (batteryLevelIcon != null) {
                id = R.id.device_list_device_battery_level_text;

                ConfigurableTextView batteryLevelText = ViewBindings.findChildViewById(rootView, id);
                if (batteryLevelText != null) {
                  id = R.id.device_list_device_bottom_items_container;

                  LinearLayout bottomItemsContainer = ViewBindings.findChildViewById(rootView, id);
                  if (bottomItemsContainer != null) {
                    id = R.id.device_list_device_name;

                    ConfigurableTextView deviceName = ViewBindings.findChildViewById(rootView, id);
                    if (deviceName != null) {
                      id = R.id.device_list_device_settings_button;

                      LinearLayout deviceSettingsButton = ViewBindings.findChildViewById(rootView, id);
                      if (deviceSettingsButton != null) {
                        id = R.id.device_list_device_top_items_container;

                        ConstraintLayout topItemsContainer = ViewBindings.findChildViewById(rootView, id);
                        if (topItemsContainer != null) {
                          id = R.id.device_list_device_view_pager;

                          // If this lookup fails, id still equals
                          // R.id.device_list_device_view_pager when control leaves the nest, and
                          // that is the name the exception reports.
                          ViewPager2 deviceViewPager = ViewBindings.findChildViewById(rootView, id);
                          if (deviceViewPager != null) {
                            id = R.id.device_list_devices_available_layout;

                            ConstraintLayout devicesAvailableLayout = ViewBindings.findChildViewById(rootView, id);
                            if (devicesAvailableLayout != null) {
                              id = R.id.device_list_info_button;

                              ConfigurableAppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
                              if (infoButton != null) {
                                id = R.id.device_list_item_tabs;

                                CustomTabLayout itemTabs = ViewBindings.findChildViewById(rootView, id);
                                if (itemTabs != null) {
                                  id = R.id.device_list_kodak_eligible;

                                  ConfigurableTextView kodakEligible = ViewBindings.findChildViewById(rootView, id);
                                  if (kodakEligible != null) {
                                    id = R.id.device_list_no_devices_layout;

                                    ScrollView noDevicesLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (noDevicesLayout != null) {
                                      id = R.id.device_list_no_devices_no_device_description;

                                      ConfigurableTextView noDeviceDescription = ViewBindings.findChildViewById(rootView, id);
                                      if (noDeviceDescription != null) {
                                        id = R.id.device_list_no_devices_no_device_learn_more;

                                        LinearLayout noDeviceLearnMore = ViewBindings.findChildViewById(rootView, id);
                                        if (noDeviceLearnMore != null) {
                                          id = R.id.device_list_no_devices_no_device_pair;

                                          ConfigurableButton noDevicePairButton = ViewBindings.findChildViewById(rootView, id);
                                          if (noDevicePairButton != null) {
                                            id = R.id.device_list_no_devices_no_device_title;

                                            ConfigurableTextView noDeviceTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (noDeviceTitle != null) {
                                              id = R.id.device_list_pair_device;

                                              ConfigurableButton pairDeviceButton = ViewBindings.findChildViewById(rootView, id);
                                              if (pairDeviceButton != null) {
                                                id = R.id.device_list_toolbar;

                                                LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                  id = R.id.device_list_top_small_reminder;

                                                  TopSmallReminder topSmallReminder = ViewBindings.findChildViewById(rootView, id);
                                                  if (topSmallReminder != null) {
                                                    id = R.id.item_device_list_finish_device_diagnostic_icon;

                                                    ImageView finishDeviceDiagnosticIcon = ViewBindings.findChildViewById(rootView, id);
                                                    if (finishDeviceDiagnosticIcon != null) {
                                                      id = R.id.item_device_list_finish_device_diagnostic_label;

                                                      ConfigurableTextView finishDeviceDiagnosticLabel = ViewBindings.findChildViewById(rootView, id);
                                                      if (finishDeviceDiagnosticLabel != null) {
                                                        // Reached only when all twenty-six lookups returned
                                                        // non-null. The FrameLayout cast still throws
                                                        // ClassCastException if the layout's root is another
                                                        // type, even though every child was found.
                                                        return new DeviceListFragmentBinding((FrameLayout)rootView, activateDeviceButton, addDeviceButton, currentDeviceStatus, currentTradeInReminder, batteryLevelContainer, batteryLevelIcon, batteryLevelText, bottomItemsContainer, deviceName, deviceSettingsButton, topItemsContainer, deviceViewPager, devicesAvailableLayout, infoButton, itemTabs, kodakEligible, noDevicesLayout, noDeviceDescription, noDeviceLearnMore, noDevicePairButton, noDeviceTitle, pairDeviceButton, toolbar, topSmallReminder, finishDeviceDiagnosticIcon, finishDeviceDiagnosticLabel);
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup. getResourceName gives the full package:type/entry form.
    // For example, if the toolbar is the first absent view, the entry part is device_list_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. The message is the fixed prefix joined with the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing parent while attachToRoot is false lets the new root get layout parameters suited to
   * parent's type, but leaves the actual attaching to the explicit step below.
   */
  @NonNull
  public static DeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new root whether or not it was attached; bind's lookups do not
    // depend on attachment.
    return bind(root);
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout parameters, and the view stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static DeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

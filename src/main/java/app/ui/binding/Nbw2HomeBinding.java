/*
 * Gathers nineteen views from the fragment_nbw2_home layout under a CoordinatorLayout root. These
 * include an app bar with two toolbars, buttons, text views, a tab layout, a RecyclerView and a
 * ViewPager2. bind resolves each id beneath the root in alphabetical id order and stops at the
 * first absent one, throwing with its resource name. Otherwise it passes all of them, with the
 * cast root, to the private constructor. The inflate overloads create the tree and then call bind,
 * so any holder obtained either way has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class Nbw2HomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Two mail icons are bound from separate ids, collapsed_mail_icon and mail_icon, and both must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final ConfigurableAppCompatImageView collapsedMailIcon;

  /**
   * collapsedToolbar and toolbar are distinct Toolbar fields bound from the ids collapsed_toolbar
   * and toolbar. Swapping them in a layout would pass bind unnoticed, since both have the same
   * type.
   */
  @NonNull
  public final Toolbar collapsedToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConfigurableButton connectButton;

  /**
   * Typed as LinearLayoutCompat despite its name, so the layout must use that class or a subclass
   * under connect_device_button.
   */
  @NonNull
  public final LinearLayoutCompat connectDeviceButton;

  @NonNull
  public final LinearLayoutCompat connectDeviceContainer;

  @NonNull
  public final ConfigurableTextView connectDeviceText;

  @NonNull
  public final ConfigurableTextView deviceNameText;

  @NonNull
  public final ConstraintLayout deviceSettingsContainer;

  @NonNull
  public final AppCompatImageView iconConnectDevice;

  @NonNull
  public final CustomTabLayout itemTabs;

  @NonNull
  public final ConfigurableAppCompatImageView mailIcon;

  @NonNull
  public final ConfigurableTextView pointsValue;

  @NonNull
  public final LinearLayout pointsValueGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the id view with no narrower type, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in the same alphabetical order as the lookups in bind, and each is stored
   * unchanged in its same-named field.
   */
  private Nbw2HomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConfigurableAppCompatImageView collapsedMailIcon,
      @NonNull Toolbar collapsedToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConfigurableButton connectButton,
      @NonNull LinearLayoutCompat connectDeviceButton,
      @NonNull LinearLayoutCompat connectDeviceContainer,
      @NonNull ConfigurableTextView connectDeviceText,
      @NonNull ConfigurableTextView deviceNameText,
      @NonNull ConstraintLayout deviceSettingsContainer,
      @NonNull AppCompatImageView iconConnectDevice, @NonNull CustomTabLayout itemTabs,
      @NonNull ConfigurableAppCompatImageView mailIcon,
      @NonNull ConfigurableTextView pointsValue,
      @NonNull LinearLayout pointsValueGroup,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull View view, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsedMailIcon = collapsedMailIcon;
    this.collapsedToolbar = collapsedToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.connectButton = connectButton;
    this.connectDeviceButton = connectDeviceButton;
    this.connectDeviceContainer = connectDeviceContainer;
    this.connectDeviceText = connectDeviceText;
    this.deviceNameText = deviceNameText;
    this.deviceSettingsContainer = deviceSettingsContainer;
    this.iconConnectDevice = iconConnectDevice;
    this.itemTabs = itemTabs;
    this.mailIcon = mailIcon;
    this.pointsValue = pointsValue;
    this.pointsValueGroup = pointsValueGroup;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * All nineteen lookups search the descendants of rootView, including views nested inside the app
   * bar and toolbars, so the ids need not belong to direct children.
   */
  @NonNull
  public static Nbw2HomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The generic findChildViewById result is cast at each assignment, so a view of the wrong
      // class under an id throws ClassCastException instead of breaking to the error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsed_mail_icon;
      ConfigurableAppCompatImageView collapsedMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsedMailIcon == null) {
        break missingId;
      }

      id = R.id.collapsed_toolbar;
      Toolbar collapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Lookups go in alphabetical id order, so a layout lacking both connect_button and
      // view_pager reports connect_button.
      id = R.id.connect_button;
      ConfigurableButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connect_device_button;
      LinearLayoutCompat connectDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceButton == null) {
        break missingId;
      }

      id = R.id.connect_device_container;
      LinearLayoutCompat connectDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceContainer == null) {
        break missingId;
      }

      id = R.id.connect_device_text;
      ConfigurableTextView connectDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceText == null) {
        break missingId;
      }

      id = R.id.device_name_text;
      ConfigurableTextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.device_settings_container;
      ConstraintLayout deviceSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsContainer == null) {
        break missingId;
      }

      id = R.id.icon_connect_device;
      AppCompatImageView iconConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconConnectDevice == null) {
        break missingId;
      }

      id = R.id.item_tabs;
      CustomTabLayout itemTabs = ViewBindings.findChildViewById(rootView, id);
      if (itemTabs == null) {
        break missingId;
      }

      id = R.id.mail_icon;
      ConfigurableAppCompatImageView mailIcon = ViewBindings.findChildViewById(rootView, id);
      if (mailIcon == null) {
        break missingId;
      }

      id = R.id.points_value;
      ConfigurableTextView pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.points_value_group;
      LinearLayout pointsValueGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsValueGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      // The second-to-last lookup, so view_pager after it is reported missing only when every
      // earlier id was found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only here, after all nineteen children were found.
      return new Nbw2HomeBinding((CoordinatorLayout) rootView, appBar, collapsedMailIcon,
          collapsedToolbar, collapsingToolbar, connectButton, connectDeviceButton,
          connectDeviceContainer, connectDeviceText, deviceNameText, deviceSettingsContainer,
          iconConnectDevice, itemTabs, mailIcon, pointsValue, pointsValueGroup, recycler, toolbar,
          view, viewPager);
    }
    // id still holds the failed lookup, so getResourceName yields a message such as Missing
    // required view with ID: package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static Nbw2HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value that bind casts. Passing true
    // would return parent instead, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_nbw2_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return Nbw2HomeBinding.bind(root);
  }

  @NonNull
  public static Nbw2HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated standalone with no parent and no attachment, so the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }
}

/*
 * Holds typed references to the about-device screen's views so callers can skip repeated lookups;
 * the layout's root is a NestedScrollView. inflate builds the view tree from
 * R.layout.fragment_about_device and passes it to bind. bind finds each required child by id, in
 * field order, and hands them all to the private constructor. Because inflate and bind are the
 * only ways to get an instance, every public field is set once and is never null. A missing view
 * stops bind with a NullPointerException that names the resource id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * LayoutBinding for R.layout.fragment_about_device
 *
 */
public final class AboutDeviceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the return type to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * This field, the four after it and the five trade-in fields form two parallel groups, each with
   * a button, container, description, image and title. Each group is found under its own
   * about_device ids in bind.
   */
  @NonNull
  public final ConfigurableButton kodakButton;

  @NonNull
  public final LinearLayout kodakContainer;

  @NonNull
  public final ConfigurableTextView kodakDescription;

  @NonNull
  public final ConfigurableAppCompatImageView kodakImage;

  @NonNull
  public final ConfigurableTextView kodakTitle;

  @NonNull
  public final ConfigurableButton tradeInButton;

  @NonNull
  public final LinearLayout tradeInContainer;

  @NonNull
  public final ConfigurableTextView tradeInDescription;

  @NonNull
  public final ConfigurableAppCompatImageView tradeInImage;

  @NonNull
  public final ConfigurableTextView tradeInTitle;

  @NonNull
  public final ConfigurableButton deactivateButton;

  /**
   * Holds the device info list; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final ConfigurableTextView deviceName;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private AboutDeviceBinding(@NonNull NestedScrollView root,
      @NonNull ConfigurableButton kodakButton, @NonNull LinearLayout kodakContainer,
      @NonNull ConfigurableTextView kodakDescription,
      @NonNull ConfigurableAppCompatImageView kodakImage,
      @NonNull ConfigurableTextView kodakTitle, @NonNull ConfigurableButton tradeInButton,
      @NonNull LinearLayout tradeInContainer,
      @NonNull ConfigurableTextView tradeInDescription,
      @NonNull ConfigurableAppCompatImageView tradeInImage,
      @NonNull ConfigurableTextView tradeInTitle, @NonNull ConfigurableButton deactivateButton,
      @NonNull RecyclerView infoList, @NonNull ConfigurableTextView deviceName) {
    this.root = root;
    this.kodakButton = kodakButton;
    this.kodakContainer = kodakContainer;
    this.kodakDescription = kodakDescription;
    this.kodakImage = kodakImage;
    this.kodakTitle = kodakTitle;
    this.tradeInButton = tradeInButton;
    this.tradeInContainer = tradeInContainer;
    this.tradeInDescription = tradeInDescription;
    this.tradeInImage = tradeInImage;
    this.tradeInTitle = tradeInTitle;
    this.deactivateButton = deactivateButton;
    this.infoList = infoList;
    this.deviceName = deviceName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching; with no parent the inflater has nothing to build
   * layout params from, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static AboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is requested. The inflater then returns the
    // layout's own root rather than parent, and parent only supplies layout params. Attaching is
    // done by hand below, so a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_about_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDeviceBinding bind(@NonNull View rootView) {
    // Each step sets id before its search, so after a break id names the view that was missing.
    int id;

    // Labeled block: any missing view breaks out to the error code below, and finding them all
    // returns from inside, so the code after the block runs only on failure. Lookups run in field
    // order, so if two views are missing the earlier one is reported.
    missingId: {
      id = R.id.about_device_kodak_button;
      // findChildViewById searches rootView's descendants. A view with this id but of another
      // class makes the cast throw ClassCastException instead of taking the missing-id path.
      ConfigurableButton kodakButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
      if (kodakButton == null) {
        break missingId;
      }

      id = R.id.about_device_kodak_container;
      LinearLayout kodakContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (kodakContainer == null) {
        break missingId;
      }

      id = R.id.about_device_kodak_description;
      ConfigurableTextView kodakDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (kodakDescription == null) {
        break missingId;
      }

      id = R.id.about_device_kodak_image;
      ConfigurableAppCompatImageView kodakImage = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (kodakImage == null) {
        break missingId;
      }

      id = R.id.about_device_kodak_title;
      ConfigurableTextView kodakTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (kodakTitle == null) {
        break missingId;
      }

      id = R.id.about_device_trade_in_button;
      ConfigurableButton tradeInButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
      if (tradeInButton == null) {
        break missingId;
      }

      id = R.id.about_device_trade_in_container;
      LinearLayout tradeInContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tradeInContainer == null) {
        break missingId;
      }

      id = R.id.about_device_trade_in_description;
      ConfigurableTextView tradeInDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeInDescription == null) {
        break missingId;
      }

      id = R.id.about_device_trade_in_image;
      ConfigurableAppCompatImageView tradeInImage = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tradeInImage == null) {
        break missingId;
      }

      id = R.id.about_device_trade_in_title;
      ConfigurableTextView tradeInTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeInTitle == null) {
        break missingId;
      }

      id = R.id.btn_about_device_deactivating;
      ConfigurableButton deactivateButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
      if (deactivateButton == null) {
        break missingId;
      }

      id = R.id.rv_about_device_info;
      RecyclerView infoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.tv_about_device_device_name;
      ConfigurableTextView deviceName = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // The cast needs rootView to be a NestedScrollView; any other root fails here with
      // ClassCastException even when all children matched.
      return new AboutDeviceBinding((NestedScrollView) rootView, kodakButton, kodakContainer,
          kodakDescription, kodakImage, kodakTitle, tradeInButton, tradeInContainer,
          tradeInDescription, tradeInImage, tradeInTitle, deactivateButton, infoList, deviceName);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing deviceName gives a message ending in id/tv_about_device_device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

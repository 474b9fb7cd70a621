package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Holds the views of fragment_try_using_device. The constructor is private, so instances come only
 * from bind, and every field is set once there.
 */
public final class TryUsingDeviceBinding implements c_2 {
  @m0_2
  private final ScrollView rootView;

  @m0_2
  public final ImageView backButton;

  @m0_2
  public final ConfigurableButton noButton;

  @m0_2
  public final ConfigurableButton yesButton;

  @m0_2
  public final ConfigurableTextView descriptionText;

  @m0_2
  public final ConfigurableTextView titleText;

  private TryUsingDeviceBinding(@m0_2 ScrollView rootView, @m0_2 ImageView backButton,
      @m0_2 ConfigurableButton noButton, @m0_2 ConfigurableButton yesButton,
      @m0_2 ConfigurableTextView descriptionText, @m0_2 ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @m0_2
  public ScrollView getRoot() {
    return rootView;
  }

  @m0_2
  public static TryUsingDeviceBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static TryUsingDeviceBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and the
    // view is not added twice. Attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_try_using_device, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static TryUsingDeviceBinding bind(@m0_2 View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so the exception names the view that failed. When several are
      // missing, only the first in this order is reported.
      id = R.id.btn_try_using_device_back;
      ImageView backButton = (ImageView) d_2.a(rootView, R.id.btn_try_using_device_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_try_using_device_no;
      ConfigurableButton noButton = (ConfigurableButton) d_2.a(rootView, R.id.btn_try_using_device_no);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.btn_try_using_device_yes;
      ConfigurableButton yesButton = (ConfigurableButton) d_2.a(rootView, R.id.btn_try_using_device_yes);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.tv_try_using_device_description;
      ConfigurableTextView descriptionText = (ConfigurableTextView) d_2.a(rootView, R.id.tv_try_using_device_description);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_try_using_device_title;
      ConfigurableTextView titleText = (ConfigurableTextView) d_2.a(rootView, R.id.tv_try_using_device_title);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a ScrollView
      // throws ClassCastException, not the missing-view error.
      return new TryUsingDeviceBinding((ScrollView) rootView, backButton, noButton, yesButton,
          descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import b.m0_2;
import b.o0_2;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.contact.PhoneHoursView;
import com.brarera.store.PMIAPPM06543.R;

import app.ui.c_2;
import app.ui.d_2;

/**
 * Holds the LinearLayout root of layout_contact and eight required children; bind fails unless all
 * are present.
 */
public final class ContactLayoutBinding implements c_2 {
  @m0_2
  private final LinearLayout rootLayout;

  @m0_2
  public final ConfigurableButton callNowButton;

  @m0_2
  public final ConfigurableButton comeVisitUsButton;

  @m0_2
  public final AppCompatImageView comeVisitUsIcon;

  @m0_2
  public final ConfigurableTextView comeVisitUsSubtitle;

  @m0_2
  public final ConfigurableTextView comeVisitUsTitle;

  @m0_2
  public final ConfigurableButton messageUsButton;

  @m0_2
  public final LinearLayout messageUsItemsContainer;

  @m0_2
  public final PhoneHoursView phoneHours;

  private ContactLayoutBinding(@m0_2 LinearLayout rootLayout,
      @m0_2 ConfigurableButton callNowButton, @m0_2 ConfigurableButton comeVisitUsButton,
      @m0_2 AppCompatImageView comeVisitUsIcon,
      @m0_2 ConfigurableTextView comeVisitUsSubtitle,
      @m0_2 ConfigurableTextView comeVisitUsTitle, @m0_2 ConfigurableButton messageUsButton,
      @m0_2 LinearLayout messageUsItemsContainer, @m0_2 PhoneHoursView phoneHours) {
    this.rootLayout = rootLayout;
    this.callNowButton = callNowButton;
    this.comeVisitUsButton = comeVisitUsButton;
    this.comeVisitUsIcon = comeVisitUsIcon;
    this.comeVisitUsSubtitle = comeVisitUsSubtitle;
    this.comeVisitUsTitle = comeVisitUsTitle;
    this.messageUsButton = messageUsButton;
    this.messageUsItemsContainer = messageUsItemsContainer;
    this.phoneHours = phoneHours;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Without a parent the root's layout_ attributes are not applied and it stays detached.
   */
  @m0_2
  public static ContactLayoutBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ContactLayoutBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // False keeps the view detached while a non-null parent supplies its layout params; attaching
    // below with a null parent throws.
    View root = inflater.inflate(R.layout.layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow the field order, from call_now_button to phone_hours; the first null result
   * decides the reported id.
   */
  @m0_2
  public static ContactLayoutBinding bind(@m0_2 View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      ConfigurableButton callNowButton = (ConfigurableButton) d_2.a(rootView, R.id.call_now_button);
      if (callNowButton == null) {
        id = R.id.call_now_button;
        break missingId;
      }
      ConfigurableButton comeVisitUsButton = (ConfigurableButton) d_2.a(rootView, R.id.come_visit_us_button);
      if (comeVisitUsButton == null) {
        id = R.id.come_visit_us_button;
        break missingId;
      }
      AppCompatImageView comeVisitUsIcon = (AppCompatImageView) d_2.a(rootView, R.id.come_visit_us_icon);
      if (comeVisitUsIcon == null) {
        id = R.id.come_visit_us_icon;
        break missingId;
      }
      ConfigurableTextView comeVisitUsSubtitle = (ConfigurableTextView) d_2.a(rootView, R.id.come_visit_us_subtitle);
      if (comeVisitUsSubtitle == null) {
        id = R.id.come_visit_us_subtitle;
        break missingId;
      }
      ConfigurableTextView comeVisitUsTitle = (ConfigurableTextView) d_2.a(rootView, R.id.come_visit_us_title);
      if (comeVisitUsTitle == null) {
        id = R.id.come_visit_us_title;
        break missingId;
      }
      ConfigurableButton messageUsButton = (ConfigurableButton) d_2.a(rootView, R.id.message_us_button);
      if (messageUsButton == null) {
        id = R.id.message_us_button;
        break missingId;
      }
      LinearLayout messageUsItemsContainer = (LinearLayout) d_2.a(rootView, R.id.message_us_items_container);
      if (messageUsItemsContainer == null) {
        id = R.id.message_us_items_container;
        break missingId;
      }
      // A view of another type under phone_hours throws ClassCastException rather than counting as
      // missing.
      PhoneHoursView phoneHours = (PhoneHoursView) d_2.a(rootView, R.id.phone_hours);
      if (phoneHours == null) {
        id = R.id.phone_hours;
        break missingId;
      }
      // Three ConfigurableButton and two ConfigurableTextView arguments share types, so a swapped
      // position still compiles and binds the wrong view.
      return new ContactLayoutBinding((LinearLayout) rootView, callNowButton, comeVisitUsButton,
          comeVisitUsIcon, comeVisitUsSubtitle, comeVisitUsTitle, messageUsButton,
          messageUsItemsContainer, phoneHours);
    }
    // The message carries the full resource name so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

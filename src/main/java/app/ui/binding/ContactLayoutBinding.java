/*
 * Wraps the inflated contact layout so callers reach its buttons, texts, icon, items container and
 * hours view through typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which finds each required child by id and casts it to its field type. The binding is built
 * only when all eight children are present; otherwise bind throws a NullPointerException naming
 * the first missing id. Fields are final and set once in the private constructor, so a binding
 * keeps pointing at the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.contact.PhoneHoursView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactLayoutBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind casts its argument to LinearLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConfigurableButton callNowButton;

  @NonNull
  public final ConfigurableButton comeVisitUsButton;

  @NonNull
  public final AppCompatImageView comeVisitUsIcon;

  @NonNull
  public final ConfigurableTextView comeVisitUsSubtitle;

  @NonNull
  public final ConfigurableTextView comeVisitUsTitle;

  @NonNull
  public final ConfigurableButton messageUsButton;

  @NonNull
  public final LinearLayout messageUsItemsContainer;

  @NonNull
  public final PhoneHoursView phoneHours;

  private ContactLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConfigurableButton callNowButton, @NonNull ConfigurableButton comeVisitUsButton,
      @NonNull AppCompatImageView comeVisitUsIcon,
      @NonNull ConfigurableTextView comeVisitUsSubtitle,
      @NonNull ConfigurableTextView comeVisitUsTitle, @NonNull ConfigurableButton messageUsButton,
      @NonNull LinearLayout messageUsItemsContainer, @NonNull PhoneHoursView phoneHours) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens explicitly below. The
    // parent still supplies layout params during inflation, and a non-null parent is required when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactLayoutBinding bind(@NonNull View rootView) {
    // Set on every break path before leaving the block, so the compiler sees it as definitely
    // assigned at the error path below.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if call_now_button is
      // found but come_visit_us_button is not, id becomes R.id.come_visit_us_button and the six
      // later views are never searched.
      ConfigurableButton callNowButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.call_now_button);
      if (callNowButton == null) {
        id = R.id.call_now_button;
        break missingId;
      }
      ConfigurableButton comeVisitUsButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.come_visit_us_button);
      if (comeVisitUsButton == null) {
        id = R.id.come_visit_us_button;
        break missingId;
      }
      AppCompatImageView comeVisitUsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.come_visit_us_icon);
      if (comeVisitUsIcon == null) {
        id = R.id.come_visit_us_icon;
        break missingId;
      }
      ConfigurableTextView comeVisitUsSubtitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.come_visit_us_subtitle);
      if (comeVisitUsSubtitle == null) {
        id = R.id.come_visit_us_subtitle;
        break missingId;
      }
      ConfigurableTextView comeVisitUsTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.come_visit_us_title);
      if (comeVisitUsTitle == null) {
        id = R.id.come_visit_us_title;
        break missingId;
      }
      ConfigurableButton messageUsButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.message_us_button);
      if (messageUsButton == null) {
        id = R.id.message_us_button;
        break missingId;
      }
      LinearLayout messageUsItemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.message_us_items_container);
      if (messageUsItemsContainer == null) {
        id = R.id.message_us_items_container;
        break missingId;
      }
      PhoneHoursView phoneHours = (PhoneHoursView) ViewBindings.findChildViewById(rootView, R.id.phone_hours);
      if (phoneHours == null) {
        id = R.id.phone_hours;
        break missingId;
      }
      // Reached only when all eight lookups succeeded; the root is cast after the children, so a
      // wrong root type surfaces only once every child was found.
      return new ContactLayoutBinding((LinearLayout) rootView, callNowButton, comeVisitUsButton,
          comeVisitUsIcon, comeVisitUsSubtitle, comeVisitUsTitle, messageUsButton,
          messageUsItemsContainer, phoneHours);
    }
    // getResourceName returns the package:type/entry form, so a missing hours view yields a
    // message ending in ":id/phone_hours".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import app.ui.c_2;
import app.ui.d_2;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the views of the item_store_general_info layout. Every field is non-null once an instance
 * exists, because bind builds one only after all fifteen lookups succeed.
 */
public final class ItemStoreGeneralInfoBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ConfigurableTextView address;

  @m0_2
  public final AppCompatImageView contactIcon;

  @m0_2
  public final ConfigurableTextView contactTitle;

  @m0_2
  public final ConfigurableTextView distance;

  @m0_2
  public final LinearLayout getDirectionBigButtonContainer;

  @m0_2
  public final ConfigurableTextView getDirectionSmallButton;

  @m0_2
  public final ConfigurableAppCompatImageView getDirectionSmallButtonArrow;

  @m0_2
  public final LinearLayout getDirectionSmallButtonContainer;

  @m0_2
  public final AppCompatImageView icon;

  @m0_2
  public final ConfigurableTextView name;

  @m0_2
  public final ConfigurableTextView status;

  @m0_2
  public final AppCompatImageView workingHoursArrow;

  @m0_2
  public final ConfigurableTextView workingHoursDescription;

  @m0_2
  public final AppCompatImageView workingHoursIcon;

  @m0_2
  public final ConfigurableTextView workingHoursTitle;

  /**
   * Private, so bind is the only way to get an instance, and both inflate overloads end in bind.
   */
  private ItemStoreGeneralInfoBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ConfigurableTextView address, @m0_2 AppCompatImageView contactIcon,
      @m0_2 ConfigurableTextView contactTitle, @m0_2 ConfigurableTextView distance,
      @m0_2 LinearLayout getDirectionBigButtonContainer,
      @m0_2 ConfigurableTextView getDirectionSmallButton,
      @m0_2 ConfigurableAppCompatImageView getDirectionSmallButtonArrow,
      @m0_2 LinearLayout getDirectionSmallButtonContainer, @m0_2 AppCompatImageView icon,
      @m0_2 ConfigurableTextView name, @m0_2 ConfigurableTextView status,
      @m0_2 AppCompatImageView workingHoursArrow,
      @m0_2 ConfigurableTextView workingHoursDescription,
      @m0_2 AppCompatImageView workingHoursIcon,
      @m0_2 ConfigurableTextView workingHoursTitle) {
    this.rootView = rootView;
    this.address = address;
    this.contactIcon = contactIcon;
    this.contactTitle = contactTitle;
    this.distance = distance;
    this.getDirectionBigButtonContainer = getDirectionBigButtonContainer;
    this.getDirectionSmallButton = getDirectionSmallButton;
    this.getDirectionSmallButtonArrow = getDirectionSmallButtonArrow;
    this.getDirectionSmallButtonContainer = getDirectionSmallButtonContainer;
    this.icon = icon;
    this.name = name;
    this.status = status;
    this.workingHoursArrow = workingHoursArrow;
    this.workingHoursDescription = workingHoursDescription;
    this.workingHoursIcon = workingHoursIcon;
    this.workingHoursTitle = workingHoursTitle;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent, so nothing is attached and the caller must add getRoot() to a view tree
   * itself.
   */
  @m0_2
  public static ItemStoreGeneralInfoBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemStoreGeneralInfoBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. The parent only supplies layout params here, and the
    // addView below does the attaching. This way the inflated root is always what gets bound;
    // inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.item_store_general_info, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemStoreGeneralInfoBinding bind(@m0_2 View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null one breaks out. So if several views are
    // missing, only the earliest in this sequence is named in the exception.
    missingId: {
      id = R.id.item_store_address;
      // A view found under this ID but of another type fails here with ClassCastException, not
      // with the missing-view message.
      ConfigurableTextView address = (ConfigurableTextView) d_2.a(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.item_store_contact_icon;
      AppCompatImageView contactIcon = (AppCompatImageView) d_2.a(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.item_store_contact_title;
      ConfigurableTextView contactTitle = (ConfigurableTextView) d_2.a(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.item_store_distance;
      ConfigurableTextView distance = (ConfigurableTextView) d_2.a(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.item_store_general_get_direction_big_button_container;
      LinearLayout getDirectionBigButtonContainer = (LinearLayout) d_2.a(rootView, id);
      if (getDirectionBigButtonContainer == null) {
        break missingId;
      }

      id = R.id.item_store_get_direction_small_button;
      ConfigurableTextView getDirectionSmallButton = (ConfigurableTextView) d_2.a(rootView, id);
      if (getDirectionSmallButton == null) {
        break missingId;
      }

      id = R.id.item_store_get_direction_small_button_arrow;
      ConfigurableAppCompatImageView getDirectionSmallButtonArrow = (ConfigurableAppCompatImageView) d_2.a(rootView, id);
      if (getDirectionSmallButtonArrow == null) {
        break missingId;
      }

      id = R.id.item_store_get_direction_small_button_container;
      LinearLayout getDirectionSmallButtonContainer = (LinearLayout) d_2.a(rootView, id);
      if (getDirectionSmallButtonContainer == null) {
        break missingId;
      }

      id = R.id.item_store_icon;
      AppCompatImageView icon = (AppCompatImageView) d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_store_name;
      ConfigurableTextView name = (ConfigurableTextView) d_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.item_store_status;
      ConfigurableTextView status = (ConfigurableTextView) d_2.a(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.item_store_working_hours_arrow;
      AppCompatImageView workingHoursArrow = (AppCompatImageView) d_2.a(rootView, id);
      if (workingHoursArrow == null) {
        break missingId;
      }

      id = R.id.item_store_working_hours_description;
      ConfigurableTextView workingHoursDescription = (ConfigurableTextView) d_2.a(rootView, id);
      if (workingHoursDescription == null) {
        break missingId;
      }

      id = R.id.item_store_working_hours_icon;
      AppCompatImageView workingHoursIcon = (AppCompatImageView) d_2.a(rootView, id);
      if (workingHoursIcon == null) {
        break missingId;
      }

      id = R.id.item_store_working_hours_title;
      ConfigurableTextView workingHoursTitle = (ConfigurableTextView) d_2.a(rootView, id);
      if (workingHoursTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The root must be a ConstraintLayout, or
      // this cast throws.
      return new ItemStoreGeneralInfoBinding((ConstraintLayout) rootView, address, contactIcon,
          contactTitle, distance, getDirectionBigButtonContainer, getDirectionSmallButton,
          getDirectionSmallButtonArrow, getDirectionSmallButtonContainer, icon, name, status,
          workingHoursArrow, workingHoursDescription, workingHoursIcon, workingHoursTitle);
    }
    // Reached only through a break. id still holds the ID that failed, which getResourceName
    // renders as "package:type/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

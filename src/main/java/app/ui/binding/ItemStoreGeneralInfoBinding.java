/*
 * Binds the fifteen required child views of the item_store_general_info layout, whose root is a
 * ConstraintLayout, to public final fields. The fields cover the store's name, status, address and
 * distance, the contact row, the working-hours row, and two separate direction controls: a large
 * container and a small button with its arrow inside its own container. The inflate overloads
 * create the layout and pass its root to bind. bind checks the children one by one in field order
 * and either builds the instance or throws on the first missing ID, so a successfully created
 * binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemStoreGeneralInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to ConstraintLayout only after all
   * fifteen lookups have passed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfigurableTextView address;

  @NonNull
  public final AppCompatImageView contactIcon;

  @NonNull
  public final ConfigurableTextView contactTitle;

  @NonNull
  public final ConfigurableTextView distance;

  /**
   * The large direction container and the small-button views below are all required together. A
   * layout that keeps only one of the two styles makes bind throw.
   */
  @NonNull
  public final LinearLayout getDirectionBigButtonContainer;

  @NonNull
  public final ConfigurableTextView getDirectionSmallButton;

  @NonNull
  public final ConfigurableAppCompatImageView getDirectionSmallButtonArrow;

  @NonNull
  public final LinearLayout getDirectionSmallButtonContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConfigurableTextView name;

  @NonNull
  public final ConfigurableTextView status;

  @NonNull
  public final AppCompatImageView workingHoursArrow;

  @NonNull
  public final ConfigurableTextView workingHoursDescription;

  @NonNull
  public final AppCompatImageView workingHoursIcon;

  @NonNull
  public final ConfigurableTextView workingHoursTitle;

  private ItemStoreGeneralInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfigurableTextView address, @NonNull AppCompatImageView contactIcon,
      @NonNull ConfigurableTextView contactTitle, @NonNull ConfigurableTextView distance,
      @NonNull LinearLayout getDirectionBigButtonContainer,
      @NonNull ConfigurableTextView getDirectionSmallButton,
      @NonNull ConfigurableAppCompatImageView getDirectionSmallButtonArrow,
      @NonNull LinearLayout getDirectionSmallButtonContainer, @NonNull AppCompatImageView icon,
      @NonNull ConfigurableTextView name, @NonNull ConfigurableTextView status,
      @NonNull AppCompatImageView workingHoursArrow,
      @NonNull ConfigurableTextView workingHoursDescription,
      @NonNull AppCompatImageView workingHoursIcon,
      @NonNull ConfigurableTextView workingHoursTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so its layout parameters apply
   * to the new root without adding it yet. The addView call that follows makes a non-null parent a
   * precondition when attachToParent is true.
   */
  @NonNull
  public static ItemStoreGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGeneralInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The fifteen lookups run in the same order as the fields. On the first null, the break leaves
    // id set to that lookup's ID. For example, if item_store_status, the eleventh lookup, is
    // missing, the ten views found before it are discarded and item_store_status is the ID
    // reported.
    missingId: {
      id = R.id.item_store_address;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches. A null result is the only signal this method checks.
      ConfigurableTextView address = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.item_store_contact_icon;
      AppCompatImageView contactIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.item_store_contact_title;
      ConfigurableTextView contactTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.item_store_distance;
      ConfigurableTextView distance = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID carries the item_store_general prefix. The layout must
      // declare exactly this name, or bind reports it as missing.
      id = R.id.item_store_general_get_direction_big_button_container;
      LinearLayout getDirectionBigButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (getDirectionBigButtonContainer == null) {
        break missingId;
      }

      id = R.id.item_store_get_direction_small_button;
      ConfigurableTextView getDirectionSmallButton = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (getDirectionSmallButton == null) {
        break missingId;
      }

      id = R.id.item_store_get_direction_small_button_arrow;
      // Each cast trusts the declared type. A view that has this ID but a different class raises
      // ClassCastException here instead of the missing-view error.
      ConfigurableAppCompatImageView getDirectionSmallButtonArrow = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (getDirectionSmallButtonArrow == null) {
        break missingId;
      }

      id = R.id.item_store_get_direction_small_button_container;
      LinearLayout getDirectionSmallButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (getDirectionSmallButtonContainer == null) {
        break missingId;
      }

      id = R.id.item_store_icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_store_name;
      ConfigurableTextView name = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.item_store_status;
      ConfigurableTextView status = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.item_store_working_hours_arrow;
      AppCompatImageView workingHoursArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (workingHoursArrow == null) {
        break missingId;
      }

      id = R.id.item_store_working_hours_description;
      ConfigurableTextView workingHoursDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (workingHoursDescription == null) {
        break missingId;
      }

      id = R.id.item_store_working_hours_icon;
      AppCompatImageView workingHoursIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (workingHoursIcon == null) {
        break missingId;
      }

      id = R.id.item_store_working_hours_title;
      ConfigurableTextView workingHoursTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (workingHoursTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what backs the NonNull
      // annotations on the fields.
      return new ItemStoreGeneralInfoBinding((ConstraintLayout) rootView, address, contactIcon,
          contactTitle, distance, getDirectionBigButtonContainer, getDirectionSmallButton,
          getDirectionSmallButtonArrow, getDirectionSmallButtonContainer, icon, name, status,
          workingHoursArrow, workingHoursDescription, workingHoursIcon, workingHoursTitle);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the message identifies
    // the exact child that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

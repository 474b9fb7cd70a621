/*
 * Binds the views of the battery mode screen. The ScrollView root holds a back button, a top icon
 * and a description, plus a pause-mode row with its text, description, info icon, switch and lock
 * view. It also holds a recycler with its own lock view, a warning card with title and text, and a
 * save button. inflate builds fragment_aem_battery_mode and hands its root to bind. bind resolves
 * all fifteen children by id and either returns a fully populated binding or throws with the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAemBatteryModeBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  /**
   * Typed only as View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View batteryRecyclerLock;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final ConstraintLayout pauseModeContainer;

  @NonNull
  public final ConfigurableTextView pauseModeDescription;

  @NonNull
  public final ImageButton pauseModeInfoIcon;

  @NonNull
  public final SwitchCompat pauseModeSwitch;

  @NonNull
  public final ConfigurableTextView pauseModeText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConfigurableButton saveActionButton;

  @NonNull
  public final ConfigurableAppCompatImageView topIcon;

  @NonNull
  public final CardView warningContainer;

  @NonNull
  public final ConfigurableTextView warningText;

  @NonNull
  public final ConfigurableTextView warningTitle;

  /**
   * Declared last among the fields but passed second to the constructor and looked up second in
   * bind; field order has no effect on either.
   */
  @NonNull
  public final View pauseModeLock;

  /**
   * Parameters follow bind's lookup order, with both lock views right after backButton. Several
   * parameters share a type, so swapping two in a call would still compile; any change must keep
   * this list and bind's call in the same order.
   */
  private FragmentAemBatteryModeBinding(@NonNull ScrollView root,
      @NonNull ConfigurableAppCompatImageView backButton,
      @NonNull View pauseModeLock, @NonNull View batteryRecyclerLock,
      @NonNull ConfigurableTextView description, @NonNull ConstraintLayout pauseModeContainer,
      @NonNull ConfigurableTextView pauseModeDescription, @NonNull ImageButton pauseModeInfoIcon,
      @NonNull SwitchCompat pauseModeSwitch, @NonNull ConfigurableTextView pauseModeText,
      @NonNull RecyclerView recycler, @NonNull ConfigurableButton saveActionButton,
      @NonNull ConfigurableAppCompatImageView topIcon, @NonNull CardView warningContainer,
      @NonNull ConfigurableTextView warningText, @NonNull ConfigurableTextView warningTitle) {
    this.root = root;
    this.backButton = backButton;
    this.pauseModeLock = pauseModeLock;
    this.batteryRecyclerLock = batteryRecyclerLock;
    this.description = description;
    this.pauseModeContainer = pauseModeContainer;
    this.pauseModeDescription = pauseModeDescription;
    this.pauseModeInfoIcon = pauseModeInfoIcon;
    this.pauseModeSwitch = pauseModeSwitch;
    this.pauseModeText = pauseModeText;
    this.recycler = recycler;
    this.saveActionButton = saveActionButton;
    this.topIcon = topIcon;
    this.warningContainer = warningContainer;
    this.warningText = warningText;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAemBatteryModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every id here carries the aem_ prefix that the field names drop; the exception message
      // shows the resource name, not the field name.
      id = R.id.aem_back_button;
      // findChildViewById is generic, so the cast to each declared type happens at this
      // assignment; a view of the wrong class throws ClassCastException instead of taking the
      // missing-id path.
      ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Both lock ids are assigned to plain View, so any view class found under them is accepted.
      id = R.id.aem_battery_pause_mode_lock;
      View pauseModeLock = ViewBindings.findChildViewById(rootView, id);
      if (pauseModeLock == null) {
        break missingId;
      }

      id = R.id.aem_battery_recycler_lock;
      View batteryRecyclerLock = ViewBindings.findChildViewById(rootView, id);
      if (batteryRecyclerLock == null) {
        break missingId;
      }

      id = R.id.aem_description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.aem_pause_mode_container;
      ConstraintLayout pauseModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pauseModeContainer == null) {
        break missingId;
      }

      id = R.id.aem_pause_mode_description;
      ConfigurableTextView pauseModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (pauseModeDescription == null) {
        break missingId;
      }

      id = R.id.aem_pause_mode_info_icon;
      ImageButton pauseModeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseModeInfoIcon == null) {
        break missingId;
      }

      id = R.id.aem_pause_mode_switch;
      SwitchCompat pauseModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pauseModeSwitch == null) {
        break missingId;
      }

      id = R.id.aem_pause_mode_text;
      ConfigurableTextView pauseModeText = ViewBindings.findChildViewById(rootView, id);
      if (pauseModeText == null) {
        break missingId;
      }

      id = R.id.aem_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.aem_save_action_button;
      ConfigurableButton saveActionButton = ViewBindings.findChildViewById(rootView, id);
      if (saveActionButton == null) {
        break missingId;
      }

      id = R.id.aem_top_icon;
      ConfigurableAppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.aem_warning_container;
      CardView warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.aem_warning_text;
      ConfigurableTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.aem_warning_title;
      ConfigurableTextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView.
      return new FragmentAemBatteryModeBinding((ScrollView) rootView, backButton, pauseModeLock,
          batteryRecyclerLock, description, pauseModeContainer, pauseModeDescription,
          pauseModeInfoIcon, pauseModeSwitch, pauseModeText, recycler, saveActionButton, topIcon,
          warningContainer, warningText, warningTitle);
    }
    // id holds the first of the fifteen lookups that came back null. For example, if only
    // aem_recycler is missing, the first nine lookups succeed and the message names aem_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAemBatteryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent, when given, only supplies layout parameters; attaching follows
    // separately so that bind receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_aem_battery_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAemBatteryModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }
}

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

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for fragment_aem_battery_mode with a ScrollView root. All fifteen children are required.
 */
public final class FragmentAemBatteryModeBinding implements c_2 {
  @m0_2
  private final ScrollView root;

  @m0_2
  public final ConfigurableAppCompatImageView backButton;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup.
   */
  @m0_2
  public final View batteryRecyclerLock;

  @m0_2
  public final ConfigurableTextView description;

  @m0_2
  public final ConstraintLayout pauseModeContainer;

  @m0_2
  public final ConfigurableTextView pauseModeDescription;

  @m0_2
  public final ImageButton pauseModeInfoIcon;

  @m0_2
  public final SwitchCompat pauseModeSwitch;

  @m0_2
  public final ConfigurableTextView pauseModeText;

  @m0_2
  public final RecyclerView recycler;

  @m0_2
  public final ConfigurableButton saveActionButton;

  @m0_2
  public final ConfigurableAppCompatImageView topIcon;

  @m0_2
  public final CardView warningContainer;

  @m0_2
  public final ConfigurableTextView warningText;

  @m0_2
  public final ConfigurableTextView warningTitle;

  /**
   * Declared last but passed second to the constructor. Field order and constructor order differ.
   */
  @m0_2
  public final View pauseModeLock;

  /**
   * Arguments are positional and several share a type: five ConfigurableTextView, two
   * ConfigurableAppCompatImageView and two View. bind must match this exact order, because
   * swapping two of one type still compiles but binds the wrong views.
   */
  private FragmentAemBatteryModeBinding(@m0_2 ScrollView root,
      @m0_2 ConfigurableAppCompatImageView backButton,
      @m0_2 View pauseModeLock, @m0_2 View batteryRecyclerLock,
      @m0_2 ConfigurableTextView description, @m0_2 ConstraintLayout pauseModeContainer,
      @m0_2 ConfigurableTextView pauseModeDescription, @m0_2 ImageButton pauseModeInfoIcon,
      @m0_2 SwitchCompat pauseModeSwitch, @m0_2 ConfigurableTextView pauseModeText,
      @m0_2 RecyclerView recycler, @m0_2 ConfigurableButton saveActionButton,
      @m0_2 ConfigurableAppCompatImageView topIcon, @m0_2 CardView warningContainer,
      @m0_2 ConfigurableTextView warningText, @m0_2 ConfigurableTextView warningTitle) {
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
  @m0_2
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Lookups follow constructor order, not field order, so pauseModeLock is checked second. The
   * error names the first missing id in this sequence.
   */
  @m0_2
  public static FragmentAemBatteryModeBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aem_back_button;
      ConfigurableAppCompatImageView backButton = d_2.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The pause mode lock is checked before the battery recycler lock. If both are absent, only
      // aem_battery_pause_mode_lock is reported.
      id = R.id.aem_battery_pause_mode_lock;
      View pauseModeLock = d_2.a(rootView, id);
      if (pauseModeLock == null) {
        break missingId;
      }

      id = R.id.aem_battery_recycler_lock;
      View batteryRecyclerLock = d_2.a(rootView, id);
      if (batteryRecyclerLock == null) {
        break missingId;
      }

      id = R.id.aem_description;
      ConfigurableTextView description = d_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.aem_pause_mode_container;
      ConstraintLayout pauseModeContainer = d_2.a(rootView, id);
      if (pauseModeContainer == null) {
        break missingId;
      }

      id = R.id.aem_pause_mode_description;
      ConfigurableTextView pauseModeDescription = d_2.a(rootView, id);
      if (pauseModeDescription == null) {
        break missingId;
      }

      id = R.id.aem_pause_mode_info_icon;
      ImageButton pauseModeInfoIcon = d_2.a(rootView, id);
      if (pauseModeInfoIcon == null) {
        break missingId;
      }

      id = R.id.aem_pause_mode_switch;
      SwitchCompat pauseModeSwitch = d_2.a(rootView, id);
      if (pauseModeSwitch == null) {
        break missingId;
      }

      id = R.id.aem_pause_mode_text;
      ConfigurableTextView pauseModeText = d_2.a(rootView, id);
      if (pauseModeText == null) {
        break missingId;
      }

      id = R.id.aem_recycler;
      RecyclerView recycler = d_2.a(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.aem_save_action_button;
      ConfigurableButton saveActionButton = d_2.a(rootView, id);
      if (saveActionButton == null) {
        break missingId;
      }

      id = R.id.aem_top_icon;
      ConfigurableAppCompatImageView topIcon = d_2.a(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.aem_warning_container;
      CardView warningContainer = d_2.a(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.aem_warning_text;
      ConfigurableTextView warningText = d_2.a(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.aem_warning_title;
      ConfigurableTextView warningTitle = d_2.a(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. A root that is not a ScrollView throws
      // ClassCastException.
      return new FragmentAemBatteryModeBinding((ScrollView) rootView, backButton, pauseModeLock,
          batteryRecyclerLock, description, pauseModeContainer, pauseModeDescription,
          pauseModeInfoIcon, pauseModeSwitch, pauseModeText, recycler, saveActionButton, topIcon,
          warningContainer, warningText, warningTitle);
    }
    // For example, a layout missing only aem_warning_title reports "Missing required view with ID:
    // <package>:id/aem_warning_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @m0_2
  public static FragmentAemBatteryModeBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the bound root is this layout's ScrollView, not parent.
    View root = inflater.inflate(R.layout.fragment_aem_battery_mode, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static FragmentAemBatteryModeBinding inflate(@m0_2 LayoutInflater inflater) {
    // Without a parent, the ScrollView's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }
}

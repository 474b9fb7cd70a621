/*
 * Wraps the fragment_age_gate layout's ScrollView root and six of its child views in one object
 * with typed, final fields. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id, then either constructs the holder or throws naming the first id
 * it could not find. The constructor is private, so bind is the only path to an instance, and an
 * instance exists only when every view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.iqos.views.PickerView;
import com.brarera.store.PMIAPPM06543.R;

public final class AgeGateBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConfigurableAppCompatImageView ageGateBackButton;

  @NonNull
  public final ConfigurableButton ageGateButtonConfirm;

  @NonNull
  public final ConfigurableTextView ageGateDescription;

  @NonNull
  public final PickerView ageGatePickerDays;

  @NonNull
  public final PickerView ageGatePickerMonths;

  @NonNull
  public final PickerView ageGatePickerYears;

  private AgeGateBinding(@NonNull ScrollView rootView,
      @NonNull ConfigurableAppCompatImageView ageGateBackButton,
      @NonNull ConfigurableButton ageGateButtonConfirm,
      @NonNull ConfigurableTextView ageGateDescription, @NonNull PickerView ageGatePickerDays,
      @NonNull PickerView ageGatePickerMonths, @NonNull PickerView ageGatePickerYears) {
    this.rootView = rootView;
    this.ageGateBackButton = ageGateBackButton;
    this.ageGateButtonConfirm = ageGateButtonConfirm;
    this.ageGateDescription = ageGateDescription;
    this.ageGatePickerDays = ageGatePickerDays;
    this.ageGatePickerMonths = ageGatePickerMonths;
    this.ageGatePickerYears = ageGatePickerYears;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, so when several views are absent the error names the earliest one:
   * if both age_gate_picker_days and age_gate_picker_years are missing, only the days id is
   * reported.
   */
  @NonNull
  public static AgeGateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.age_gate_back_button;
      ConfigurableAppCompatImageView ageGateBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ageGateBackButton == null) {
        break missingId;
      }

      id = R.id.age_gate_button_confirm;
      ConfigurableButton ageGateButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ageGateButtonConfirm == null) {
        break missingId;
      }

      id = R.id.age_gate_description;
      ConfigurableTextView ageGateDescription = ViewBindings.findChildViewById(rootView, id);
      if (ageGateDescription == null) {
        break missingId;
      }

      id = R.id.age_gate_picker_days;
      PickerView ageGatePickerDays = ViewBindings.findChildViewById(rootView, id);
      if (ageGatePickerDays == null) {
        break missingId;
      }

      id = R.id.age_gate_picker_months;
      PickerView ageGatePickerMonths = ViewBindings.findChildViewById(rootView, id);
      if (ageGatePickerMonths == null) {
        break missingId;
      }

      id = R.id.age_gate_picker_years;
      PickerView ageGatePickerYears = ViewBindings.findChildViewById(rootView, id);
      if (ageGatePickerYears == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a ScrollView
      // fails with ClassCastException rather than the missing-view error.
      return new AgeGateBinding((ScrollView) rootView, ageGateBackButton, ageGateButtonConfirm,
          ageGateDescription, ageGatePickerDays, ageGatePickerMonths, ageGatePickerYears);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message names the resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AgeGateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root instead of the
    // parent; parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_age_gate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws before bind runs.
      parent.addView(root);
    }
    return AgeGateBinding.bind(root);
  }

  @NonNull
  public static AgeGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

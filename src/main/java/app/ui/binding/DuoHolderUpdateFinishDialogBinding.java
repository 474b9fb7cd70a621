/*
 * Gives typed access to a dialog layout whose ConstraintLayout root holds two image buttons and a
 * configurable text view. inflate builds the tree and hands its root to bind. bind looks up the
 * three children in a fixed order, then either wraps them with the root in a new instance or
 * throws. Each instance keeps only these final references, which are fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DuoHolderUpdateFinishDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton update3xButton1Led;

  @NonNull
  public final AppCompatImageButton update3xButton2Led;

  @NonNull
  public final ConfigurableTextView update3xTitle;

  private DuoHolderUpdateFinishDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton update3xButton1Led,
      @NonNull AppCompatImageButton update3xButton2Led,
      @NonNull ConfigurableTextView update3xTitle) {
    this.rootView = rootView;
    this.update3xButton1Led = update3xButton1Led;
    this.update3xButton2Led = update3xButton2Led;
    this.update3xTitle = update3xTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuoHolderUpdateFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuoHolderUpdateFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true the inflater would
    // return parent instead, and bind would then search and cast the wrong view. Attaching is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.duo_holder_update_finish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuoHolderUpdateFinishDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out while id still holds that view's
    // id. If both buttons are missing, only holder_update_3x_button_1_led is reported and the
    // second is never searched.
    missingId: {
      id = R.id.holder_update_3x_button_1_led;
      AppCompatImageButton update3xButton1Led = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (update3xButton1Led == null) {
        break missingId;
      }

      id = R.id.holder_update_3x_button_2_led;
      AppCompatImageButton update3xButton2Led = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (update3xButton2Led == null) {
        break missingId;
      }

      id = R.id.holder_update_3x_title;
      ConfigurableTextView update3xTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (update3xTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, even
      // after all three children were found.
      return new DuoHolderUpdateFinishDialogBinding((ConstraintLayout) rootView,
          update3xButton1Led, update3xButton2Led, update3xTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

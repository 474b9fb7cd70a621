package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for the dialog layout shown when the holder update finishes. Both LED buttons and the
 * title are required.
 */
public final class DuoHolderUpdateFinishDialogBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final AppCompatImageButton update3xButton1Led;

  @m0_2
  public final AppCompatImageButton update3xButton2Led;

  @m0_2
  public final ConfigurableTextView update3xTitle;

  private DuoHolderUpdateFinishDialogBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 AppCompatImageButton update3xButton1Led,
      @m0_2 AppCompatImageButton update3xButton2Led,
      @m0_2 ConfigurableTextView update3xTitle) {
    this.rootView = rootView;
    this.update3xButton1Led = update3xButton1Led;
    this.update3xButton2Led = update3xButton2Led;
    this.update3xTitle = update3xTitle;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static DuoHolderUpdateFinishDialogBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static DuoHolderUpdateFinishDialogBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duo_holder_update_finish_dialog, parent, false);
    // Attaching is done here, not by the inflater, so bind gets the dialog root. A null parent
    // with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static DuoHolderUpdateFinishDialogBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order. A null result leaves the block with id set to that view, and only
    // that first missing view is named.
    missingId: {
      id = R.id.holder_update_3x_button_1_led;
      // The two LED buttons share a type. Swapping their ids, or their order in the constructor
      // call, would compile and silently exchange them.
      AppCompatImageButton update3xButton1Led = (AppCompatImageButton) d_2.a(rootView, id);
      if (update3xButton1Led == null) {
        break missingId;
      }

      id = R.id.holder_update_3x_button_2_led;
      AppCompatImageButton update3xButton2Led = (AppCompatImageButton) d_2.a(rootView, id);
      if (update3xButton2Led == null) {
        break missingId;
      }

      id = R.id.holder_update_3x_title;
      ConfigurableTextView update3xTitle = (ConfigurableTextView) d_2.a(rootView, id);
      if (update3xTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DuoHolderUpdateFinishDialogBinding((ConstraintLayout) rootView,
          update3xButton1Led, update3xButton2Led, update3xTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

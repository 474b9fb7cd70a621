package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;

import app.ui.c_2;
import app.ui.d_2;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the views of popup_simple_acceptance. The root must be a ConstraintLayout.
 */
public final class PopupAcceptanceBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final ConfigurableTextView description;

  @m0_2
  public final ConfigurableTextView negativeButton;

  @m0_2
  public final ConfigurableTextView positiveButton;

  @m0_2
  public final ConfigurableTextView title;

  private PopupAcceptanceBinding(@m0_2 ConstraintLayout root,
      @m0_2 ConfigurableTextView description, @m0_2 ConfigurableTextView negativeButton,
      @m0_2 ConfigurableTextView positiveButton, @m0_2 ConfigurableTextView title) {
    this.root = root;
    this.description = description;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static PopupAcceptanceBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params. It must be non-null when attachToParent is true.
   */
  @m0_2
  public static PopupAcceptanceBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_simple_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Description, negative, positive and title are checked in that order. The first one absent is
   * reported.
   */
  @m0_2
  public static PopupAcceptanceBinding bind(@m0_2 View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
    id = R.id.description;
    ConfigurableTextView description = (ConfigurableTextView) d_2.a(rootView, R.id.description);
    if (description == null) {
      break missingId;
    }

    id = R.id.negative_button;
    ConfigurableTextView negativeButton = (ConfigurableTextView) d_2.a(rootView, R.id.negative_button);
    if (negativeButton == null) {
      break missingId;
    }

    id = R.id.positive_button;
    ConfigurableTextView positiveButton = (ConfigurableTextView) d_2.a(rootView, R.id.positive_button);
    if (positiveButton == null) {
      break missingId;
    }

    // The title id comes from the Firebase library's R class, not the app's own. id and the lookup
    // use the same constant, so an error names the view actually searched for.
    id = com.google.firebase.R.id.title;
    ConfigurableTextView title = (ConfigurableTextView) d_2.a(rootView, com.google.firebase.R.id.title);
    if (title == null) {
      break missingId;
    }

    // Reached only when all four text views were found.
    return new PopupAcceptanceBinding((ConstraintLayout) rootView, description, negativeButton,
        positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Holds the views of the paused auto-delivery layout. bind fills every field or throws, so no
 * field is ever left null.
 */
public final class IxnoTorPausedContainerBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final RecyclerView benefitsRecycler;

  @m0_2
  public final LinearLayout descriptionContainer;

  @m0_2
  public final LinearLayout learnMoreButton;

  @m0_2
  public final ConfigurableButton reactivateButton;

  @m0_2
  public final ConfigurableTextView title;

  private IxnoTorPausedContainerBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 RecyclerView benefitsRecycler, @m0_2 LinearLayout descriptionContainer,
      @m0_2 LinearLayout learnMoreButton, @m0_2 ConfigurableButton reactivateButton,
      @m0_2 ConfigurableTextView title) {
    this.rootView = rootView;
    this.benefitsRecycler = benefitsRecycler;
    this.descriptionContainer = descriptionContainer;
    this.learnMoreButton = learnMoreButton;
    this.reactivateButton = reactivateButton;
    this.title = title;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static IxnoTorPausedContainerBinding inflate(@m0_2 LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static IxnoTorPausedContainerBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always off here, so the inflater returns the layout's own root and bind receives
    // it even when attaching, never the parent.
    View root = inflater.inflate(R.layout.nbw2_auto_delivery_paused_container_layout, parent, false);
    // With attachToParent true and a null parent, this call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static IxnoTorPausedContainerBinding bind(@m0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order. The first null result breaks out with id still set to that view,
    // so the error names only the first missing one.
    missingId: {
      id = R.id.benefits_recycler;
      RecyclerView benefitsRecycler = (RecyclerView) d_2.a(rootView, id);
      if (benefitsRecycler == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = (LinearLayout) d_2.a(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      LinearLayout learnMoreButton = (LinearLayout) d_2.a(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.reactivate_button;
      ConfigurableButton reactivateButton = (ConfigurableButton) d_2.a(rootView, id);
      if (reactivateButton == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new IxnoTorPausedContainerBinding((ConstraintLayout) rootView, benefitsRecycler,
          descriptionContainer, learnMoreButton, reactivateButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

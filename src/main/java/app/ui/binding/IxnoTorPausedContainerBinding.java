/*
 * Binds a ConstraintLayout-rooted container to typed fields: a RecyclerView, two LinearLayouts, a
 * configurable button and a title. inflate builds the tree from
 * nbw2_auto_delivery_paused_container_layout and passes its root to bind. bind finds the five
 * children in order, then either builds an instance or throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxnoTorPausedContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView benefitsRecycler;

  @NonNull
  public final LinearLayout descriptionContainer;

  /**
   * Bound as a LinearLayout rather than a button type, so click handling has to be attached to
   * this container view.
   */
  @NonNull
  public final LinearLayout learnMoreButton;

  @NonNull
  public final ConfigurableButton reactivateButton;

  @NonNull
  public final ConfigurableTextView title;

  private IxnoTorPausedContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefitsRecycler, @NonNull LinearLayout descriptionContainer,
      @NonNull LinearLayout learnMoreButton, @NonNull ConfigurableButton reactivateButton,
      @NonNull ConfigurableTextView title) {
    this.rootView = rootView;
    this.benefitsRecycler = benefitsRecycler;
    this.descriptionContainer = descriptionContainer;
    this.learnMoreButton = learnMoreButton;
    this.reactivateButton = reactivateButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxnoTorPausedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxnoTorPausedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind casts to ConstraintLayout.
    // Attaching is done by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.nbw2_auto_delivery_paused_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoTorPausedContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.benefits_recycler;
      RecyclerView benefitsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecycler == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      LinearLayout learnMoreButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.reactivate_button;
      ConfigurableButton reactivateButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
      if (reactivateButton == null) {
        break missingId;
      }

      // This id comes from the Firebase library's R class rather than the app's R. The lookup
      // succeeds only if a view below the root carries that exact id value.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IxnoTorPausedContainerBinding((ConstraintLayout) rootView, benefitsRecycler,
          descriptionContainer, learnMoreButton, reactivateButton, title);
    }
    // After a break, id holds the first missing view's id, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

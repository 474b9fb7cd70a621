/*
 * Builds a typed holder for the check-updates fragment layout. inflate turns the layout resource
 * into a view tree and passes it to bind, which looks up seven required children by id and stores
 * each one in a final field. Because the constructor is private and only bind calls it, an
 * instance exists only once all seven views were found and cast. getRoot returns the LinearLayout
 * the tree was bound from, and no field changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class CheckUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableButton acceptTermsButton;

  @NonNull
  public final ConfigurableButton backButton;

  @NonNull
  public final ConfigurableButton continueButton;

  @NonNull
  public final RecyclerView newFeaturesRecycler;

  @NonNull
  public final ConfigurableTextView newFeaturesTitle;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final ConfigurableTextView titleText;

  /**
   * Private so that every instance goes through bind, which has already null-checked and cast each
   * view before passing it here.
   */
  private CheckUpdatesBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableButton acceptTermsButton, @NonNull ConfigurableButton backButton,
      @NonNull ConfigurableButton continueButton, @NonNull RecyclerView newFeaturesRecycler,
      @NonNull ConfigurableTextView newFeaturesTitle,
      @NonNull ConfigurableTextView descriptionText, @NonNull ConfigurableTextView titleText) {
    this.root = root;
    this.acceptTermsButton = acceptTermsButton;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.newFeaturesRecycler = newFeaturesRecycler;
    this.newFeaturesTitle = newFeaturesTitle;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root instead of the
    // parent; a parent only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_check_updates, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckUpdatesBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return to the error path, so
    // only the first missing id is reported. For example, if the back button is absent, id holds
    // btn_check_updates_back and the continue button and all later ids are never searched.
    missingId: {
    id = R.id.btn_check_updates_accept_terms;
    // Each cast throws ClassCastException if a view with this id exists but has another type.
    ConfigurableButton acceptTermsButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_check_updates_accept_terms);
    if (acceptTermsButton == null) {
      break missingId;
    }

    id = R.id.btn_check_updates_back;
    ConfigurableButton backButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_check_updates_back);
    if (backButton == null) {
      break missingId;
    }

    id = R.id.btn_check_updates_continue;
    ConfigurableButton continueButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_check_updates_continue);
    if (continueButton == null) {
      break missingId;
    }

    id = R.id.new_features_recycler;
    RecyclerView newFeaturesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.new_features_recycler);
    if (newFeaturesRecycler == null) {
      break missingId;
    }

    id = R.id.new_features_title;
    ConfigurableTextView newFeaturesTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.new_features_title);
    if (newFeaturesTitle == null) {
      break missingId;
    }

    id = R.id.tv_check_updates_description;
    ConfigurableTextView descriptionText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_check_updates_description);
    if (descriptionText == null) {
      break missingId;
    }

    id = R.id.tv_check_updates_title;
    ConfigurableTextView titleText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_check_updates_title);
    if (titleText == null) {
      break missingId;
    }

    // The layout's root must be a LinearLayout; any other root type throws ClassCastException
    // here.
    return new CheckUpdatesBinding((LinearLayout) rootView, acceptTermsButton, backButton,
        continueButton, newFeaturesRecycler, newFeaturesTitle, descriptionText, titleText);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns that id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

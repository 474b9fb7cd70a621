package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.m0_2;
import b.o0_2;

import app.ui.c_2;
import app.ui.d_2;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the views of fragment_check_updates. No instance exists with a missing view; bind() throws
 * first.
 */
public final class CheckUpdatesBinding implements c_2 {
  @m0_2
  private final LinearLayout root;

  @m0_2
  public final ConfigurableButton acceptTermsButton;

  @m0_2
  public final ConfigurableButton backButton;

  @m0_2
  public final ConfigurableButton continueButton;

  @m0_2
  public final RecyclerView newFeaturesRecycler;

  @m0_2
  public final ConfigurableTextView newFeaturesTitle;

  @m0_2
  public final ConfigurableTextView descriptionText;

  @m0_2
  public final ConfigurableTextView titleText;

  private CheckUpdatesBinding(@m0_2 LinearLayout root,
      @m0_2 ConfigurableButton acceptTermsButton, @m0_2 ConfigurableButton backButton,
      @m0_2 ConfigurableButton continueButton, @m0_2 RecyclerView newFeaturesRecycler,
      @m0_2 ConfigurableTextView newFeaturesTitle,
      @m0_2 ConfigurableTextView descriptionText, @m0_2 ConfigurableTextView titleText) {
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
  @m0_2
  public LinearLayout getRoot() {
    return root;
  }

  @m0_2
  public static CheckUpdatesBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. Attaching is a separate addView call, so parent must be non-null
   * when attachToParent is true.
   */
  @m0_2
  public static CheckUpdatesBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three buttons, then the new-features list and title, then the description and title
   * texts. The first absent view is the one reported. A root other than LinearLayout fails the
   * final cast.
   */
  @m0_2
  public static CheckUpdatesBinding bind(@m0_2 View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
    id = R.id.btn_check_updates_accept_terms;
    ConfigurableButton acceptTermsButton = (ConfigurableButton) d_2.a(rootView, R.id.btn_check_updates_accept_terms);
    if (acceptTermsButton == null) {
      break missingId;
    }

    id = R.id.btn_check_updates_back;
    ConfigurableButton backButton = (ConfigurableButton) d_2.a(rootView, R.id.btn_check_updates_back);
    if (backButton == null) {
      break missingId;
    }

    id = R.id.btn_check_updates_continue;
    ConfigurableButton continueButton = (ConfigurableButton) d_2.a(rootView, R.id.btn_check_updates_continue);
    if (continueButton == null) {
      break missingId;
    }

    id = R.id.new_features_recycler;
    // The cast requires the view in the layout to be an androidx RecyclerView or a subclass of it.
    // Any other class fails with ClassCastException.
    RecyclerView newFeaturesRecycler = (RecyclerView) d_2.a(rootView, R.id.new_features_recycler);
    if (newFeaturesRecycler == null) {
      break missingId;
    }

    id = R.id.new_features_title;
    ConfigurableTextView newFeaturesTitle = (ConfigurableTextView) d_2.a(rootView, R.id.new_features_title);
    if (newFeaturesTitle == null) {
      break missingId;
    }

    id = R.id.tv_check_updates_description;
    ConfigurableTextView descriptionText = (ConfigurableTextView) d_2.a(rootView, R.id.tv_check_updates_description);
    if (descriptionText == null) {
      break missingId;
    }

    id = R.id.tv_check_updates_title;
    ConfigurableTextView titleText = (ConfigurableTextView) d_2.a(rootView, R.id.tv_check_updates_title);
    if (titleText == null) {
      break missingId;
    }

    // Reached only when all seven views were found.
    return new CheckUpdatesBinding((LinearLayout) rootView, acceptTermsButton, backButton,
        continueButton, newFeaturesRecycler, newFeaturesTitle, descriptionText, titleText);
    }
    // The name is package-qualified, e.g. "<package>:id/new_features_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_usage_consent layout, a ScrollView root with six required children: confirm
 * and decline buttons, description, container, icon and title. inflate builds the tree and calls
 * bind. bind searches for each id in that order and builds the binding only when all six were
 * found. Otherwise it throws a NullPointerException with the full resource name of the first
 * missing id. The private constructor just stores what bind found, so every public field is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UsageConsentBinding implements ViewBinding {
  @NonNull
  public final ConfigurableButton confirmButton;

  @NonNull
  public final ConfigurableButton declineButton;

  @NonNull
  public final ConfigurableTextView description;

  /**
   * Declared as ConstraintLayout, so the view under usage_consent_fragment_container must be one,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConfigurableTextView title;

  /**
   * Private and handed out by getRoot; bind's cast requires the layout root to be a ScrollView.
   */
  @NonNull
  private final ScrollView root;

  private UsageConsentBinding(@NonNull final ScrollView root,
      @NonNull final ConfigurableButton confirmButton,
      @NonNull final ConfigurableButton declineButton,
      @NonNull final ConfigurableTextView description,
      @NonNull final ConstraintLayout fragmentContainer, @NonNull final AppCompatImageView icon,
      @NonNull final ConfigurableTextView title) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * rootView must be a ScrollView containing all six usage_consent ids below it.
   */
  @NonNull
  public static UsageConsentBinding bind(@NonNull View rootView) {
    // id records the lookup being tried, so after the nested ifs it names the view that was
    // missing.
    int id;
    id = R.id.usage_consent_confirm_button;

    // Confirm is searched first, so if it is absent the error names usage_consent_confirm_button
    // even when other views are also missing.
    ConfigurableButton confirmButton = ViewBindings.findChildViewById(rootView, id);
    if (confirmButton != null) {
      id = R.id.usage_consent_decline_button;

      ConfigurableButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton != null) {
        id = R.id.usage_consent_description;

        ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
          id = R.id.usage_consent_fragment_container;

          ConstraintLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
          if (fragmentContainer != null) {
            id = R.id.usage_consent_icon;

            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
              id = R.id.usage_consent_title;

              ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
              if (title != null) {
                // Reached only when all six lookups returned non-null. The cast can still throw
                // ClassCastException if the root is not a ScrollView.
                return new UsageConsentBinding((ScrollView)rootView, confirmButton, declineButton, description, fragmentContainer, icon, title);
              }
            }
          }
        }
      }
    }
    // For example, if only the icon is missing, id here equals R.id.usage_consent_icon and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UsageConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that
    // container; the attach step then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_usage_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached; attachment does not affect the
    // lookups.
    return bind(root);
  }

  /**
   * Uses no parent, so the root is detached and its layout_ attributes produce no container layout
   * parameters.
   */
  @NonNull
  public static UsageConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

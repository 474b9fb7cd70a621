/*
 * Gives typed access to the diagnostic consent layout: agree and decline buttons, a description
 * and a title, under a NestedScrollView root. inflate inflates the layout and passes it to bind.
 * bind resolves the four children in order and throws a NullPointerException naming the first
 * missing id. The resulting fields are final and were all found, so callers can use them without
 * null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentDiagnosticConsentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConfigurableButton agreeButton;

  @NonNull
  public final ConfigurableButton declineButton;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final ConfigurableTextView title;

  /**
   * Only bind calls this constructor, after all four lookups have succeeded.
   */
  private FragmentDiagnosticConsentBinding(@NonNull NestedScrollView root,
      @NonNull ConfigurableButton agreeButton, @NonNull ConfigurableButton declineButton,
      @NonNull ConfigurableTextView description, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.agreeButton = agreeButton;
    this.declineButton = declineButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiagnosticConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching happens afterwards through addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_diagnostic_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticConsentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error
    int id;
    // Each lookup sets id before searching, so that breaking out of the block carries the id of
    // the view that was not found.
    missingId: {
      id = R.id.agree_button;
      ConfigurableButton agreeButton = ViewBindings.findChildViewById(rootView, R.id.agree_button);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      ConfigurableButton declineButton = ViewBindings.findChildViewById(rootView, R.id.decline_button);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      // The title id is read from the com.google.firebase.R class rather than the app's own R. The
      // same constant is used for both the lookup and the error message.
      id = com.google.firebase.R.id.title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws if the inflated root has a different type.
      return new FragmentDiagnosticConsentBinding((NestedScrollView) rootView, agreeButton,
          declineButton, description, title);
    }
    // The message is the fixed prefix plus the full resource name, such as
    // "<package>:id/agree_button" when the agree button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

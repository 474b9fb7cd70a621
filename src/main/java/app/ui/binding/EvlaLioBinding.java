/*
 * Binds the fragment_legal_disclaimer layout to typed fields. inflate creates the view tree and
 * passes it to bind, which looks up five required children by id in the order back button, checked
 * icon, container, continue button, description text. The root must be a ScrollView. Any missing
 * child makes bind throw a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvlaLioBinding implements ViewBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatImageView checkedIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConfigurableButton continueButton;

  @NonNull
  public final ConfigurableTextView descriptionText;

  /**
   * Private and returned by getRoot; set from the rootView that bind casts to ScrollView.
   */
  @NonNull
  private final ScrollView root;

  private EvlaLioBinding(@NonNull final ScrollView root,
      @NonNull final ImageView backButton, @NonNull final AppCompatImageView checkedIcon,
      @NonNull final LinearLayout container, @NonNull final ConfigurableButton continueButton,
      @NonNull final ConfigurableTextView descriptionText) {
    this.root = root;
    this.backButton = backButton;
    this.checkedIcon = checkedIcon;
    this.container = container;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * rootView must be a ScrollView whose descendants hold all five legal_disclaimer ids; a view of
   * another class fails at the cast even when every child exists.
   */
  @NonNull
  public static EvlaLioBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can name it. For example, if the continue
    // button is absent, id ends as R.id.legal_disclaimer_continue_button.
    int id;
    id = R.id.legal_disclaimer_back_button;

    ImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.legal_disclaimer_checked_icon;

      AppCompatImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon != null) {
        id = R.id.legal_disclaimer_container;

        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
          id = R.id.legal_disclaimer_continue_button;

          ConfigurableButton continueButton = ViewBindings.findChildViewById(rootView, id);
          if (continueButton != null) {
            id = R.id.legal_disclaimer_description_text;

            ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText != null) {
              // Reached only when all five lookups succeeded.
              return new EvlaLioBinding((ScrollView)rootView, backButton, checkedIcon, container, continueButton, descriptionText);
            }
          }
        }
      }
    }
    // getResourceName yields the package:type/entry form of whichever id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvlaLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters fitting parent
    // without attaching it; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_legal_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvlaLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

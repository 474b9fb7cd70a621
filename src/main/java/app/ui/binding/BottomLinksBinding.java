/*
 * Binds the bottom_fragment_links layout, exposing its title, description and two buttons as typed
 * fields over a LinearLayout root. inflate builds the layout and passes the root to bind, which
 * searches the children by id and throws if any is absent, so a constructed instance always has
 * all four views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class BottomLinksBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final ConfigurableButton firstButton;

  @NonNull
  public final ConfigurableButton secondButton;

  @NonNull
  public final ConfigurableTextView title;

  private BottomLinksBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableTextView description, @NonNull ConfigurableButton firstButton,
      @NonNull ConfigurableButton secondButton, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.description = description;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params sized for
    // that parent; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_fragment_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLinksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run in the order description, first button, second button, title; if both buttons
    // were absent, the message would name links_first_button, because id still holds that value at
    // the first break.
    missingId: {
      id = R.id.links_description;
      ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.links_description);
      if (description == null) {
        break missingId;
      }

      id = R.id.links_first_button;
      ConfigurableButton firstButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.links_first_button);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.links_second_button;
      ConfigurableButton secondButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.links_second_button);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.links_title;
      ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.links_title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new BottomLinksBinding((LinearLayout) rootView, description, firstButton, secondButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

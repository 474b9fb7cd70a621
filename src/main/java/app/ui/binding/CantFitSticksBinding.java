/*
 * Holds direct references to the views of the fragment_cant_fit_sticks layout: a ScrollView root
 * with a back image, yes and no buttons, and a title and description text. Both inflate methods
 * build the tree and pass it to bind. bind finds every required child by id before it calls the
 * private constructor, so any instance it returns has all five views. If a child is absent, no
 * binding is made and a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CantFitSticksBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to ScrollView so
   * callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConfigurableButton noButton;

  @NonNull
  public final ConfigurableButton yesButton;

  @NonNull
  public final ConfigurableTextView cantFitDescription;

  @NonNull
  public final ConfigurableTextView cantFitTitle;

  private CantFitSticksBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull ConfigurableButton noButton, @NonNull ConfigurableButton yesButton,
      @NonNull ConfigurableTextView cantFitDescription,
      @NonNull ConfigurableTextView cantFitTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.cantFitDescription = cantFitDescription;
    this.cantFitTitle = cantFitTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CantFitSticksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CantFitSticksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching happens only on request
    // below. parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_cant_fit_sticks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CantFitSticksBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // id is set before each lookup, so a break leaves the block with id naming the view that
    // returned null. Checks stop at the first absent view: if both the back and yes views are
    // missing, only the back id is reported.
    missingId: {
      id = R.id.btn_cant_fit_sticks_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_cant_fit_sticks_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_cant_fit_sticks_no;
      ConfigurableButton noButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_cant_fit_sticks_no);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.btn_cant_fit_sticks_yes;
      ConfigurableButton yesButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_cant_fit_sticks_yes);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.tv_cant_fit_sticks_description;
      ConfigurableTextView cantFitDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cant_fit_sticks_description);
      if (cantFitDescription == null) {
        break missingId;
      }

      id = R.id.tv_cant_fit_sticks_title;
      ConfigurableTextView cantFitTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cant_fit_sticks_title);
      if (cantFitTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws ClassCastException
      // here even when every child was found.
      return new CantFitSticksBinding((ScrollView) rootView, backButton, noButton, yesButton,
          cantFitDescription, cantFitTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the for-you container layout: a root LinearLayout with a ViewPager2 and a title text. Both
 * inflate overloads create the views and pass the root to bind. bind looks up pager and then
 * title_text, and returns a holder only when both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class Nbw2ForYouContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConfigurableTextView titleText;

  private Nbw2ForYouContainerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.pager = pager;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nbw2ForYouContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached view: with no parent, nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nbw2ForYouContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nbw2_for_you_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nbw2ForYouContainerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The label lets each failed lookup jump past the return with id still set to the missing
    // view's id. For example, a layout that has pager but lacks title_text reaches the throw with
    // id equal to R.id.title_text.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title_text;
      ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new Nbw2ForYouContainerBinding((LinearLayout) rootView, pager, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the tips_header_layout tree, a LinearLayout root with a title and a
 * description text. inflate builds the tree, and bind looks up both texts by id before
 * constructing the binding. If either text is absent, bind throws a NullPointerException naming
 * the first one missing, checking the description before the title.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TipsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfigurableTextView tipsDescription;

  @NonNull
  public final ConfigurableTextView tipsTitle;

  private TipsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConfigurableTextView tipsDescription, @NonNull ConfigurableTextView tipsTitle) {
    this.rootView = rootView;
    this.tipsDescription = tipsDescription;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so it happens only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.tips_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Setting id before each lookup lets the break report the exact missing view. If both texts
    // are absent, the description's id is reported.
    missingId: {
      id = R.id.tips_description;
      ConfigurableTextView tipsDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tips_description);
      if (tipsDescription == null) {
        break missingId;
      }

      id = R.id.tips_title;
      ConfigurableTextView tipsTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.tips_title);
      if (tipsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TipsHeaderBinding((LinearLayout) rootView, tipsDescription, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

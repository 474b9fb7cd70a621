/*
 * Binds the views of the cleaning result screen, whose root is a ScrollView, to typed final
 * fields. Inflation goes through R.layout.fragment_cleaning_result and then bind. bind looks up
 * back, no, repeat, yes and title in that order and fails on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class CleaningResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConfigurableButton noButton;

  /**
   * findChildViewById casts to the declared type, so the view under btn_cleaning_result_repeat
   * must be a ConfigurableTextView or a subclass, otherwise a ClassCastException follows.
   */
  @NonNull
  public final ConfigurableTextView repeatText;

  @NonNull
  public final ConfigurableButton yesButton;

  @NonNull
  public final ConfigurableTextView title;

  private CleaningResultBinding(@NonNull ScrollView root, @NonNull ImageView back,
      @NonNull ConfigurableButton noButton, @NonNull ConfigurableTextView repeatText,
      @NonNull ConfigurableButton yesButton, @NonNull ConfigurableTextView title) {
    this.root = root;
    this.back = back;
    this.noButton = noButton;
    this.repeatText = repeatText;
    this.yesButton = yesButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static CleaningResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleaningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView is called afterwards. This keeps bind
    // working on the layout's own root, because an inflate call that attaches returns the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_cleaning_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleaningResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups follow field order. If both noButton and yesButton are missing, only
    // btn_cleaning_result_no is reported, since the block is left at the first null.
    missingId: {
      id = R.id.btn_cleaning_result_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_cleaning_result_no;
      ConfigurableButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.btn_cleaning_result_repeat;
      ConfigurableTextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      id = R.id.btn_cleaning_result_yes;
      ConfigurableButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.tv_cleaning_result_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CleaningResultBinding((ScrollView) rootView, back, noButton, repeatText, yesButton,
          title);
    }
    // id holds the value last assigned inside the block, which is always the ID of the view that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class FaqQuestionItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ConfigurableTextView questionText;

  @androidx.annotation.NonNull
  public final ConfigurableAppCompatImageView goIcon;

  private FaqQuestionItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ConfigurableTextView questionText,
      @androidx.annotation.NonNull ConfigurableAppCompatImageView goIcon) {
    this.rootView = rootView;
    this.questionText = questionText;
    this.goIcon = goIcon;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FaqQuestionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FaqQuestionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row view itself, while the parent still supplies its
    // layout params. Passing true would return the parent, and the lookups in bind would run on
    // the wrong view.
    View root = inflater.inflate(R.layout.item_faq_question_list, parent, false);
    // Requires a non-null parent whenever this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FaqQuestionItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Tracks the id being looked up. If go is missing, id stays R.id.go and the message names that
    // id's full resource name.
    int id;
    missingId: {
      id = R.id.faq_question_item_text;
      ConfigurableTextView questionText = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.go;
      ConfigurableAppCompatImageView goIcon = (ConfigurableAppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
          id);
      if (goIcon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the row root to be a
      // RelativeLayout.
      return new FaqQuestionItemBinding((RelativeLayout) rootView, questionText, goIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

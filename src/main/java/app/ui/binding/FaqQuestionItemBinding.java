package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds item_faq_question_list. The root must be a RelativeLayout.
 */
public final class FaqQuestionItemBinding implements x0.c_2 {
  @b.m0_2
  private final RelativeLayout rootView;

  @b.m0_2
  public final ConfigurableTextView questionText;

  @b.m0_2
  public final ConfigurableAppCompatImageView goIcon;

  private FaqQuestionItemBinding(@b.m0_2 RelativeLayout rootView,
      @b.m0_2 ConfigurableTextView questionText,
      @b.m0_2 ConfigurableAppCompatImageView goIcon) {
    this.rootView = rootView;
    this.questionText = questionText;
    this.goIcon = goIcon;
  }

  @Override
  @b.m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b.m0_2
  public static FaqQuestionItemBinding inflate(@b.m0_2 LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied. The three-argument form
    // with a parent and false keeps them.
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static FaqQuestionItemBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static FaqQuestionItemBinding bind(@b.m0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.faq_question_item_text;
      ConfigurableTextView questionText = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.go;
      // The view at R.id.go must be a ConfigurableAppCompatImageView. A different class throws
      // ClassCastException here instead of being reported as missing.
      ConfigurableAppCompatImageView goIcon = (ConfigurableAppCompatImageView) x0.d_2.a(rootView,
          id);
      if (goIcon == null) {
        break missingId;
      }

      return new FaqQuestionItemBinding((RelativeLayout) rootView, questionText, goIcon);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

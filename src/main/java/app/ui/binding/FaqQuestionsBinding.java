/*
 * Holds typed references to the views of the fragment_faq_questions layout, whose root must be a
 * CoordinatorLayout. Every instance comes from bind, called directly on an already inflated view
 * or through either inflate overload. bind finds all seven children and only then runs the private
 * constructor, so a caller gets either a complete binding or an exception. The fields are final,
 * so the references stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class FaqQuestionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView faqQuestionList;

  @NonNull
  public final AppBarLayout faqQuestionsAppBar;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final ConfigurableTextView description;

  @NonNull
  public final ConfigurableTextView title;

  @NonNull
  public final AppCompatImageView toolbarImage;

  @NonNull
  public final ConfigurableTextView toolbarTitle;

  private FaqQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView faqQuestionList, @NonNull AppBarLayout faqQuestionsAppBar,
      @NonNull ConfigurableAppCompatImageView backButton, @NonNull ConfigurableTextView description,
      @NonNull ConfigurableTextView title, @NonNull AppCompatImageView toolbarImage,
      @NonNull ConfigurableTextView toolbarTitle) {
    this.rootView = rootView;
    this.faqQuestionList = faqQuestionList;
    this.faqQuestionsAppBar = faqQuestionsAppBar;
    this.backButton = backButton;
    this.description = description;
    this.title = title;
    this.toolbarImage = toolbarImage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the single error path below, and id is set before each
    // lookup, so at that point it holds the missing ID. For example, with the list present but
    // faq_questions_app_bar absent, the second lookup breaks out, the last five never run and the
    // message names the app bar.
    missingId: {
      id = R.id.faq_question_list;
      RecyclerView faqQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestionList == null) {
        break missingId;
      }

      id = R.id.faq_questions_app_bar;
      AppBarLayout faqQuestionsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestionsAppBar == null) {
        break missingId;
      }

      id = R.id.faq_questions_back_button;
      ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.faq_questions_description;
      ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.faq_questions_title;
      ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.faq_questions_toolbar_image;
      AppCompatImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.faq_questions_toolbar_title;
      ConfigurableTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast runs only once all children are found; a root of another class throws
      // ClassCastException here.
      return new FaqQuestionsBinding((CoordinatorLayout) rootView, faqQuestionList,
          faqQuestionsAppBar, backButton, description, title, toolbarImage, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FaqQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, which bind needs,
    // while parent still supplies the root's layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_faq_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the faq_category_search_autocomplete_item layout, a RelativeLayout holding a single title
 * text, to one typed field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class FaqCategorySearchAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConfigurableTextView titleText;

  private FaqCategorySearchAutocompleteItemBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableTextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FaqCategorySearchAutocompleteItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCategorySearchAutocompleteItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params. The row is attached to it only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_category_search_autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCategorySearchAutocompleteItemBinding bind(@NonNull View rootView) {
    // With only one required child, bind checks it directly rather than tracking the last id
    // tried. A missing title_text throws a NullPointerException carrying its resource name; a
    // found one builds the binding over the RelativeLayout root.
    ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
    if (titleText == null) {
        String missingId =
                  rootView.getResources().getResourceName(R.id.title_text);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
    return new FaqCategorySearchAutocompleteItemBinding((RelativeLayout) rootView, titleText);
    }
  }
}

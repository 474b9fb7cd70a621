/*
 * Binds the account row layout, a RelativeLayout with an arrow image, an icon image and a title
 * text, to typed final fields. inflate builds the view tree and delegates to bind. bind checks
 * arrow_image, icon_image and title_text in that order and leaves the labelled block at the first
 * one not found. It then throws a NullPointerException that names that id. Each lookup is scoped
 * to the given root, so the same ids used by other layouts do not interfere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class Nbw2AccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the configurable image subclass, while iconImage is a plain AppCompatImageView.
   * The generic lookup result is cast to the target variable's type on assignment, so the layout
   * must use these exact classes or a ClassCastException follows.
   */
  @NonNull
  public final ConfigurableAppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConfigurableTextView titleText;

  private Nbw2AccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfigurableAppCompatImageView arrowImage, @NonNull AppCompatImageView iconImage,
      @NonNull ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Nbw2AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Nbw2AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // expects. When attachToParent is true the root is added to parent afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_nbw2_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Nbw2AccountBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ConfigurableAppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new Nbw2AccountBinding((RelativeLayout) rootView, arrowImage, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

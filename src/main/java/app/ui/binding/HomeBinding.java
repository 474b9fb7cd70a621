/*
 * Binds the home fragment layout, a FrameLayout root holding twelve required views: layouts for
 * the home button, carousel, exception area and page, several ConfigurableTextViews, an image, a
 * ViewPager2 and two CustomTabLayout instances. inflate creates the tree, and bind resolves all
 * twelve ids in a fixed order before the private constructor stores them. Any instance therefore
 * has every field set to a view from the same tree that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.CustomTabLayout;
import com.brarera.store.PMIAPPM06543.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Typed as a LinearLayout, not a Button, so only View and ViewGroup methods are available
   * through this field.
   */
  @NonNull
  public final LinearLayout homeButton;

  @NonNull
  public final ConfigurableTextView homeButtonText;

  @NonNull
  public final RelativeLayout carouselContainer;

  /**
   * Both the dark and the light tab layouts are required; bind fails if either id is missing from
   * the layout.
   */
  @NonNull
  public final CustomTabLayout carouselTabsDark;

  @NonNull
  public final CustomTabLayout carouselTabsLight;

  @NonNull
  public final ViewPager2 carouselPager;

  @NonNull
  public final ConfigurableTextView homeDescription;

  @NonNull
  public final RelativeLayout exceptionContainer;

  @NonNull
  public final ConfigurableTextView exceptionTitle;

  @NonNull
  public final AppCompatImageView homeImage;

  @NonNull
  public final ConstraintLayout homePageContainer;

  @NonNull
  public final ConfigurableTextView homeTitle;

  /**
   * Parameter order must match the argument list in bind. Several neighbouring parameters share a
   * type, so a swap would compile but bind the wrong views.
   */
  private HomeBinding(@NonNull FrameLayout root, @NonNull LinearLayout homeButton,
      @NonNull ConfigurableTextView homeButtonText, @NonNull RelativeLayout carouselContainer,
      @NonNull CustomTabLayout carouselTabsDark, @NonNull CustomTabLayout carouselTabsLight,
      @NonNull ViewPager2 carouselPager, @NonNull ConfigurableTextView homeDescription,
      @NonNull RelativeLayout exceptionContainer, @NonNull ConfigurableTextView exceptionTitle,
      @NonNull AppCompatImageView homeImage, @NonNull ConstraintLayout homePageContainer,
      @NonNull ConfigurableTextView homeTitle) {
    this.root = root;
    this.homeButton = homeButton;
    this.homeButtonText = homeButtonText;
    this.carouselContainer = carouselContainer;
    this.carouselTabsDark = carouselTabsDark;
    this.carouselTabsLight = carouselTabsLight;
    this.carouselPager = carouselPager;
    this.homeDescription = homeDescription;
    this.exceptionContainer = exceptionContainer;
    this.exceptionTitle = exceptionTitle;
    this.homeImage = homeImage;
    this.homePageContainer = homePageContainer;
    this.homeTitle = homeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root; any attaching is done just
    // below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // If home_image is missing, the nine views before it were found, id names home_image, and
    // home_page_container and home_title are never looked up.
    missingId: {
    id = R.id.home_button;
    LinearLayout homeButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.home_button);
    if (homeButton == null) {
      break missingId;
    }

    id = R.id.home_button_text;
    ConfigurableTextView homeButtonText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.home_button_text);
    if (homeButtonText == null) {
      break missingId;
    }

    id = R.id.home_carousel_container;
    RelativeLayout carouselContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.home_carousel_container);
    if (carouselContainer == null) {
      break missingId;
    }

    id = R.id.home_carousel_item_tabs_dark;
    CustomTabLayout carouselTabsDark = (CustomTabLayout) ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_tabs_dark);
    if (carouselTabsDark == null) {
      break missingId;
    }

    id = R.id.home_carousel_item_tabs_light;
    CustomTabLayout carouselTabsLight = (CustomTabLayout) ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_tabs_light);
    if (carouselTabsLight == null) {
      break missingId;
    }

    id = R.id.home_carousel_view_pager;
    // Requires the androidx ViewPager2 class; a view of another pager type under this id fails the
    // cast.
    ViewPager2 carouselPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.home_carousel_view_pager);
    if (carouselPager == null) {
      break missingId;
    }

    id = R.id.home_description;
    ConfigurableTextView homeDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.home_description);
    if (homeDescription == null) {
      break missingId;
    }

    id = R.id.home_exception_container;
    RelativeLayout exceptionContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.home_exception_container);
    if (exceptionContainer == null) {
      break missingId;
    }

    id = R.id.home_exception_title;
    ConfigurableTextView exceptionTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.home_exception_title);
    if (exceptionTitle == null) {
      break missingId;
    }

    id = R.id.home_image;
    AppCompatImageView homeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.home_image);
    if (homeImage == null) {
      break missingId;
    }

    id = R.id.home_page_container;
    // The page container must be a ConstraintLayout even though it sits inside the FrameLayout
    // root.
    ConstraintLayout homePageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.home_page_container);
    if (homePageContainer == null) {
      break missingId;
    }

    id = R.id.home_title;
    ConfigurableTextView homeTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.home_title);
    if (homeTitle == null) {
      break missingId;
    }

    // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
    return new HomeBinding((FrameLayout) rootView, homeButton, homeButtonText, carouselContainer,
        carouselTabsDark, carouselTabsLight, carouselPager, homeDescription, exceptionContainer,
        exceptionTitle, homeImage, homePageContainer, homeTitle);
    }
    // Only the id of the first failed lookup is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

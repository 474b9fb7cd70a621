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

import b.m0_2;
import b.o0_2;

import app.ui.c_2;
import app.ui.d_2;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.CustomTabLayout;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the views of fragment_home: the carousel, exception and home page containers plus their
 * contents. All twelve views are required together. No instance exists with a missing view.
 */
public final class HomeBinding implements c_2 {
  @m0_2
  private final FrameLayout root;

  @m0_2
  public final LinearLayout homeButton;

  @m0_2
  public final ConfigurableTextView homeButtonText;

  @m0_2
  public final RelativeLayout carouselContainer;

  @m0_2
  public final CustomTabLayout carouselTabsDark;

  @m0_2
  public final CustomTabLayout carouselTabsLight;

  @m0_2
  public final ViewPager2 carouselPager;

  @m0_2
  public final ConfigurableTextView homeDescription;

  @m0_2
  public final RelativeLayout exceptionContainer;

  @m0_2
  public final ConfigurableTextView exceptionTitle;

  @m0_2
  public final AppCompatImageView homeImage;

  @m0_2
  public final ConstraintLayout homePageContainer;

  @m0_2
  public final ConfigurableTextView homeTitle;

  private HomeBinding(@m0_2 FrameLayout root, @m0_2 LinearLayout homeButton,
      @m0_2 ConfigurableTextView homeButtonText, @m0_2 RelativeLayout carouselContainer,
      @m0_2 CustomTabLayout carouselTabsDark, @m0_2 CustomTabLayout carouselTabsLight,
      @m0_2 ViewPager2 carouselPager, @m0_2 ConfigurableTextView homeDescription,
      @m0_2 RelativeLayout exceptionContainer, @m0_2 ConfigurableTextView exceptionTitle,
      @m0_2 AppCompatImageView homeImage, @m0_2 ConstraintLayout homePageContainer,
      @m0_2 ConfigurableTextView homeTitle) {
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
  @m0_2
  public FrameLayout getRoot() {
    return root;
  }

  @m0_2
  public static HomeBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The parent is used only for layout params and must be non-null when
   * attachToParent is true.
   */
  @m0_2
  public static HomeBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first view absent. The error names only that one.
   * A root other than FrameLayout fails the final cast with ClassCastException.
   */
  @m0_2
  public static HomeBinding bind(@m0_2 View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
    id = R.id.home_button;
    // The home button is a LinearLayout, not a Button. Changing its element type in the layout
    // breaks this cast.
    LinearLayout homeButton = (LinearLayout) d_2.a(rootView, R.id.home_button);
    if (homeButton == null) {
      break missingId;
    }

    id = R.id.home_button_text;
    ConfigurableTextView homeButtonText = (ConfigurableTextView) d_2.a(rootView, R.id.home_button_text);
    if (homeButtonText == null) {
      break missingId;
    }

    id = R.id.home_carousel_container;
    RelativeLayout carouselContainer = (RelativeLayout) d_2.a(rootView, R.id.home_carousel_container);
    if (carouselContainer == null) {
      break missingId;
    }

    // The dark and light tab layouts are each required. A layout that keeps only one variant fails
    // at the first one absent.
    id = R.id.home_carousel_item_tabs_dark;
    CustomTabLayout carouselTabsDark = (CustomTabLayout) d_2.a(rootView, R.id.home_carousel_item_tabs_dark);
    if (carouselTabsDark == null) {
      break missingId;
    }

    id = R.id.home_carousel_item_tabs_light;
    CustomTabLayout carouselTabsLight = (CustomTabLayout) d_2.a(rootView, R.id.home_carousel_item_tabs_light);
    if (carouselTabsLight == null) {
      break missingId;
    }

    id = R.id.home_carousel_view_pager;
    // The cast requires androidx ViewPager2. A different pager class fails with
    // ClassCastException.
    ViewPager2 carouselPager = (ViewPager2) d_2.a(rootView, R.id.home_carousel_view_pager);
    if (carouselPager == null) {
      break missingId;
    }

    id = R.id.home_description;
    ConfigurableTextView homeDescription = (ConfigurableTextView) d_2.a(rootView, R.id.home_description);
    if (homeDescription == null) {
      break missingId;
    }

    id = R.id.home_exception_container;
    RelativeLayout exceptionContainer = (RelativeLayout) d_2.a(rootView, R.id.home_exception_container);
    if (exceptionContainer == null) {
      break missingId;
    }

    id = R.id.home_exception_title;
    ConfigurableTextView exceptionTitle = (ConfigurableTextView) d_2.a(rootView, R.id.home_exception_title);
    if (exceptionTitle == null) {
      break missingId;
    }

    id = R.id.home_image;
    AppCompatImageView homeImage = (AppCompatImageView) d_2.a(rootView, R.id.home_image);
    if (homeImage == null) {
      break missingId;
    }

    id = R.id.home_page_container;
    ConstraintLayout homePageContainer = (ConstraintLayout) d_2.a(rootView, R.id.home_page_container);
    if (homePageContainer == null) {
      break missingId;
    }

    id = R.id.home_title;
    ConfigurableTextView homeTitle = (ConfigurableTextView) d_2.a(rootView, R.id.home_title);
    if (homeTitle == null) {
      break missingId;
    }

    // Reached only when all twelve lookups returned non-null.
    return new HomeBinding((FrameLayout) rootView, homeButton, homeButtonText, carouselContainer,
        carouselTabsDark, carouselTabsLight, carouselPager, homeDescription, exceptionContainer,
        exceptionTitle, homeImage, homePageContainer, homeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the home screen's view and lends its widgets to a presenter, which decides what they
 * show. The layout is inflated and its widgets are looked up once, then kept, so the same widget
 * objects come back each time the view is recreated. Lifecycle callbacks go straight to the
 * presenter. onViewCreated sets up the carousel, onResume starts network listening and loads
 * content, onPause stops it and onDestroyView swaps the pager adapter. The presenter reaches every
 * widget only through the HomeView getters below.
 */
package com.brarera.iqos.main.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.CustomTabLayout;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class HomeFragment extends BaseFragment2 implements HomeView {

    /**
     * Created once in the constructor, so one presenter serves this fragment instance across every
     * view recreation.
     */
    private final HomePresenterContract presenter;
    private ConstraintLayout pageContainer;
    private ViewPager2 carouselPager;
    private RelativeLayout carouselContainer;
    private RelativeLayout exceptionContainer;
    private ImageView homeImage;
    private ConfigurableTextView homeTitle;
    private ConfigurableTextView homeDescription;
    private View homeButton;
    private ConfigurableTextView homeButtonText;
    private CustomTabLayout tabsLightView;
    private CustomTabLayout tabsDarkView;
    /**
     * Cached root view that onCreateView returns again instead of inflating a new one.
     */
    private View fragmentView;

    public HomeFragment() {
        screenName = "HOME";
        // The presenter keeps this fragment as its view target and calls back into the getters.
        presenter = new HomePresenter(this);
    }

    /**
     * Must run before any getter is used, since each widget field stays null until here; the info
     * button's click handler is also wired here.
     */
    private void bindViews(View view) {
        pageContainer = view.findViewById(R.id.home_page_container);
        homeImage = view.findViewById(R.id.home_image);
        homeTitle = view.findViewById(R.id.home_title);
        homeDescription = view.findViewById(R.id.home_description);
        homeButton = view.findViewById(R.id.home_button);
        homeButtonText = view.findViewById(R.id.home_button_text);
        homeButton.setOnClickListener(this::onButtonClick);
        carouselPager = view.findViewById(R.id.home_carousel_view_pager);
        tabsLightView = view.findViewById(R.id.home_carousel_item_tabs_light);
        tabsDarkView = view.findViewById(R.id.home_carousel_item_tabs_dark);
        carouselContainer = view.findViewById(R.id.home_carousel_container);
        exceptionContainer = view.findViewById(R.id.home_exception_container);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds only on the first call, so bindViews and the pager setting below run
        // once per fragment instance.
        if(fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_home, container, false);
            bindViews(fragmentView);
            // Stops ViewPager2 from saving and restoring its own state, such as the current page,
            // through the view hierarchy.
            carouselPager.setSaveEnabled(false);
        }
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists because initialize reads the pager and tab strips through the
        // getters.
        presenter.initialize();
    }

    @Override
    public CustomTabLayout getTabLayout(Boolean isLightTheme) {
        // True returns the light tab strip and false the dark one; the Boolean is unboxed, so a
        // null argument throws NullPointerException.
        if (isLightTheme)
            return tabsLightView;
        else
            return tabsDarkView;
    }

    private void onButtonClick(View view) {
        // The presenter opens the configured home link, or does nothing if no configuration has
        // loaded yet.
        presenter.onInfoClick();
    }

    @Override
    public RelativeLayout getCarouselContainer(){
        return carouselContainer;
    }

    @Override
    public ConfigurableTextView getButtonText(){
        return homeButtonText;
    }

    @Override
    public ViewPager2 getCarouselPager() {
        return carouselPager;
    }

    @Override
    public ConstraintLayout getPageContainer(){
        return pageContainer;
    }

    @Override
    public ConfigurableTextView getDescriptionView() {
        return homeDescription;
    }

    @Override
    public RelativeLayout getExceptionContainer() {
        return exceptionContainer;
    }

    @Override
    public ImageView getHomeImage() {
        return homeImage;
    }

    @Override
    public ConfigurableTextView getTitleView() {
        return homeTitle;
    }
}

/*
 * Runs the store locator screen as a passive view. It inflates the layout, looks up its widgets
 * and the embedded map fragment, and passes every click, pager page change, search focus change
 * and lifecycle step to a presenter created in the constructor. The presenter reaches back for
 * widgets through the StoreLocatorView getters, so those getters return null until onCreateView
 * has run. Order matters: onCreateView binds views and listeners first, then onViewCreated and
 * onActivityCreated tell the presenter that the view and the activity are ready. onResume, onPause
 * and onDestroy are passed on only after the base class has handled them.
 */
package com.brarera.iqos.main.fragments.store_locator_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableCustomSearchView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

public class StoreLocatorFragment extends BaseFragment2 implements StoreLocatorView {

    /**
     * Final and built once with this fragment as its view, so one presenter serves every view
     * hierarchy this fragment inflates.
     */
    private final StoreLocatorPresenter presenter;

    private View backButton;
    private View filterButton;
    private ImageView storeInfoPicture;
    private FloatingActionButton locateButton;
    private ViewPager2 storesPager;
    private View searchThisLocationButton;

    private ImageView searchButton;
    private ConfigurableCustomSearchView searchView;

    private View topContainer;
    private BottomSheetBehavior<View> bottomSheet;
    private RecyclerView resultsRecyclerView;
    private View mainRecyclerContainer;
    private SupportMapFragment mapFragment;

    public StoreLocatorFragment() {
        this.screenName = "STORE_LOCATOR";
        this.presenter = new StoreLocatorFragment2(this);
    }

    /**
     * Needs every field bound first; any lookup in onCreateView that returned null makes the
     * matching call here throw a NullPointerException.
     */
    private void setupListeners() {

        backButton.setOnClickListener(this::onBackClicked);
        filterButton.setOnClickListener(this::onFilterClicked);
        locateButton.setOnClickListener(this::onLocateClicked);
        searchThisLocationButton.setOnClickListener(this::onSearchThisLocationClicked);
        // Only the newly selected page index is reported; scroll offsets and scroll state changes
        // fall through to the callback's default no-op methods.
        storesPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                presenter.onStorePageSelected(position);
            }
        });

        // The search button goes through DebouncedClickListener instead of a method reference, and
        // presenter.onSearchClicked runs from its onDebouncedClick hook.
        searchButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onSearchClicked();
            }
        });

        // Both gaining and losing focus are forwarded, and hasFocus tells them apart.
        searchView.setOnFocusChangeListener(this::onSearchFocusChanged);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Called after super so the base class has finished its own setup before the presenter
        // starts.
        presenter.onActivityReady();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_locator2, container, false);

        // Looked up through the child fragment manager rather than the inflated view tree.
        // findFragmentById returns null when no child fragment has this id.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.store_locator_map_fragment);

        backButton = view.findViewById(R.id.store_locator_back_button);
        filterButton = view.findViewById(R.id.store_locator_filter_button);
        storeInfoPicture = view.findViewById(R.id.store_locator_store_info_picture);
        locateButton = view.findViewById(R.id.store_locator_locate_button);
        storesPager = view.findViewById(R.id.store_locator_stores_pager);
        searchThisLocationButton = view.findViewById(R.id.store_locator_search_this_location);

        topContainer = view.findViewById(R.id.store_locator_top_container);
        // BottomSheetBehavior.from throws IllegalArgumentException when the view is not a child of
        // a CoordinatorLayout or carries no BottomSheetBehavior.
        bottomSheet = BottomSheetBehavior.from(view.findViewById(R.id.store_locator_bottom_sheet));
        mainRecyclerContainer = view.findViewById(R.id.store_locator_main_recycler_view_container);
        resultsRecyclerView = view.findViewById(R.id.store_locator_recycler_view);

        searchView = view.findViewById(R.id.store_locator_search_view);
        searchButton = view.findViewById(R.id.store_locator_search_button);

        // Listeners are attached before the view is returned, so they are in place by the time
        // onViewCreated tells the presenter the view is ready.
        setupListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so the toolbar is hidden again each time the
        // screen comes back to the foreground.
        setToolbarVisible(false);
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewReady();
    }

    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    private void onFilterClicked(View view) {
        presenter.onFilterClicked();
    }

    private void onLocateClicked(View view) {
        presenter.onLocateClicked();
    }

    private void onSearchThisLocationClicked(View view) {
        presenter.onSearchThisLocationClicked();
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        presenter.onSearchFocusChanged(hasFocus);
    }

    @Override
    public ViewPager2 getStoresPager() {
        return storesPager;
    }

    @Override
    public ImageView getSearchButton() {
        return searchButton;
    }

    @Override
    public View getSearchThisLocationButton() {
        return searchThisLocationButton;
    }

    @Override
    public View getMainRecyclerContainer() {
        return mainRecyclerContainer;
    }

    @Override
    public BottomSheetBehavior<View> getBottomSheetBehavior() {
        return bottomSheet;
    }

    @Override
    public RecyclerView getResultsRecyclerView() {
        return resultsRecyclerView;
    }

    @Override
    public ConfigurableCustomSearchView getSearchView() {
        return searchView;
    }

    /**
     * Can be null, for the same reason as the lookup in onCreateView.
     */
    @Override
    public SupportMapFragment getMapFragment() {
        return mapFragment;
    }

    @Override
    public ImageView getStoreInfoPicture() {
        return storeInfoPicture;
    }

    @Override
    public View getTopContainer() {
        return topContainer;
    }
}

/*
 * Binds the store locator screen layout, a CoordinatorLayout root holding a bottom sheet, a
 * recycler view inside a container, a stores pager, a search view, a top container and several
 * image buttons, to typed final fields. The inflate variants inflate the layout and pass its root
 * to bind, which is the only place the private constructor is called. bind looks up thirteen
 * required children one by one, in the same alphabetical order as the fields, and leaves a labeled
 * block as soon as one is missing. The code after the block turns the id of that view into a
 * resource name and throws a NullPointerException, so a binding is produced only when all thirteen
 * views are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableCustomSearchView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreLocatorFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ConfigurableAppCompatImageView storeLocatorBackButton;

  @NonNull
  public final FrameLayout storeLocatorBottomSheet;

  @NonNull
  public final AppCompatImageView storeLocatorFilterButton;

  @NonNull
  public final FloatingActionButton storeLocatorLocateButton;

  /**
   * A plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View storeLocatorMainFiltersPullDown;

  /**
   * Holds the recycler view; both are bound separately, and each must be found somewhere below the
   * root.
   */
  @NonNull
  public final RelativeLayout storeLocatorMainRecyclerViewContainer;

  @NonNull
  public final RecyclerView storeLocatorRecyclerView;

  @NonNull
  public final AppCompatImageView storeLocatorSearchButton;

  @NonNull
  public final ConfigurableTextView storeLocatorSearchThisLocation;

  @NonNull
  public final ConfigurableCustomSearchView storeLocatorSearchView;

  @NonNull
  public final AppCompatImageView storeLocatorStoreInfoPicture;

  @NonNull
  public final ViewPager2 storeLocatorStoresPager;

  @NonNull
  public final LinearLayout storeLocatorTopContainer;

  private StoreLocatorFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull ConfigurableAppCompatImageView storeLocatorBackButton,
      @NonNull FrameLayout storeLocatorBottomSheet,
      @NonNull AppCompatImageView storeLocatorFilterButton,
      @NonNull FloatingActionButton storeLocatorLocateButton,
      @NonNull View storeLocatorMainFiltersPullDown,
      @NonNull RelativeLayout storeLocatorMainRecyclerViewContainer,
      @NonNull RecyclerView storeLocatorRecyclerView,
      @NonNull AppCompatImageView storeLocatorSearchButton,
      @NonNull ConfigurableTextView storeLocatorSearchThisLocation,
      @NonNull ConfigurableCustomSearchView storeLocatorSearchView,
      @NonNull AppCompatImageView storeLocatorStoreInfoPicture,
      @NonNull ViewPager2 storeLocatorStoresPager, @NonNull LinearLayout storeLocatorTopContainer) {
    this.root = root;
    this.storeLocatorBackButton = storeLocatorBackButton;
    this.storeLocatorBottomSheet = storeLocatorBottomSheet;
    this.storeLocatorFilterButton = storeLocatorFilterButton;
    this.storeLocatorLocateButton = storeLocatorLocateButton;
    this.storeLocatorMainFiltersPullDown = storeLocatorMainFiltersPullDown;
    this.storeLocatorMainRecyclerViewContainer = storeLocatorMainRecyclerViewContainer;
    this.storeLocatorRecyclerView = storeLocatorRecyclerView;
    this.storeLocatorSearchButton = storeLocatorSearchButton;
    this.storeLocatorSearchThisLocation = storeLocatorSearchThisLocation;
    this.storeLocatorSearchView = storeLocatorSearchView;
    this.storeLocatorStoreInfoPicture = storeLocatorStoreInfoPicture;
    this.storeLocatorStoresPager = storeLocatorStoresPager;
    this.storeLocatorTopContainer = storeLocatorTopContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView call below attaches the root when
    // asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_locator2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorFragmentBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that when a check breaks out of the block, the code after
      // it still knows which view was missing.
      id = R.id.store_locator_back_button;
      // The back button type is a different view class from the other image buttons, so this cast
      // fails if the layout uses a plain image view here.
      ConfigurableAppCompatImageView storeLocatorBackButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorBackButton == null) {
        break missingId;
      }

      id = R.id.store_locator_bottom_sheet;
      // Lookups search the views below rootView, not rootView itself, so nesting depth in the
      // layout does not matter.
      FrameLayout storeLocatorBottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorBottomSheet == null) {
        break missingId;
      }

      id = R.id.store_locator_filter_button;
      AppCompatImageView storeLocatorFilterButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorFilterButton == null) {
        break missingId;
      }

      id = R.id.store_locator_locate_button;
      FloatingActionButton storeLocatorLocateButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorLocateButton == null) {
        break missingId;
      }

      id = R.id.store_locator_main_filters_pull_down;
      // No cast follows, so any view found under this id is accepted.
      View storeLocatorMainFiltersPullDown = ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorMainFiltersPullDown == null) {
        break missingId;
      }

      id = R.id.store_locator_main_recycler_view_container;
      RelativeLayout storeLocatorMainRecyclerViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorMainRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.store_locator_recycler_view;
      RecyclerView storeLocatorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_locator_search_button;
      AppCompatImageView storeLocatorSearchButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorSearchButton == null) {
        break missingId;
      }

      // Example: if both the filter button and the search-this-location text are missing, only the
      // filter button is reported, because it is checked earlier.
      id = R.id.store_locator_search_this_location;
      ConfigurableTextView storeLocatorSearchThisLocation = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorSearchThisLocation == null) {
        break missingId;
      }

      id = R.id.store_locator_search_view;
      ConfigurableCustomSearchView storeLocatorSearchView = (ConfigurableCustomSearchView) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorSearchView == null) {
        break missingId;
      }

      id = R.id.store_locator_store_info_picture;
      AppCompatImageView storeLocatorStoreInfoPicture = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorStoreInfoPicture == null) {
        break missingId;
      }

      id = R.id.store_locator_stores_pager;
      // Each cast throws ClassCastException if a view exists under the id with a different type;
      // that is a separate failure from the missing-view exception.
      ViewPager2 storeLocatorStoresPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorStoresPager == null) {
        break missingId;
      }

      id = R.id.store_locator_top_container;
      LinearLayout storeLocatorTopContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeLocatorTopContainer == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a CoordinatorLayout, even after every
      // child lookup has succeeded.
      return new StoreLocatorFragmentBinding((CoordinatorLayout) rootView, storeLocatorBackButton,
          storeLocatorBottomSheet, storeLocatorFilterButton, storeLocatorLocateButton,
          storeLocatorMainFiltersPullDown, storeLocatorMainRecyclerViewContainer,
          storeLocatorRecyclerView, storeLocatorSearchButton, storeLocatorSearchThisLocation,
          storeLocatorSearchView, storeLocatorStoreInfoPicture, storeLocatorStoresPager,
          storeLocatorTopContainer);
    }
    // getResourceName gives the package:type/entry form of the id left in id, which is the first
    // missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

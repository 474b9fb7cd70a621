/*
 * Holds typed references to twenty-five views of the store_locator layout, whose root must be a
 * CoordinatorLayout; their IDs share prefixes such as detail, filter, peek_view and
 * search_control. bind fetches them in alphabetical order of their IDs and constructs the binding
 * only once every one is found; if one is missing, it throws a NullPointerException naming the
 * first missing ID. The inflate overloads inflate store_locator and then call bind, so both entry
 * points share the same checks. The binding only stores references and does not modify the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableAutoCompleteTextView;
import com.obdefen.support.configurable.views.ConfigurableImageView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.gms.maps.MapView;
import com.brarera.store.PMIAPPM06543.R;

public final class StoreLocatorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView detailLayout;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup, and only
   * absence makes bind fail. The same holds for filterShadow and shadowToolbar.
   */
  @NonNull
  public final View detailMapDivider;

  @NonNull
  public final RecyclerView detailPlaceInfo;

  @NonNull
  public final ConfigurableTextView detailPlaceName;

  @NonNull
  public final NestedScrollView filterBottomLayout;

  @NonNull
  public final AppCompatImageView filterClose;

  @NonNull
  public final AppCompatImageView filterFab;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final View filterShadow;

  @NonNull
  public final ConfigurableTextView filterTitle;

  /**
   * Only the reference is held here. Nothing in this binding forwards Activity or Fragment
   * lifecycle calls to the MapView, which the Maps SDK expects its owner to do.
   */
  @NonNull
  public final MapView mapLiteView;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final ConfigurableTextView peekViewAddress;

  @NonNull
  public final ConfigurableTextView peekViewDistance;

  @NonNull
  public final RelativeLayout peekViewLayout;

  @NonNull
  public final ConfigurableTextView peekViewName;

  @NonNull
  public final ConfigurableTextView placeStatus;

  @NonNull
  public final ConfigurableTextView searchAreaButton;

  @NonNull
  public final RelativeLayout searchControl;

  /**
   * This is the one ConfigurableAutoCompleteTextView among the bound views; a plain text view with
   * this ID would fail the cast in bind.
   */
  @NonNull
  public final ConfigurableAutoCompleteTextView searchControlInput;

  @NonNull
  public final AppCompatImageView searchControlRightFrame;

  @NonNull
  public final View shadowToolbar;

  @NonNull
  public final AppCompatImageView sheetIconNavigation;

  @NonNull
  public final RelativeLayout storeContent;

  @NonNull
  public final ConfigurableImageView storeDetailImage;

  /**
   * Takes all twenty-five views in the lookup order of bind. Seven parameters are
   * ConfigurableTextView, four are AppCompatImageView, four are RelativeLayout and three are View.
   * Within those groups a misplaced argument compiles and silently binds the wrong view, so the
   * call in bind must keep the same order.
   */
  private StoreLocatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView detailLayout, @NonNull View detailMapDivider,
      @NonNull RecyclerView detailPlaceInfo, @NonNull ConfigurableTextView detailPlaceName,
      @NonNull NestedScrollView filterBottomLayout, @NonNull AppCompatImageView filterClose,
      @NonNull AppCompatImageView filterFab, @NonNull RecyclerView filterList, @NonNull View filterShadow,
      @NonNull ConfigurableTextView filterTitle, @NonNull MapView mapLiteView,
      @NonNull RelativeLayout mediaContainer, @NonNull ConfigurableTextView peekViewAddress,
      @NonNull ConfigurableTextView peekViewDistance, @NonNull RelativeLayout peekViewLayout,
      @NonNull ConfigurableTextView peekViewName, @NonNull ConfigurableTextView placeStatus,
      @NonNull ConfigurableTextView searchAreaButton, @NonNull RelativeLayout searchControl,
      @NonNull ConfigurableAutoCompleteTextView searchControlInput,
      @NonNull AppCompatImageView searchControlRightFrame, @NonNull View shadowToolbar,
      @NonNull AppCompatImageView sheetIconNavigation, @NonNull RelativeLayout storeContent,
      @NonNull ConfigurableImageView storeDetailImage) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.detailMapDivider = detailMapDivider;
    this.detailPlaceInfo = detailPlaceInfo;
    this.detailPlaceName = detailPlaceName;
    this.filterBottomLayout = filterBottomLayout;
    this.filterClose = filterClose;
    this.filterFab = filterFab;
    this.filterList = filterList;
    this.filterShadow = filterShadow;
    this.filterTitle = filterTitle;
    this.mapLiteView = mapLiteView;
    this.mediaContainer = mediaContainer;
    this.peekViewAddress = peekViewAddress;
    this.peekViewDistance = peekViewDistance;
    this.peekViewLayout = peekViewLayout;
    this.peekViewName = peekViewName;
    this.placeStatus = placeStatus;
    this.searchAreaButton = searchAreaButton;
    this.searchControl = searchControl;
    this.searchControlInput = searchControlInput;
    this.searchControlRightFrame = searchControlRightFrame;
    this.shadowToolbar = shadowToolbar;
    this.sheetIconNavigation = sheetIconNavigation;
    this.storeContent = storeContent;
    this.storeDetailImage = storeDetailImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the shared error path, with id holding the ID just tried.
    // The order is alphabetical by ID: if store_content is absent, the first twenty-three lookups
    // succeed and the twenty-fourth breaks. store_detail_image is then never looked up, and the
    // message names store_content.
    missingId: {
      id = R.id.detail_layout;
      // The assignment casts the result, so a view with this ID but of a different class throws
      // ClassCastException here instead of producing the missing-view message. The same applies to
      // each typed lookup below.
      NestedScrollView detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detail_map_divider;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // cast.
      View detailMapDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailMapDivider == null) {
        break missingId;
      }

      id = R.id.detail_place_info;
      RecyclerView detailPlaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaceInfo == null) {
        break missingId;
      }

      id = R.id.detail_place_name;
      ConfigurableTextView detailPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (detailPlaceName == null) {
        break missingId;
      }

      id = R.id.filter_bottom_layout;
      NestedScrollView filterBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomLayout == null) {
        break missingId;
      }

      id = R.id.filter_close;
      AppCompatImageView filterClose = ViewBindings.findChildViewById(rootView, id);
      if (filterClose == null) {
        break missingId;
      }

      id = R.id.filter_fab;
      AppCompatImageView filterFab = ViewBindings.findChildViewById(rootView, id);
      if (filterFab == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filter_shadow;
      View filterShadow = ViewBindings.findChildViewById(rootView, id);
      if (filterShadow == null) {
        break missingId;
      }

      id = R.id.filter_title;
      ConfigurableTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.map_lite_view;
      // A missing map_lite_view is treated like any other missing view and stops the bind; there
      // is no fallback when the map is absent.
      MapView mapLiteView = ViewBindings.findChildViewById(rootView, id);
      if (mapLiteView == null) {
        break missingId;
      }

      id = R.id.media_container;
      RelativeLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.peek_view_address;
      ConfigurableTextView peekViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (peekViewAddress == null) {
        break missingId;
      }

      id = R.id.peek_view_distance;
      ConfigurableTextView peekViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (peekViewDistance == null) {
        break missingId;
      }

      id = R.id.peek_view_layout;
      RelativeLayout peekViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (peekViewLayout == null) {
        break missingId;
      }

      id = R.id.peek_view_name;
      ConfigurableTextView peekViewName = ViewBindings.findChildViewById(rootView, id);
      if (peekViewName == null) {
        break missingId;
      }

      id = R.id.place_status;
      ConfigurableTextView placeStatus = ViewBindings.findChildViewById(rootView, id);
      if (placeStatus == null) {
        break missingId;
      }

      id = R.id.search_area_button;
      ConfigurableTextView searchAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaButton == null) {
        break missingId;
      }

      id = R.id.search_control;
      RelativeLayout searchControl = ViewBindings.findChildViewById(rootView, id);
      if (searchControl == null) {
        break missingId;
      }

      id = R.id.search_control_input;
      ConfigurableAutoCompleteTextView searchControlInput = ViewBindings.findChildViewById(rootView, id);
      if (searchControlInput == null) {
        break missingId;
      }

      id = R.id.search_control_right_frame;
      AppCompatImageView searchControlRightFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchControlRightFrame == null) {
        break missingId;
      }

      id = R.id.shadow_toolbar;
      View shadowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shadowToolbar == null) {
        break missingId;
      }

      id = R.id.sheet_icon_navigation;
      AppCompatImageView sheetIconNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sheetIconNavigation == null) {
        break missingId;
      }

      id = R.id.store_content;
      RelativeLayout storeContent = ViewBindings.findChildViewById(rootView, id);
      if (storeContent == null) {
        break missingId;
      }

      id = R.id.store_detail_image;
      ConfigurableImageView storeDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailImage == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is checked last, after all twenty-five lookups. A root of any
      // other class throws ClassCastException here rather than the missing-view exception.
      return new StoreLocatorBinding((CoordinatorLayout) rootView, detailLayout, detailMapDivider,
          detailPlaceInfo, detailPlaceName, filterBottomLayout, filterClose, filterFab, filterList,
          filterShadow, filterTitle, mapLiteView, mediaContainer, peekViewAddress,
          peekViewDistance, peekViewLayout, peekViewName, placeStatus, searchAreaButton,
          searchControl, searchControlInput, searchControlRightFrame, shadowToolbar,
          sheetIconNavigation, storeContent, storeDetailImage);
    }
    // id is never reassigned after the break, so the name resolved here is exactly the ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the store_locator root itself. With
    // true it would return parent, and the cast in bind would then act on the wrong view.
    View root = inflater.inflate(R.layout.store_locator, parent, false);
    // Attaching happens by hand after inflation; with attachToParent true, parent must not be null
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so the same required-view
    // checks apply in both cases.
    return bind(root);
  }
}

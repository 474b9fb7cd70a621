/*
 * Fills the home screen with either a swipeable carousel of content items or a static title,
 * description and image, depending on configuration read whenever the network is reported as
 * connected. initialize sets up the pager adapter, two tab strips and a page callback, then checks
 * for a pending firmware update. onResume registers for network changes and applies the current
 * state at once. When connected, loadConfiguration reads the config, fills the shared items list
 * from the config or from a remote content request, and refreshCarousel hands the adapter a copy.
 * The page callback reads items to pick the light or dark tab strip, whose choice showLightTabs
 * keeps for later toggle events.
 */
package com.brarera.iqos.main.fragments.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.home.CarouselItem;
import app.home.HomeConfig;

import com.obdefen.support.taskmanager.TaskManagers;
import com.obdefen.support.taskmanager.tasks.FeatureNamesTask;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarera.iqos.data.content.ContentBundle;
import com.brarera.iqos.data.content.ContentItem;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.content.HomePageContentRequest;
import com.brarera.iqos.main.RxBus.event.ToggleEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.usage.UsageHelper;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomePresenter extends BasePresenter<HomeView> implements HomePresenterContract, NetworkConnectionManager.ConnectionListener {

    private final NetworkConnectionManager networkMonitor;
    /**
     * Working list: cleared at each load, filled from config or parsed content, and read by the
     * page callback per position; the adapter only ever receives copies.
     */
    private final List<CarouselItem> items = new ArrayList<>();
    /**
     * Created once by setupCarousel and reused; refreshCarousel dereferences it, so setupCarousel
     * must have run first.
     */
    private HomePagerAdapter carouselAdapter;
    /**
     * Null until loadConfiguration runs, and stays null if the manager has none, so several
     * methods check it.
     */
    private HomeConfig homeConfig;
    /**
     * Disposed before each new subscription and on pause, so at most one ToggleEvent subscription
     * from this presenter is active.
     */
    private Disposable configSubscription;
    /**
     * Starts true and is set by updateTabs; onTabsVisibilityEvent uses it to choose which strip to
     * hide or show.
     */
    private Boolean showLightTabs = Boolean.TRUE;

    private ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Positions at or past items.size() have no CarouselItem; with 3 items, position 3
            // takes the config's usage text style, or the dark strip when no config is loaded.
            if (items.size() <= position) {
                updateTabs(homeConfig != null && homeConfig.isCollapsedUsageTextLightStyle());
                return;
            }
            CarouselItem currentFragmentItem = items.get(position);
            if(currentFragmentItem.isCollapsedTextLightStyle()) {
                updateTabs(true);
            } else {
                updateTabs(false);
            }

        }
    };

    public HomePresenter(HomeView targetView) {
        super(targetView);
        networkMonitor = NetworkConnectionManager.getInstance();
    }

    /**
     * Clears items and hides the page container, then takes one of two paths: a remote content
     * request when the CMS flag is set, or the config's own items, applied at once.
     */
    private void loadItems() {
        items.clear();
        getViewTarget().getPageContainer().setVisibility(View.GONE);
        if(homeConfig.isIccCmsEnabled()) {
            FragmentActivity activity = getHostActivity();
            // Without a host activity it returns with items empty and the carousel left as it was.
            if(activity == null)
                return;
            final AnimatedPopupFragment progress = new AnimatedPopupFragment();
            progress.showProgress(activity);
            // Feature names are gathered on the task executor first, and the content request is
            // built with that set.
            FeatureNamesTask task = new FeatureNamesTask(){
                @Override
                public void onResult(Set<String> result) {
                    new HomePageContentRequest(result,new PopupErrorCallback(progress, null, activity){

                        // Order matters: parsing fills items before refreshCarousel copies them,
                        // and the progress popup is dismissed in between.
                        private void handleContent(String response){
                            parseContent(response);
                            dismissPopupOnBackground();
                            refreshCarousel();
                        }

                        @Override
                        public void onWarning(String warning, int code) {
                            super.onWarning(warning, code);
                            // The request's onWarning override treats the warning string as the
                            // content JSON and handles it through runOnBackground.
                            runOnBackground(() -> handleContent(warning));
                        }
                    }).execute();
                }
            };
            TaskManagers.getExecutor().execute(task);
        } else {
            items.addAll(homeConfig.getItems());
            refreshCarousel();
        }
    }

    /**
     * Runs on every report of a live connection, including each onResume while connected, so the
     * home content is reloaded each time.
     */
    private void loadConfiguration() {
        homeConfig = ConfigurationManager.getInstance().getHomeConfig();
        if (homeConfig != null) {
            if(homeConfig.isCarouselEnabled()) {
                loadItems();
            } else {
                showStaticContent();
            }

            // Drops any earlier subscription so repeated loads do not stack handlers for the same
            // event.
            disposeQuietly(configSubscription);
            // Events are delivered on the main thread because the handler changes view visibility
            // and pager input.
            configSubscription = IQOSApplication
                                        .getInstance()
                                        .getRxBus()
                                        .observe(ToggleEvent.class)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(this::onTabsVisibilityEvent)
                                        .subscribe();
        } else {
            showStaticContent();
        }
    }

    private void showStaticContent() {
        // The carousel is hidden before the null check, so it stays hidden even when there is no
        // config.
        getViewTarget().getCarouselContainer().setVisibility(View.GONE);
        if (homeConfig == null) {
            return;
        }
        getViewTarget().getTitleView().setTextByKey(homeConfig.getHomeTitle());
        getViewTarget().getDescriptionView().setTextByKey(homeConfig.getHomeDescription());
        getViewTarget().getButtonText().setTextByKey(homeConfig.getHomeButtonText());
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            // A light theme gets dark text and a dark image background; otherwise text is white
            // and the image background light.
            int color = ContextCompat.getColor(activity, homeConfig.isLightTheme() ? R.color.iqos_dark : R.color.iqos_white);
            getViewTarget().getTitleView().setTextColor(color);
            getViewTarget().getDescriptionView().setTextColor(color);
            getViewTarget().getButtonText().setTextColor(color);
            getViewTarget().createImageTarget(IQOSApplication.getInstance())
                    .load(homeConfig.getHomeImage())
                    .backgroundColor(homeConfig.isLightTheme() ? R.color.iqos_media_dark_background_color : R.color.iqos_media_light_background_color)
                    .into(getViewTarget().getHomeImage());
        }
    }

    /**
     * An enabled event hides the strip picked by showLightTabs and disables swiping; a disabled
     * one shows it and allows swiping again.
     */
    private void onTabsVisibilityEvent(ToggleEvent event) throws Exception {
        getViewTarget().getTabLayout(isLightTabSelected()).setVisibility(event.isEnabled() ? View.GONE : View.VISIBLE);
        getViewTarget().getCarouselPager().setUserInputEnabled(!event.isEnabled());
    }

    private void openFirmwareUpdate(ChargerDevice device) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        navigate("FIRMWARE_UPDATE", null, bundle);
    }

    /**
     * Appends to items without clearing, relying on loadItems to have cleared them. For entries
     * [A, null, B] where B has no content, ids become {A, B} and only A is added. A null bundle
     * stores an empty expiration and an empty id set.
     */
    private void parseContent(String response) {
        ContentBundle bundle = GsonHelper.fromJsonClass(response, ContentBundle.class);
        String expirationDateTime = "";
        Set<String> currentPagePublications = new HashSet<>();
        if (bundle != null && bundle.getContent() != null) {
            expirationDateTime = bundle.getExpirationDateTime();
            for (ContentItem item : bundle.getContent()) {
                if (item != null) {
                    currentPagePublications.add(item.getEntityId());
                    CarouselItem carouselItem = new CarouselItem(item);
                    if (carouselItem.hasContent()) {
                        items.add(carouselItem);
                    }
                }
            }
        }
        // Skipped only when a parsed bundle carries a null expiration; the empty default is stored
        // otherwise.
        if(expirationDateTime != null) {
            UserManager.getInstance().setHomePageExpirationDateTime(expirationDateTime);
        }
        UserManager.getInstance().setHomePageArticleIds(currentPagePublications);
        // A second feature-name lookup runs on the executor and records the names as the home
        // page's devices.
        FeatureNamesTask homePageTask = new FeatureNamesTask() {
            @Override
            public void onResult(Set<String> result) {
                UserManager.getInstance().setHomePageDevices(result);
            }
        };
        TaskManagers.getExecutor().execute(homePageTask);
    }

    /**
     * Records the choice, then shows the chosen strip only if the other one was visible before
     * hiding the other. While a toggle event has hidden both, they stay hidden.
     */
    private void updateTabs(Boolean lightTabSelectedByScrollListener) {
        showLightTabs = lightTabSelectedByScrollListener;
        if (lightTabSelectedByScrollListener) {
            if (getViewTarget().getTabLayout(false).getVisibility() == View.VISIBLE){
                getViewTarget().getTabLayout(true).setVisibility(View.VISIBLE);
            }
            getViewTarget().getTabLayout(false).setVisibility(View.GONE);
        } else {
            if (getViewTarget().getTabLayout(true).getVisibility() == View.VISIBLE){
                getViewTarget().getTabLayout(false).setVisibility(View.VISIBLE);
            }
            getViewTarget().getTabLayout(true).setVisibility(View.GONE);
        }
    }

    /**
     * A stored serial number opens the firmware update screen with a device holding only that
     * serial; null or empty does nothing.
     */
    private void checkFirmwareUpdate() {
        String serialNumber = AppPreferences.getInstance().getFwUpdateSerialNumber();
        if (serialNumber == null || serialNumber.equals("")) {
            return;
        }
        final ChargerDevice device = new ChargerDevice();
        device.setSerialNumber(serialNumber);
        openFirmwareUpdate(device);
    }

    /**
     * The adapter is updated only when the list contents differ, and gets a copy so a later
     * items.clear() cannot change its data; usage visibility is reapplied each time.
     */
    private void refreshCarousel() {
        if (!carouselAdapter.getHomeItems().equals(items)) carouselAdapter.updateHomeItems(new ArrayList<>(items));
        carouselAdapter.setUsageItemVisible(UsageHelper.canShowUsage());
    }

    public void setupCarousel() {
        if (carouselAdapter == null) {
            carouselAdapter = new HomePagerAdapter(getViewTarget().getHostedFragment(), false);
            // Keeps up to five pages on each side of the current one alive.
            getViewTarget().getCarouselPager().setOffscreenPageLimit(5);
        }
        // The adapter must be set before the mediators attach, because TabLayoutMediator.attach
        // throws when the pager has no adapter.
        getViewTarget().getCarouselPager().setAdapter(carouselAdapter);
        // Both strips follow the same pager; their callbacks set a margin per tab position, and
        // only one strip is shown at a time.
        TabLayoutMediator lightMediator = new TabLayoutMediator(getViewTarget().getTabLayout(true), getViewTarget().getCarouselPager(), this::applyLightTabMargin);
        TabLayoutMediator darkMediator = new TabLayoutMediator(getViewTarget().getTabLayout(false), getViewTarget().getCarouselPager(), this::applyDarkTabMargin);
        lightMediator.attach();
        darkMediator.attach();
        getViewTarget().getTabLayout(true).applyTabMargins();
        getViewTarget().getTabLayout(false).applyTabMargins();
        // Unregistering first keeps a repeated setupCarousel call from registering the callback
        // twice.
        getViewTarget().getCarouselPager().unregisterOnPageChangeCallback(pageChangeListener);
        getViewTarget().getCarouselPager().registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Going offline only shows the exception container and leaves the current content in
        // place.
        if (isConnected) {
            loadConfiguration();
            getViewTarget().getExceptionContainer().setVisibility(View.GONE);
        } else {
            getViewTarget().getExceptionContainer().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initialize() {
        setupCarousel();
        checkFirmwareUpdate();
    }

    @Override
    public void onInfoClick() {
        if (homeConfig != null) {
            FragmentActivity activity = getHostActivity();
            if (activity != null)
                ConfigurationManager.getInstance().handleAction(activity, homeConfig.getHomeLink(), null);
        }
    }

    @Override
    public void onDestroyView() {
        if (getHostActivity() != null) {
            getViewTarget().getCarouselPager().setAdapter(new HomePagerAdapter(getViewTarget().getHostedFragment(), UsageHelper.canShowUsage()));
        }
    }

    @Override
    public void onPause() {
        disposeQuietly(configSubscription);
        networkMonitor.removeListener(this);
    }

    @Override
    public void onResume() {
        networkMonitor.addListener(this);
        // Applies the current network state at once instead of waiting for the next change.
        syncNetworkState();
    }

    private void syncNetworkState(){
        onConnectionChanged(networkMonitor.isConnected());
    }

    private Boolean isLightTabSelected(){
        return showLightTabs;
    }

    /**
     * Mediator callback; the tab itself is not used, only its position for the margin.
     */
    private void applyLightTabMargin(TabLayout.Tab tab, int position){
        getViewTarget().getTabLayout(true).setTabMargin(position);
    }

    private void applyDarkTabMargin(TabLayout.Tab tab, int position){
        getViewTarget().getTabLayout(false).setTabMargin(position);
    }
}

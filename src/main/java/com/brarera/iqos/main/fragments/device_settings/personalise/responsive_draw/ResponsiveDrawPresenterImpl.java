/*
 * Shows every haptic pattern except UNKNOWN as a selectable row, marks the one passed in the
 * fragment arguments, and sends the chosen pattern to the device on save. start reads the initial
 * mode from the arguments, attaches the adapter and builds the rows. The adapter's selection
 * callback only updates the top icon. onSave connects through subscribeConnectionOrElse and sends
 * a HapticPatternSetting built from the adapter's selected pattern. The completion callback then
 * either logs analytics and finishes via onLoadFailed, or rebuilds the list from initialMode.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.responsive_draw;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.SettingsUpdateEvent;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter;
import com.brarera.iqos.main.fragments.device_settings.personalise.responsive_draw.adapter.ResponsiveDrawAdapter;
import com.brarera.iqossdk.connection.uam.assets_resposne.HapticPatternSetting;
import com.brarera.iqossdk.sdk.IqosCommandFailException;
import com.brarera.store.PMIAPPM06543.R;

import analytics.events.ResponsiveDrawSelectedEvent;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.dispatch.CompletionCallback;
import app.dispatch.UamServiceClient;

import java.util.ArrayList;
import java.util.List;

import haptic.HapticPattern;
import haptic.HapticPatternItem;

public class ResponsiveDrawPresenterImpl extends PersonalisePresenter<ResponsiveDrawView> implements ResponsiveDrawPresenter, ResponsiveDrawAdapter.Listener {

    /**
     * Created with this presenter as its listener, so row taps arrive in onPatternSelected.
     */
    private final ResponsiveDrawAdapter adapter = new ResponsiveDrawAdapter(this);

    /**
     * Pattern string read from the arguments. It is compared with each HapticPattern's string
     * whenever the rows are rebuilt, so a rebuild drops any unsaved selection.
     */
    private String initialMode;

    ResponsiveDrawPresenterImpl(ResponsiveDrawView view) {
        super(view);
    }

    /**
     * Rows follow the order of HapticPattern.values(). For example, with initialMode "SIREN", the
     * SIREN row is created selected and the top icon is set to the siren drawable, while every
     * other row is unselected. This relies on loadArguments having set initialMode.
     */
    private void buildItemList() {
        final List<HapticPatternItem> items = new ArrayList<>();

        for (final HapticPattern pattern : HapticPattern.values()) {
            if (pattern != HapticPattern.UNKNOWN) {
                if (initialMode.equals(pattern.getHapticPattern())) {
                    items.add(new HapticPatternItem(pattern, true));
                    getViewTarget().setTopIcon(iconForPattern(pattern.getHapticPattern()));
                } else {
                    items.add(new HapticPatternItem(pattern, false));
                }
            }
        }
        adapter.setItems(items);
    }

    private void loadArguments() {
        // When the fragment has no arguments, initialMode is left unchanged.
        Optional.ofNullable(getViewTarget().getArguments())
                .ifPresent(this::readModeFromBundle);
    }

    private void sendSelectedPattern(final UamServiceClient uam) {
        // Progress is shown before the request is sent; the callback hides it again on every
        // outcome.
        getViewTarget().showProgress();
        final HapticPattern pattern = adapter.getSelectedPattern();
        final HapticPatternSetting request = buildRequest(pattern);
        final CompletionCallback result = createCallback(pattern);
        uam.requestDeviceSettings(request, result);
    }

    private void readModeFromBundle(Bundle bundle) {
        initialMode = bundle.getString(INITIAL_RESPONSIVE_FLOW_MODE_KEY);
    }

    private void refreshList() {
        buildItemList();
        getViewTarget().hideProgress();
    }

    /**
     * After a successful save this logs analytics, hides progress and asks for a review. It then
     * leaves through onLoadFailed, the same exit the back button uses.
     */
    private void onPatternSaved(HapticPattern pattern) {
        logAnalytics(pattern.getAnalyticsParameter());

        getViewTarget().hideProgress();
        requestReview(ReviewTrigger.SETTING_CHANGE);
        runOnBackground(this::onLoadFailed);
    }

    private void logAnalytics(final String analyticsParameter) {
        Bundle payload = new Bundle();
        payload.putString("responsiveFlow", analyticsParameter);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new SettingsUpdateEvent("responsiveFlow", payload, device));
        Analytics.INSTANCE.track(new ResponsiveDrawSelectedEvent(device, analyticsParameter));
    }

    /**
     * Rebuilding resets the rows to initialMode before the screen is left.
     */
    @Override protected void onDisconnected() {
        refreshOnUi();
        onLoadFailed();
    }

    @Override protected void onStateChanged() {
        refreshOnUi();
        onLoadFailed();
    }

    @Override public void start() {
        // The base start2 runs before the arguments are read. Rows are built only when device is
        // non-null; otherwise the recycler gets no adapter.
        super.start2();
        loadArguments();
        if (device != null) {
            getViewTarget().getItemsRecycler().setAdapter(adapter);
            buildItemList();
        }
    }

    /**
     * Maps by name onto the SDK enum. valueOf throws IllegalArgumentException if that enum has no
     * constant with the pattern's name.
     */
    private HapticPatternSetting buildRequest(HapticPattern pattern) {
        return new HapticPatternSetting(
                HapticPatternSetting.HapticPattern.valueOf(
                        pattern.getHapticPattern()));
    }

    /**
     * Failure and onReady both rebuild the list, which restores the initialMode selection and
     * hides progress.
     */
    private CompletionCallback createCallback(HapticPattern pattern) {
        return new CompletionCallback() {
            @Override public void onSuccess() {
                onPatternSaved(pattern);
            }

            @Override public void onCommandFailed(@NonNull IqosCommandFailException e) {
                refreshOnUi();
            }

            @Override public void onReady() {
                refreshOnUi();
            }
        };
    }

    private void connectAndSend() {
        subscribeConnectionOrElse(device, this::sendSelectedPattern, this::onConnectFailed);
    }

    /**
     * Any string not listed here yields 0.
     */
    private int iconForPattern(String hapticPattern) {
        switch (hapticPattern) {
            case "ALLEGRO": return R.drawable.icon_responsive_draw_vivace;
            case "BUBBLY": return R.drawable.icon_responsive_draw_bubbly;
            case "CRESCENDO": return R.drawable.icon_responsive_draw_crescendo;
            case "SIREN": return R.drawable.icon_responsive_draw_siren;
            case "VIVALDI": return R.drawable.icon_responsive_draw_staccato;
            case "DISABLED": return R.drawable.icon_responsive_draw_none;
        }
        return 0;
    }

    private void onConnectFailed() {
        refreshOnUi();
    }

    private void showPattern(String hapticPattern) {
        getViewTarget().setTopIcon(iconForPattern(hapticPattern));
    }

    /**
     * refreshList is handed to runOnBackground; it rebuilds the rows and hides progress.
     */
    private void refreshOnUi() {
        runOnBackground(this::refreshList);
    }

    /**
     * Only updates the top icon. Nothing reaches the device until onSave.
     */
    @Override public void onPatternSelected(String hapticPattern) {
        runOnBackground(() -> showPattern(hapticPattern));
    }

    @Override public void onSave() {
        connectAndSend();
    }
}

package com.brarera.iqos.main.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.FragmentAnimations;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.iqos.helpers.permission.PermissionCallbackHost;
import com.brarera.iqos.helpers.permission.PermissionResultCallback;
import com.brarera.iqos.main.activities.debug.DebugModeActivity;
import com.brarera.iqos.viewpresenter.FragmentPresenter;
import com.brarera.iqos.viewpresenter.ImageLoaderProvider;
import com.brarera.store.PMIAPPM06543.R;
import com.obdefen.support.configurable.views.HealthWarningView;

import java.util.ArrayDeque;

import io.reactivex.disposables.Disposable;
import navigation.FragmentNavigator;
import promo.PromoConfig;
import ui.binding.SectionView;

/**
 * Base of the app's activities. It keeps the resumed state (work queued with runWhenResumed runs
 * on the next resume), the back-press block and back action, the health warning bar, the runtime
 * permission callback, and opens sections by name.
 */
public abstract class BaseActivity2 extends AppCompatActivity
        implements FragmentPresenter, FragmentNavigator, PermissionCallbackHost, ReadyListener {

    /**
     * While true, back presses are ignored.
     */
    protected boolean backPressBlocked;
    /**
     * When set, a back press runs it instead of the default back navigation.
     */
    protected Runnable backAction;
    /**
     * True while an overlay screen covers the activity.
     */
    protected boolean overlayActive;

    private final ImageLoader imageLoader = new ImageLoader();
    private final ArrayDeque<Runnable> resumeQueue = new ArrayDeque<>();
    private PermissionResultCallback permissionCallback;
    private boolean permissionCheckEnabled = true;
    private boolean paused = true;
    private HealthWarningView healthWarningView;

    /**
     * Returns the health warning container at the bottom or at the top of the screen, hiding the
     * other one.
     */
    @NonNull
    protected abstract HealthWarningView getHealthWarningView(boolean isBottom);

    /**
     * Told after each health warning update whether the bar shows.
     */
    public void onHealthWarningVisibilityChanged(boolean visible) {
    }

    @Override
    public abstract Bundle getArguments();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Outside the production builds, the debug mode button of the layout (top end corner) opens
     * the debug settings.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View debugModeButton = findViewById(R.id.debug_mode_button);
        if (debugModeButton != null && !DeviceUtils.isProduction()) {
            debugModeButton.setOnClickListener(v -> startActivity(new Intent(this, DebugModeActivity.class)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        updateHealthWarning();
        // Work queued while paused runs in the order it was queued. A runnable queued from
        // one of them waits for the next resume only if the activity paused again meanwhile.
        while (!paused && !resumeQueue.isEmpty()) {
            resumeQueue.poll().run();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resumeQueue.clear();
        permissionCallback = null;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isStateSaved() {
        return getSupportFragmentManager().isStateSaved();
    }

    /**
     * Runs the work now when the activity is resumed, otherwise on its next resume.
     */
    public void runWhenResumed(Runnable runnable) {
        if (!paused) {
            runnable.run();
        } else {
            resumeQueue.add(runnable);
        }
    }

    /**
     * The screen's back handler, as presenters hand it over with runOnScreenReady when their
     * screen is ready (and null when it pauses): back presses run it instead of the default back
     * navigation.
     */
    public void setPendingRunnable(@Nullable Runnable runnable) {
        setBackAction(runnable);
    }

    @Override
    public BaseActivity2 getActivity() {
        return this;
    }

    @Override
    public ImageLoader.ImageRequestBuilder createImageTarget(@NonNull Context context) {
        return new ImageLoader.ImageRequestBuilder(context, imageLoader);
    }

    @Override
    public ImageLoader.ImageRequestBuilder getImageTarget() {
        return ImageLoaderProvider.resolveImageLoader(this);
    }

    public FragmentTransaction startFragmentTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    // Back press

    public boolean isBackPressBlocked() {
        return backPressBlocked;
    }

    public void setBackPressBlocked(boolean blocked) {
        backPressBlocked = blocked;
    }

    public void setBackAction(@Nullable Runnable action) {
        backAction = action;
    }

    /**
     * Drops the back action only if it is still the given one (a screen leaving clears its own
     * handler, not one a newer screen has set since).
     */
    public void clearBackAction(@Nullable Runnable action) {
        if (backAction == action) {
            backAction = null;
        }
    }

    public void setOverlayActive(boolean active) {
        overlayActive = active;
    }

    @Override
    public void onBackPressed() {
        if (backPressBlocked) {
            return;
        }
        if (backAction != null) {
            backAction.run();
        } else {
            super.onBackPressed();
        }
    }

    // Health warning

    /**
     * Shows the health warning bar where the configuration places it, or hides it when the
     * configuration turns it off, and reports the visibility.
     */
    public void updateHealthWarning() {
        PromoConfig promoConfig = ConfigurationManager.getInstance().getPromoConfig();
        boolean visible = promoConfig.isHealthWarningEnabled();
        HealthWarningView view = getHealthWarningView(promoConfig.isHealthWarningAtBottom());
        healthWarningView = view;
        if (view != null) {
            if (visible) {
                view.setupView(this);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        onHealthWarningVisibilityChanged(visible && view != null);
    }

    /**
     * Height of the health warning bar on screen, 0 when none is shown.
     */
    public int getHealthWarningHeight() {
        if (healthWarningView == null || healthWarningView.getVisibility() != View.VISIBLE) {
            return 0;
        }
        return healthWarningView.getHeight();
    }

    public void refreshBaseLayout() {
        updateHealthWarning();
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    // Content refresh

    /**
     * Country or language selection finished: texts and the health warning follow the new
     * configuration.
     */
    @Override
    public void onReady() {
        updateHealthWarning();
        refreshContent();
    }

    public View getScreenData() {
        return findViewById(android.R.id.content);
    }

    public void refreshContent() {
        refreshScreen(getScreenData());
    }

    /**
     * Applies the configuration again to every configurable view under the root.
     */
    public void refreshScreen(@Nullable View root) {
        if (root instanceof SectionView) {
            ((SectionView) root).reset();
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                refreshScreen(group.getChildAt(i));
            }
        }
    }

    /**
     * Activities with a bottom navigation show or hide it; the others have none.
     */
    public void setBottomNavigationVisible(boolean visible) {
    }

    public void disposeSafely(@Nullable Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void initOverlay() {
        overlayActive = false;
    }

    // Permissions

    @Override
    public void setPermissionCallback(PermissionResultCallback callback) {
        permissionCallback = callback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResultCallback callback = permissionCallback;
        if (callback != null) {
            callback.onRequestPermissionsResult(permissions, grantResults);
        }
    }

    /**
     * Off while a permission flow that leaves the screen (system dialog, settings) is running.
     */
    public void setPermissionCheckEnabled(boolean enabled) {
        permissionCheckEnabled = enabled;
    }

    public boolean isPermissionCheckEnabled() {
        return permissionCheckEnabled;
    }

    /**
     * A running permission flow has ended; checks are on again once it is handled.
     */
    public void notifyPermissionHandled(boolean handled) {
        if (handled) {
            permissionCheckEnabled = true;
        }
    }

    // Navigation by section name

    public void openScreen(String section, @Nullable Bundle args) {
        openSection(section, args, null, null);
    }

    public void openSection(String section, @Nullable Bundle args, @Nullable String configSection, @Nullable FragmentAnimations animations) {
        openScreen(section, args, configSection, animations, true);
    }

    /**
     * Activities without a fragment holder open the section in a SimpleActivity.
     */
    public void openScreen(String section, @Nullable Bundle args, @Nullable String configSection, @Nullable FragmentAnimations animations, boolean addToStack) {
        Intent intent = new Intent(this, SimpleActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.putExtra("section_link", section);
        intent.putExtra("config_section", configSection);
        startActivity(intent);
    }

    @Override
    public void openFragment(String name, Bundle bundle) {
        openScreen(name, bundle);
    }

    @Override
    public void openFragmentWithValidation(String name, Bundle bundle, String incorrectMessage, FragmentAnimations animations) {
        openSection(name, bundle, incorrectMessage, animations);
    }

    @Override
    public void openFragmentWithValidationAndFlag(String name, Bundle bundle, String incorrectMessage, FragmentAnimations animations, boolean shouldRemovePrevious) {
        openScreen(name, bundle, incorrectMessage, animations, shouldRemovePrevious);
    }
}

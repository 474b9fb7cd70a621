package com.brarera.iqos.main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.viewpresenter.FragmentView;
import com.brarera.iqos.viewpresenter.ImageLoaderProvider;
import com.obdefen.support.configurable.views.HealthWarningView;

import java.util.HashMap;
import java.util.function.Consumer;

import promo.PromoConfig;

import ui.binding.SectionView;

/**
 * Base of the app's screens. A screen is added to a container like any fragment, or shown as a
 * dialog with show(). It names its screen, which is reported to analytics each time it resumes,
 * decides whether the host's toolbar and bottom navigation show while it is resumed (a screen
 * that says nothing shows both; a screen shown as a dialog, or as a pager's page, leaves them
 * alone: neither has a container of its own), and keeps one
 * runnable for its next resume.
 */
public class BaseFragment extends DialogFragment implements FragmentView {

    /**
     * The screen's section name, as FragmentFactory and the configuration know it.
     */
    protected String screenName;

    private final ImageLoader imageLoader = new ImageLoader();
    @LayoutRes
    private int layoutId;
    private boolean toolbarVisible = true;
    private boolean navigationVisible = true;
    private Runnable pendingRunnable;

    /**
     * The layout onCreateView inflates when the screen does not build its view itself.
     */
    protected void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layoutId != 0) {
            return createOverlayView(inflater, container, inflateLayout(inflater, container, layoutId));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * An overlay shown as a dialog covers the activity's health warning bar, so it gets its own
     * where the configuration places it; any other screen's view is returned as it is.
     */
    protected View createOverlayView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @NonNull View content) {
        FragmentActivity activity = getActivity();
        PromoConfig promoConfig = ConfigurationManager.getInstance().getPromoConfig();
        if (!(this instanceof OverlayFragment) || !getShowsDialog() || activity == null
                || !promoConfig.isHealthWarningEnabled()) {
            return content;
        }
        LinearLayout overlay = new LinearLayout(activity);
        overlay.setOrientation(LinearLayout.VERTICAL);
        HealthWarningView warning = new HealthWarningView(activity);
        warning.setupView(activity);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        LinearLayout.LayoutParams warningParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (promoConfig.isHealthWarningAtBottom()) {
            overlay.addView(content, contentParams);
            overlay.addView(warning, warningParams);
        } else {
            overlay.addView(warning, warningParams);
            overlay.addView(content, contentParams);
        }
        return overlay;
    }

    protected View inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes int layout) {
        return inflater.inflate(layout, container, false);
    }

    public String getSection() {
        return screenName;
    }

    public String getSectionName() {
        return screenName;
    }

    @Override
    public void onResume() {
        super.onResume();
        applyToolbarVisibility();
        applyNavigationVisibility();
        if (screenName != null) {
            Analytics.INSTANCE.trackScreen(screenName, getArguments());
        }
        if (pendingRunnable != null) {
            applyBackAction(pendingRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        clearBackAction(pendingRunnable);
    }

    /**
     * Shows or hides the host's toolbar while this screen is resumed.
     */
    protected void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
        if (isResumed()) {
            applyToolbarVisibility();
        }
    }

    public boolean isToolbarVisible() {
        return toolbarVisible;
    }

    private void applyToolbarVisibility() {
        // Screens shown as dialogs or as a pager's pages (no container) leave the host's toolbar alone.
        if (getId() == 0) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                if (toolbarVisible) {
                    actionBar.show();
                } else {
                    actionBar.hide();
                }
            }
        }
    }

    /**
     * Shows or hides the host's bottom navigation while this screen is resumed.
     */
    protected void setNavigationVisible(boolean visible) {
        navigationVisible = visible;
        if (isResumed()) {
            applyNavigationVisibility();
        }
    }

    public boolean isNavigationVisible() {
        return navigationVisible;
    }

    private void applyNavigationVisibility() {
        if (getId() == 0) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).setBottomNavigationVisible(navigationVisible);
        }
    }

    /**
     * Runs the action with the host activity, if the screen has one.
     */
    protected void withActivity(Consumer<FragmentActivity> action) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            action.accept(activity);
        }
    }

    /**
     * The screen's back handler, as its presenter hands it over with runOnScreenReady (null
     * clears it): while this screen is resumed, back presses on the host activity run it.
     */
    public void setPendingRunnable(@Nullable Runnable runnable) {
        Runnable previous = pendingRunnable;
        pendingRunnable = runnable;
        if (runnable != null && isResumed()) {
            applyBackAction(runnable);
        } else if (runnable == null) {
            clearBackAction(previous);
        }
    }

    @Nullable
    public Runnable getBackPressedAction() {
        return pendingRunnable;
    }

    private void applyBackAction(Runnable runnable) {
        if (getActivity() instanceof BaseActivity2) {
            ((BaseActivity2) getActivity()).setBackAction(runnable);
        }
    }

    private void clearBackAction(@Nullable Runnable runnable) {
        if (runnable != null && getActivity() instanceof BaseActivity2) {
            ((BaseActivity2) getActivity()).clearBackAction(runnable);
        }
    }

    public View getScreenData() {
        return getView();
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

    @Override
    public View getRootView() {
        return getView();
    }

    @Override
    public String getScreenTitle() {
        return screenName;
    }

    /**
     * The arguments that hold strings, by key.
     */
    @Override
    public HashMap<String, String> getStringArgs() {
        HashMap<String, String> args = new HashMap<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    args.put(key, (String) value);
                }
            }
        }
        return args;
    }

    public HashMap<String, String> getParams() {
        return getStringArgs();
    }

    @Override
    public Fragment getHostedFragment() {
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
}

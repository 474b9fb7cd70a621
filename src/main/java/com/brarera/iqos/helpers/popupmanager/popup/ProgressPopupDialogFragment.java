/*
 * Shows a non-cancelable progress dialog with an optional localized title, an optional tinted
 * background and a health warning placed at the top or bottom as the promo configuration says.
 * showSafely stores the message key and style for onCreateDialog and shows the fragment only on a
 * BaseActivity2. If that activity is paused, or if show throws IllegalStateException, the show is
 * retried through runWhenResumed. When dismissSafely fails, it repeats itself on the next
 * onResume, and the SectionView members return null or do nothing.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.HealthWarningView;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.store.PMIAPPM06543.R;

import java.util.HashMap;

import ui.binding.SectionView;

@Instrumented
public class ProgressPopupDialogFragment extends DialogFragment implements SectionView, Dismissable, TraceFieldInterface {

    static final String ANIMATE_DISMISS_KEY = "IS_ANIMATE_DISMISS";

    private static final String TAG = "d";

    private String msgKey;
    /**
     * Set when a dismiss fails; run and cleared in onResume.
     */
    private Runnable pendingDismiss;
    private HealthWarningView healthWarningContainer;
    private HealthWarningView healthWarningBottomContainer;
    private boolean reversed = false;
    /**
     * -1 means no style; any other value only switches on the tinted background.
     */
    private int styleId = -1;
    /**
     * Trace set through _nr_setTrace for New Relic instrumentation.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    private void setupHealthWarning() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            HealthWarningView healthWarningView = getHealthWarningView(ConfigurationManager.getInstance().getPromoConfig().isHealthWarningAtBottom());
            // The activity is cast to BaseActivity2, and the containers must already be looked up,
            // so onCreateDialog calls this after its findViewById lines.
            healthWarningView.setupView((BaseActivity2) activity);
        }
    }

    public boolean isDialogShowing() {
        // A dialog still visible while the fragment is being removed counts as not showing.
        return getDialog() != null && getDialog().isShowing() && !isRemoving();
    }

    public void showSafely(@Nullable Activity activity, String tag, String msgKey, int styleId) {
        if (activity instanceof BaseActivity2) {
            // Stored before show because onCreateDialog reads these fields when the fragment
            // manager creates the dialog, and deferred shows reuse them.
            this.msgKey = msgKey;
            this.styleId = styleId;

            try {
                // A paused activity defers the show to its next resume; an IllegalStateException
                // from show defers it the same way.
                if (!((BaseActivity2) activity).isPaused()) {
                    show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
                } else {
                    ((BaseActivity2) activity).runWhenResumed(() -> showDeferredOnResume(activity, tag));
                }
            } catch (IllegalStateException e) {
                ((BaseActivity2) activity).runWhenResumed(() -> showDeferredOnError(activity, tag));
            }
        }
    }

    @Override
    public void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        } catch (final Exception e) {
            // The retry waits for onResume, when the fragment is active again.
            pendingDismiss = this::dismissSafely;
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final View root = View.inflate(getContext(), R.layout.alert_dialog, null);

        healthWarningBottomContainer = root.findViewById(R.id.global_health_warning_bottom_container);
        healthWarningContainer = root.findViewById(R.id.global_health_warning_container);
        setupHealthWarning();

        final ConfigurableTextView progressTitle = root.findViewById(R.id.progress_bar_title);
        // A null or empty key hides the title instead of leaving an empty line.
        if (msgKey != null && !msgKey.isEmpty()) {
            progressTitle.setTextByKey(msgKey);
        } else {
            progressTitle.setVisibility(View.GONE);
        }


        if (styleId != -1) {
            root.setBackgroundColor(ContextCompat.getColor(root.getContext(), R.color.beige_light_opacity_95));
        }

        // Screen readers get a localized text when accessibility is on; otherwise a fixed string
        // resource is used.
        if (DeviceUtils.isAccessibilityEnabled()) {
            root.setContentDescription(ConfigurationManager.getInstance().localize("PROGRESS_POPUP_TEXT_ACCESSIBILITY"));
        } else {
            root.setContentDescription(root.getContext().getString(R.string.loaderControl));
        }

        final Dialog dialog = new Dialog(root.getContext(), R.style.CustomDialog);
        dialog.setContentView(root);
        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // taps leave the progress in place.
        dialog.setCancelable(false);

        setCancelable(false);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs a dismiss that failed earlier, now that the fragment is resumed.
        if (pendingDismiss != null) {
            pendingDismiss.run();
            pendingDismiss = null;
        }
    }

    /**
     * The deferred show goes through showSafely with the stored message and style.
     */
    private void showDeferredOnResume(Activity activity, String tag) {
        showSafely(activity, tag, msgKey, styleId);
    }

    private void showDeferredOnError(Activity activity, String tag) {
        showSafely(activity, tag, msgKey, styleId);
    }

    private HealthWarningView getHealthWarningView(boolean isBottom) {
        return (isBottom) ? healthWarningBottomContainer : healthWarningContainer;
    }

    public void showProgress(@Nullable Activity activity) {
        showWithMessageAndStyle(activity, null, -1);
    }

    public void showProgressWithStyle(@Nullable Activity activity, int styleId) {
        showWithMessageAndStyle(activity, null, styleId);
    }

    /**
     * The argument becomes the fragment tag, and no title is shown.
     */
    public void showWithKey(@Nullable Activity activity, String tag) {
        showSafely(activity, tag, null, -1);
    }

    public void showWithMessageAndStyle(@Nullable Activity activity, String msgKey, int styleId) {
        // Shows without a fragment tag.
        showSafely(activity, null, msgKey, styleId);
    }

    @Override
    public boolean isReversed() {
        return reversed;
    }

    @Override
    public void setReversed(Boolean reversed) {
        // A null argument leaves the current value unchanged.
        if (reversed != null) {
            this.reversed = reversed;
        }
    }

    /**
     * These SectionView members give no section or params, and setSection and reset do nothing.
     */
    @Override
    public @Nullable String getSection() {
        return null;
    }


    @Override
    public void setSection(String section) {

    }


    @Override
    public HashMap<String, String> getParams() {
        return null;
    }


    @Override
    public void reset() {

    }
}

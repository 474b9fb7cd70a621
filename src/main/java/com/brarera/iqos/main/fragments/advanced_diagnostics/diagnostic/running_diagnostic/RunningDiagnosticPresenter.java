/*
 * The work runs as two nested callbacks: the inference request is made only from the sync's
 * success, and both outcomes move to a background thread before onInference or onFailed runs. The
 * cancelled flag is the shared state. startDiagnostic clears it, cancel sets it, and both end
 * handlers return early while it is set, so an answer arriving after cancel neither navigates nor
 * touches the retry count. The device read at start is reused for the result and failure bundles.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.running_diagnostic;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdvancedDiagnosticInference;

import com.brarera.iqossdk.sdk.IqosCommandFailException;
import app.dispatch.CompletionCallback;
import app.dispatch.ResultCallback;
import diagnostics.AdvancedDiagnosticResultModel;
import diagnostics.IssueResolver;

/**
 * Runs the diagnostic of the device in the arguments: has its session sync the device's data to
 * the cloud, waits for the diagnostic inference the cloud then makes, turns it into a result
 * (code, device state and the issue type IssueResolver picks) and opens DIAGNOSTIC_RESULT with it. A device that is not ready, or a failed request, counts a
 * retry and opens DIAGNOSTIC_FAILED.
 */
public class RunningDiagnosticPresenter extends AdvancedDiagnosticsBaseFragment<RunningDiagnosticView> {

    public static final String KEY_DIAGNOSTIC_RESULT = "KEY_DIAGNOSTIC_RESULT";

    private ChargerDevice device;
    private boolean cancelled;

    public RunningDiagnosticPresenter(RunningDiagnosticView view) {
        super(view);
    }

    public void startDiagnostic() {
        cancelled = false;
        device = observeDevice().orElse(null);
        getViewTarget().showRunning();
        // If no session is available, the fallback onFailed runs directly, without the background
        // hop the callbacks use.
        subscribeConnectionOrElse(device, session -> session.sync(new CompletionCallback() {
            @Override
            public void onSuccess() {
                session.getDiagnosticInference(new ResultCallback<AdvancedDiagnosticInference>() {
                    @Override
                    public void onSuccess(@NonNull AdvancedDiagnosticInference result) {
                        runOnBackground(() -> onInference(result));
                    }

                    @Override
                    public void onCommandFailed(@NonNull IqosCommandFailException exception) {
                        runOnBackground(RunningDiagnosticPresenter.this::onFailed);
                    }

                    // onReady does nothing in either callback, so only success or a command
                    // failure moves the screen on.
                    @Override
                    public void onReady() {
                    }
                });
            }

            @Override
            public void onCommandFailed(@NonNull IqosCommandFailException exception) {
                runOnBackground(RunningDiagnosticPresenter.this::onFailed);
            }

            @Override
            public void onReady() {
            }
        }), this::onFailed);
    }

    public void cancel() {
        cancelled = true;
        // The flag is set before onLoadFailed, so any sync or inference still in flight is dropped
        // by the checks in onInference and onFailed.
        onLoadFailed();
    }

    private void onInference(AdvancedDiagnosticInference inference) {
        if (cancelled) {
            return;
        }
        AdvancedDiagnosticInference.AdvancedDiagnosticResult parsed = inference.parseResult();
        // A result that does not parse counts as a failure, so it raises the retry count just like
        // a failed request.
        if (parsed == null) {
            onFailed();
            return;
        }
        // Missing fields get defaults. A result with no device state and no L0 becomes state
        // UNKNOWN with code IssueResolver.CODE_UNKNOWN, while L1 is passed on unchanged even when
        // null.
        AdvancedDiagnosticInference.DiagnosticDeviceState state = parsed.getDeviceState() != null
                ? parsed.getDeviceState() : AdvancedDiagnosticInference.DiagnosticDeviceState.UNKNOWN;
        String code = parsed.getL0() != null ? parsed.getL0() : IssueResolver.CODE_UNKNOWN;
        // This model is built with no issue type only so IssueResolver can read its code and
        // state. The model that is sent on is the next one, identical except for the issue type
        // resolveIssue picks from the platform, this model and whether an update is required.
        AdvancedDiagnosticResultModel model = new AdvancedDiagnosticResultModel(device.getSerialNumber(), code, parsed.getL1(), state, null);
        AdvancedDiagnosticResultModel result = new AdvancedDiagnosticResultModel(device.getSerialNumber(), code, parsed.getL1(), state,
                IssueResolver.INSTANCE.resolveIssue(device.getPlatform(), model, DeviceCapabilityChecks.isUpdateRequired(device)));
        // A successful run resets the retry count that onFailed raises.
        AppPreferences.getInstance().setAdvancedDiagnosticsRetryNumber(0);
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        bundle.putSerializable(KEY_DIAGNOSTIC_RESULT, result);
        navigateWithBundle("DIAGNOSTIC_RESULT", bundle);
    }

    private void onFailed() {
        if (cancelled) {
            return;
        }
        AppPreferences preferences = AppPreferences.getInstance();
        // Each failure adds one. For example, two failed runs in a row leave the count at 2 until
        // a successful run sets it back to 0.
        preferences.setAdvancedDiagnosticsRetryNumber(preferences.getAdvancedDiagnosticsRetryNumber() + 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        navigateWithBundle("DIAGNOSTIC_FAILED", bundle);
    }
}

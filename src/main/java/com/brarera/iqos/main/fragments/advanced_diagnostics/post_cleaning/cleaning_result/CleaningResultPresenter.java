package com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.cleaning_result;

import android.os.Bundle;

import app.analytics.device.AdvancedDiagnosticsQuestionnaireEvent;

import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;

import java.io.Serializable;

import kotlin.Metadata;

@Metadata(
        d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0011\u0012\b\u0010\b\u001a\u0004\u0018\u00010\u0002¢\u0006\u0004\b\t\u0010\nJ\b\u0010\u0005\u001a\u00020\u0004H\u0016J\b\u0010\u0006\u001a\u00020\u0004H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016¨\u0006\u000b"},
        d2 = {"Lcom/brarera/iqos/main/fragments/advanced_diagnostics/post_cleaning/cleaning_result/g;", "Lcom/brarera/iqos/main/fragments/advanced_diagnostics/a;", "Lcom/brarera/iqos/main/fragments/advanced_diagnostics/post_cleaning/cleaning_result/h;", "Lcom/brarera/iqos/main/fragments/advanced_diagnostics/post_cleaning/cleaning_result/f;", "Lkotlin/g2;", "i0", "U", "f4", "view", "<init>", "(Lcom/brarera/iqos/main/fragments/advanced_diagnostics/post_cleaning/cleaning_result/h;)V", "IQOS Connect 5.57.13 STORE_esP1Release"},
        k = 1,
        mv = {1, 6, 0}
)
public final class CleaningResultPresenter extends AdvancedDiagnosticsBaseFragment<CleaningResultView> implements CleaningResultActions {
    @Override
    public void onFinishCleaning() {
        Device device = this.deviceObservable().get();
        if (device != null) {
            this.removeDeviceState((ChargerDevice)device);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("device", (Serializable)this.deviceObservable().get());
        this.navigateWithBundle("FINISH_CLEANING", bundle);
    }

    @Override
    public void onAboutClicked() {
        Bundle bundle = new Bundle();
        Device device = this.deviceObservable().get();
        bundle.putSerializable("device", (Serializable) device);
        this.navigateWithBundle("ABOUT_DIAGNOSTIC", bundle);
        if (device instanceof ChargerDevice) {
            Analytics.INSTANCE.track(new AdvancedDiagnosticsQuestionnaireEvent((ChargerDevice) device));
        }
    }

    @Override
    public void onCleaningGuideClicked() {
        this.openSection("CLEANING_GUIDE", this.buildSectionArguments("CLEANING_GUIDE"));
    }

    public CleaningResultPresenter(@org.jetbrains.annotations.Nullable CleaningResultView view) {
        super(view);
    }
}

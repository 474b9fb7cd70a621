package com.brarera.iqos.main.fragments.advanced_diagnostics.before_cleaning_charging_issue;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0006\bf\u0018\0 \u00072\u00020\u0001:\u0001\u0003J\b\u0010\u0003\u001a\u00020\u0002H&J\b\u0010\u0004\u001a\u00020\u0002H&J\b\u0010\u0005\u001a\u00020\u0002H&J\b\u0010\u0006\u001a\u00020\u0002H&\u00a8\u0006\b"}, d2 = {"Lcom/brarera/iqos/main/fragments/advanced_diagnostics/before_cleaning_charging_issue/b;", "", "Lkotlin/g2;", "a", "onDestroy", "X3", "N3", "s1", "IQOS Connect 5.57.13 STORE_esP1Release"}, k = 1, mv = {1, 6, 0})
public interface BeforeCleaningChargingIssueView extends FragmentPresenter {

    @Metadata(d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0014\u0010\u0005\u001a\u00020\u00028\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\b"}, d2 = {"Lcom/brarera/iqos/main/fragments/advanced_diagnostics/before_cleaning_charging_issue/b$a;", "", "", "b", "Ljava/lang/String;", "IS_SHOW_BACK_BUTTON", "<init>", "()V", "IQOS Connect 5.57.13 STORE_esP1Release"}, k = 1, mv = {1, 6, 0})
    public static final class Companion {

        @NotNull
        public static final String IS_SHOW_BACK_BUTTON = "IS_SHOW_BACK_BUTTON";

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    @NotNull
    public static final String IS_SHOW_BACK_BUTTON_KEY = "IS_SHOW_BACK_BUTTON";

    @NotNull
    public static final Companion CONSTANTS = Companion.INSTANCE;

    Device getDevice();

    void setChargerDevice(ChargerDevice chargerDevice);

    void dismiss();
}

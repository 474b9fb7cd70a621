package com.brarera.iqos.main.fragments.advanced_diagnostics.start_diagnostics;

import kotlin.Metadata;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a8\u0006\u0006", d2 = {"Lcom/brarera/iqos/main/fragments/advanced_diagnostics/start_diagnostics/h;", "Lcom/brarera/iqos/viewpresenter/g0;", "", "description", "Lkotlin/g2;", "k2", "IQOS Connect 5.57.13 STORE_esP1Release"}, k = 1, mv = {1, 6, 0})
public interface StartDiagnosticsView extends FragmentPresenter {

    void showDescription(@NotNull String description);
}

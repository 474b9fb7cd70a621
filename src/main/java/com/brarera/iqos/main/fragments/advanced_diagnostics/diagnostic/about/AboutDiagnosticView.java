package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.about;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

import kotlin.Metadata;

@Metadata(
        d1 = {"\u0000\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001¨\u0006\u0002"},
        d2 = {"Lcom/brarera/iqos/main/fragments/advanced_diagnostics/diagnostic/about/h;", "Lcom/brarera/iqos/viewpresenter/g0;", "IQOS Connect 5.57.13 STORE_esP1Release"},
        k = 1,
        mv = {1, 6, 0}
)
public interface AboutDiagnosticView extends FragmentPresenter {
}

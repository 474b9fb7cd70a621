package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result;

import diagnostics.AdvancedDiagnosticResultModel;

/**
 * One component's diagnostic result, as a page of the multiple-issues pager shows it.
 */
public class DiagnosticResult {

    private final DeviceComponent component;
    private final AdvancedDiagnosticResultModel result;

    public DiagnosticResult(DeviceComponent component, AdvancedDiagnosticResultModel result) {
        this.component = component;
        this.result = result;
    }

    public DeviceComponent getComponent() {
        return component;
    }

    public AdvancedDiagnosticResultModel getResult() {
        return result;
    }
}

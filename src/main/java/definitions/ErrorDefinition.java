package definitions;

import com.brarera.iqos.helpers.connected_care.errors.JalneNorError;
import com.google.gson.annotations.SerializedName;

/**
 * An entry of the error grouping configuration (error_grouping_v3.json, by error code or by error
 * name): the connected care scenario a device error starts, its primary and secondary codes and
 * which part of the device it concerns.
 */
public class ErrorDefinition {

    @SerializedName("SCENARIO")
    private JalneNorError.Scenario scenario;

    @SerializedName("PRIMARY_CODE")
    private JalneNorError.ErrorCode primaryCode;

    @SerializedName("SECONDARY_CODE")
    private JalneNorError.ErrorCode secondaryCode;

    @SerializedName("SOURCE")
    private JalneNorError.ErrorSource source;

    public ErrorDefinition(JalneNorError.Scenario scenario, JalneNorError.ErrorCode primaryCode,
                           JalneNorError.ErrorCode secondaryCode, JalneNorError.ErrorSource source) {
        this.scenario = scenario;
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.source = source;
    }

    public JalneNorError.Scenario getScenario() {
        return scenario;
    }

    public JalneNorError.ErrorCode getPrimaryCode() {
        return primaryCode;
    }

    public JalneNorError.ErrorCode getSecondaryCode() {
        return secondaryCode;
    }

    public JalneNorError.ErrorSource getSource() {
        return source;
    }
}

package errorgrouping;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Map;

import definitions.ErrorDefinition;

/**
 * error_grouping_v3.json: device error definitions keyed by error code and by error name. A file
 * without one of the maps gives an empty map for it.
 */
public class ErrorGroupingConfig {

    @SerializedName("GROUPS_BY_CODE")
    private Map<String, ErrorDefinition> groupsByCode;

    @SerializedName("GROUPS_BY_NAME")
    private Map<String, ErrorDefinition> groupsByName;

    public Map<String, ErrorDefinition> getGroupsByCode() {
        return groupsByCode != null ? groupsByCode : Collections.emptyMap();
    }

    public Map<String, ErrorDefinition> getGroupsByName() {
        return groupsByName != null ? groupsByName : Collections.emptyMap();
    }
}

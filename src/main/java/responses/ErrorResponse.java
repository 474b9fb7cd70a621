/*
 * Holds the raw maps that Gson reads from a JSON error body's NOT_FOUND and INVALID_CODENTIFYID
 * keys; each getter returns null when its key is missing.
 */
package responses;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ErrorResponse {
    @SerializedName("NOT_FOUND")
    private Map NOT_FOUND;

    public Map getNotFound() {
        return NOT_FOUND;
    }

    @SerializedName("INVALID_CODENTIFYID")
    private Map INVALID_CODENTIFYID;

    public Map getInvalidCodentifyId() {
        return INVALID_CODENTIFYID;
    }
}

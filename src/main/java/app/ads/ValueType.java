package app.ads;

import com.google.gson.annotations.SerializedName;

/**
 * How an account detail value is shown: as it is, or as a date in the device's short date format.
 */
public enum ValueType {
    @SerializedName(value = "text", alternate = {"TEXT", "string", "STRING"})
    text,
    @SerializedName(value = "date", alternate = {"DATE"})
    date
}

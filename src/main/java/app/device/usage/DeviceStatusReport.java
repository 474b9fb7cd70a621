/*
 * Groups one device status snapshot for JSON through Gson. It holds holder usage and puff number
 * ranges, holder and charger charge statistics from the SDK, charger and holder event data, and an
 * update timestamp. It has only getters and no constructor, so its fields are filled by Gson or
 * stay null when their keys are absent.
 */
package app.device.usage;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.sdk.scp.dto.generic.GenericChargerChargeStatistics;
import com.brarera.iqossdk.sdk.scp.dto.generic.GenericHolderChargeStatistics;

import java.util.Date;
import java.util.List;

public class DeviceStatusReport {
    @SerializedName("HolderUsageStatisticRanges")
    private List<Range<HolderUsageRecord>> holderUsageRanges;
    @SerializedName("PuffNumberRanges")
    private List<Range<PuffRecord>> puffNumberRanges;
    @SerializedName("HolderChargeStatisticsRecord")
    private GenericHolderChargeStatistics holderChargeStatistics;
    @SerializedName("ChargerChargeStatisticsRecord")
    private GenericChargerChargeStatistics chargerChargeStatistics;
    @SerializedName("EventData")
    private EventRecord eventData;
    @SerializedName("HolderEventData")
    private EventRecord holderEventData;
    /**
     * Unlike the other keys this one is lower camel case, and since the field is a Date its JSON
     * form follows whatever Gson date handling is configured.
     */
    @SerializedName("updateTs")
    private Date updateTimestamp;

    public List<Range<HolderUsageRecord>> getHolderUsageRanges() {
        return holderUsageRanges;
    }

    public GenericChargerChargeStatistics getChargerChargeStatistics() {
        return chargerChargeStatistics;
    }

    public EventRecord getEventData() {
        return eventData;
    }

    public GenericHolderChargeStatistics getHolderChargeStatistics() {
        return holderChargeStatistics;
    }

    public EventRecord getHolderEventData() {
        return holderEventData;
    }

    public List<Range<PuffRecord>> getPuffNumberRanges() {
        return puffNumberRanges;
    }

    public Date getUpdateTimestamp() {
        return updateTimestamp;
    }
}

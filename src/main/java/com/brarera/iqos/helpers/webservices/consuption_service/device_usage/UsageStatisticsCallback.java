/*
 * Parses a device-usage response into a DeviceStatistic, stores it under the serial number, and
 * counts down a latch on each terminal callback so a waiting caller can proceed. Bodies that list
 * availableProfiles are parsed by hand, with each record holding a nested object of counts per
 * profile name. Bodies without that list are deserialized directly by Gson using a UTC DateTime
 * adapter. Bodies without a records array are ignored.
 */
package com.brarera.iqos.helpers.webservices.consuption_service.device_usage;

import com.obdefen.support.webservices.odata.GsonUtcDateAdapter;
import com.obdefen.support.webservices.odata.exceptions.ODataErrorParsingException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.DeviceStatistic;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.ProfileUsage;
import com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage.UsageRecord;
import com.brarera.iqos.reader.storage.helpers.usage.DeviceStatisticStore;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.DefaultCallback;

import app.odata.ODataDates;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.joda.time.DateTime;

@Instrumented
public class UsageStatisticsCallback extends DefaultCallback {

    private static final String TAG = "StatisticDataCallback";

    /**
     * The latch is shared with the waiter. Each of onHttpError, onResponse and onException counts
     * it down once, so a latch of count one is released by whichever callback ends the request.
     */
    private final CountDownLatch latch;
    private final String         serialNumber;

    public UsageStatisticsCallback(CountDownLatch latch, String serialNumber) {
        this.latch = latch;
        this.serialNumber = serialNumber;
    }

    /**
     * Keeps the server's order, which later sets the order of each record's profile usages.
     */
    private List<String> parseProfiles(JsonObject jsonObject) {
        List<String> profileList = new ArrayList<>();
        for (JsonElement element : jsonObject.getAsJsonArray("availableProfiles")) {
            profileList.add(element.getAsString());
        }
        return profileList;
    }

    /**
     * A parse failure is rethrown unchecked, which aborts the whole response parse.
     */
    private DateTime parseDate(String key, JsonObject jsonObject) {
        try {
            return ODataDates.parseUtcDateTime(jsonObject.get(key).getAsString());
        } catch (ODataErrorParsingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each record carries its own from/to range, totals and per-profile counts. Example: two
     * records yield two UsageRecords in array order.
     */
    private List<UsageRecord> parseRecords(List<String> profiles, JsonObject jsonObject) {
        List<UsageRecord> usageRecords = new ArrayList<>();
        for (JsonElement element : jsonObject.getAsJsonArray("records")) {
            final JsonObject record = element.getAsJsonObject();
            List<ProfileUsage> profileUsages = parseProfileUsages(profiles, record);

            UsageRecord usageRecord = new UsageRecord(
                    parseDate("from", record),
                    parseDate("to", record),
                    record.get("withinDeltaCount").getAsInt(),
                    record.get("outsideOfDeltaCount").getAsInt(),
                    profileUsages
            );

            usageRecords.add(usageRecord);
        }
        return usageRecords;
    }

    /**
     * Each profile name is looked up as a key on the record. Example: profiles [a, b] require
     * record.a and record.b, each with withinDeltaCount and outsideOfDeltaCount, and give two
     * ProfileUsages in that order.
     */
    private List<ProfileUsage> parseProfileUsages(List<String> profiles, JsonObject record) {
        final List<ProfileUsage> profileUsages = new ArrayList<>();
        for (String profile : profiles) {
            final JsonObject usage = record.getAsJsonObject(profile);
            final int withinDelta = usage.get("withinDeltaCount").getAsInt();
            final int outsideOfDelta = usage.get("outsideOfDeltaCount").getAsInt();
            ProfileUsage profileUsage = new ProfileUsage(profile, withinDelta, outsideOfDelta);
            profileUsages.add(profileUsage);
        }
        return profileUsages;
    }

    @Override
    public void onHttpError(String body, int errorCode) {
        super.onHttpError(body, errorCode);
        latch.countDown();
    }

    @Override
    public void onResponse(String body, int errorCode) {
        super.onResponse(body, errorCode);
        com.google.gson.JsonObject jObj = GsonHelper.fromJsonClass(body, JsonObject.class);
        // A null parse or a missing records array leaves the stored statistics untouched.
        if (jObj != null && jObj.getAsJsonArray("records") != null) {
            final DeviceStatistic actualUsage;
            if (jObj.getAsJsonArray("availableProfiles") != null) {
                List<String> availableProfiles = parseProfiles(jObj);
                actualUsage = new DeviceStatistic(
                        parseDate("from", jObj),
                        parseDate("to", jObj),
                        jObj.get("by").getAsString(),
                        parseRecords(availableProfiles, jObj),
                        availableProfiles
                );
            } else {
                // Fallback path: the whole body maps onto DeviceStatistic, and the adapter handles
                // its DateTime fields.
                final Gson gson = (new GsonBuilder().registerTypeAdapter(DateTime.class, new GsonUtcDateAdapter())).create();
                actualUsage = GsonInstrumentation.fromJson(gson, body, DeviceStatistic.class);
            }
            // Replaces, rather than merges, the entry for this serial.
            DeviceStatisticStore.getInstance().replaceUsage(serialNumber, actualUsage);
        }
        // The latch is counted down after both stored and ignored bodies.
        latch.countDown();
    }

    @Override
    public void onException(Exception exception) {
        super.onException(exception);
        latch.countDown();
    }
}

/*
 * Mutable in-memory copy of a stored JalneNor error object, whose constructor snapshots each
 * field. Identifiers, serial numbers, error name and reset source stay final, while occurrence
 * count, timestamp, completion flag and scenario can be changed through setters. Scenario and
 * reset source are kept as raw strings and turned into enum values on each read, and the error
 * name is resolved to its definition through the JalneNorErrors singleton.
 */
package app.ixvizo;

import com.brarera.iqos.helpers.connected_care.JalneNorErrors;
import com.brarera.iqos.helpers.connected_care.errors.JalneNorError;
import com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject;

public class JalneNorErrorRecord {

    private final int id;
    private final String chargerSerialNumber;
    private final String deviceSerialNumber;
    private int occurrenceCount;
    private final String deviceErrorName;
    private long timestamp;
    private boolean flowCompleted;
    private String currentScenario;
    /**
     * Raw reset-source name fixed at construction; it has no setter and is only read back through
     * getReset.
     */
    private final String toReset;

    public JalneNorErrorRecord(JalneNorErrorObject object) {
        id = object.getId();
        chargerSerialNumber = object.getChargerDeviceSerialNumber();
        deviceSerialNumber = object.getDeviceWithErrorSerialNumber();
        occurrenceCount = object.getOccurrenceCount();
        deviceErrorName = object.getDeviceErrorName();
        timestamp = object.getTimestamp();
        flowCompleted = object.isFlowCompleted();
        currentScenario = object.getCurrentScenario();
        toReset = object.getToReset();
    }


    /**
     * Parses the stored scenario name by exact constant match. A null, unknown or differently
     * cased value makes valueOf throw, and Scenario.NONE is returned instead.
     */
    public JalneNorError.Scenario getScenario() {
        try {
            return JalneNorError.Scenario.valueOf(currentScenario);
        } catch (Exception e) {
            return JalneNorError.Scenario.NONE;
        }
    }

    /**
     * Same fallback as getScenario: any name that valueOf rejects, null included, maps to
     * ErrorSource.NONE.
     */
    public JalneNorError.ErrorSource getReset() {
        try {
            return JalneNorError.ErrorSource.valueOf(toReset);
        } catch (Exception e) {
            return JalneNorError.ErrorSource.NONE;
        }
    }

    public String getChargerSerialNumber() {
        return chargerSerialNumber;
    }

    /**
     * Looked up on every call, so the result reflects whatever the singleton registry holds at
     * that moment.
     */
    public JalneNorError getError() {
        return JalneNorErrors.getInstance().getError(deviceErrorName);
    }

    public String getDeviceErrorName() {
        return deviceErrorName;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public int getId() {
        return id;
    }

    public int getOccurrenceCount() {
        return occurrenceCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isFlowCompleted() {
        return flowCompleted;
    }

    /**
     * Stores the string unchecked; an invalid name only shows up later, when getScenario falls
     * back to NONE.
     */
    public void setCurrentScenario(String currentScenario) {
        this.currentScenario = currentScenario;
    }

    public void setFlowCompleted(boolean flowCompleted) {
        this.flowCompleted = flowCompleted;
    }

    public void setOccurrenceCount(int occurrenceCount) {
        this.occurrenceCount = occurrenceCount;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}

/*
 * Immutable SCP record of one device event, holding a record id, a short uptime, a timestamp and a
 * raw event code. The raw code stays a short and becomes an EventType only when getEvent calls the
 * nested enum's lookup. Records whose codes fall outside the enum therefore still construct, and
 * they read back as NONE.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class EventDataRecord implements ScpDto {
    /**
     * The event code is stored raw and is not checked against the enum here.
     */
    public EventDataRecord(final int recordId, final short uptime, final long timestamp, final short eventCodeValue) {
        this.recordId = recordId;
        this.uptime = uptime;
        this.timestamp = timestamp;
        this.eventCodeValue = eventCodeValue;
    }

    private final int recordId;
    private final short uptime;
    private final long timestamp;
    private final short eventCodeValue;

    public long getTimestamp() {
        return timestamp;
    }

    public short getUptime() {
        return uptime;
    }

    public int getRecordId() {
        return recordId;
    }

    /**
     * For example, a stored 9 yields USB_CONNECTION, while 37 or -1 yield NONE, the same result as
     * a stored 0.
     */
    public EventType getEvent() {
        return EventType.getFromShort(eventCodeValue);
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Each constant carries the short code it is matched against. Codes run from 0 to 36 with no
     * gaps and one constant per code.
     */
    public enum EventType {
        NONE((short) 0),
        HARD_RESET((short) 1),
        DEVICE_IS_SWITCHED_ON((short) 2),
        DEVICE_IS_SWITCHED_OFF_DUE_TO_TIMEOUT((short) 3),
        DEVICE_IS_SWITCHED_OFF_DUE_TO_BUTTON_PRESSED((short) 4),
        DEVICE_IS_SWITCHED_OFF_DUE_TO_CARTRIDGE_DISCONNECTION((short) 5),
        BATTERY_FLAT_DETECTED((short) 6),
        BATTERY_DEEP_DISCHARGE_DETECTED((short) 7),
        BATTERY_FULLY_CHARGED_DETECTED((short) 8),
        USB_CONNECTION((short) 9),
        USB_DISCONNECTION((short) 10),
        CARTRIDGE_CONNECTION((short) 11),
        CARTRIDGE_DISCONNECTION((short) 12),
        EMPTY_CARTRIDGE_DETECTED((short) 13),
        HAPTIC_SETTING_CHANGED_TO_ON((short) 14),
        HAPTIC_SETTING_CHANGED_TO_OFF((short) 15),
        HAPTIC_SETTING_CHANGED_TO_PROFILE_1((short) 16),
        HAPTIC_SETTING_CHANGED_TO_PROFILE_2((short) 17),
        HAPTIC_SETTING_CHANGED_TO_PROFILE_3((short) 18),
        HAPTIC_SETTING_CHANGED_TO_PROFILE_4((short) 19),
        HAPTIC_SETTING_CHANGED_TO_PROFILE_5((short) 20),
        HAPTIC_SETTING_CHANGED_TO_PROFILE_6((short) 21),
        HAPTIC_SETTING_CHANGED_TO_PROFILE_7((short) 22),
        HAPTIC_SETTING_CHANGED_TO_PROFILE_8((short) 23),
        HAPTIC_SETTING_CHANGED_TO_PROFILE_9((short) 24),
        HAPTIC_SETTING_CHANGED_TO_PROFILE_10((short) 25),
        PUFF_POWER_CHANGED_TO_SETTING_1((short) 26),
        PUFF_POWER_CHANGED_TO_SETTING_2((short) 27),
        PUFF_POWER_CHANGED_TO_SETTING_3((short) 28),
        BLE_CONNECTION((short) 29),
        BLE_DISCONNECTION((short) 30),
        BLE_PAIRING_FAILED((short) 31),
        BLE_SWITCH_ON((short) 32),
        BLE_SWITCH_OFF((short) 33),
        FW_UPDATE_SUCCEEDED((short) 34),
        FW_UPDATE_FAILED((short) 35),
        LED_LIGHT_INTENSITY_CHANGED((short) 36);

        short eventCode;

        EventType(short eventCode) {
            this.eventCode = eventCode;
        }

        /**
         * Searches values() in order, and values() builds a fresh array on each call. The first
         * match wins, and no match falls back to NONE rather than throwing or returning null.
         */
        static EventType getFromShort(short value) {
            for(EventType eventType : values()) {
                if(eventType.eventCode == value) return eventType;
            }
            return NONE;
        }

        /**
         * Widens the short code to int.
         */
        public int getEventCode() {
            return eventCode;
        }
    }
}

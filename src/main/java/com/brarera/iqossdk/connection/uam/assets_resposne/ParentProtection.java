/*
 * Turns an enabled-or-disabled parental protection choice into a parent_protection setting update.
 * Its single entry, protection_type, holds the choice's string value.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

public class ParentProtection extends AbstractUamCall {

    public enum ProtectionType{
        ENABLED("ENABLED"),
        DISABLED("DISABLED");

        /**
         * Package-private and equal to the constant's name, so buildPayload sends ENABLED or
         * DISABLED as plain text.
         */
        String value;

        ProtectionType(String value){
            this.value = value;
        }
    }

    @SerializedName("protectionType")
    private final ProtectionType protectionType;

    public ParentProtection(ProtectionType protectionType) {
        this.protectionType = protectionType;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> settingPayload = new HashMap<>();
        // Dereferences protectionType, so constructing with null succeeds and only fails later,
        // when the payload is built.
        settingPayload.put("protection_type", protectionType.value);
        return new UamSettingUpdate("parent_protection", settingPayload);
    }

    public ProtectionType getProtectionType() {
        return protectionType;
    }
}

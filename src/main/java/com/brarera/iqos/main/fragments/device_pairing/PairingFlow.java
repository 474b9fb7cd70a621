package com.brarera.iqos.main.fragments.device_pairing;

import com.google.gson.annotations.SerializedName;

/**
 * The stages of the pairing guide. The configuration's restricted pairing guide (DeviceConfig)
 * keys its steps by these names; PairingSequenceProvider and PairingGuide give each stage its
 * texts and timeout.
 */
public interface PairingFlow {

    /**
     * Each annotated name matches its constant, so JSON strings map one-to-one. NONE carries no
     * annotation, and Gson uses its constant name.
     */
    enum PairingStage {

        @SerializedName("PAIRING_REMOVE_SEAL") PAIRING_REMOVE_SEAL,
        @SerializedName("PAIRING_TURN_OFF_STEP") PAIRING_TURN_OFF_STEP,
        @SerializedName("PAIRING_TURN_ON_STEP") PAIRING_TURN_ON_STEP,
        @SerializedName("PAIRING_FOUNDED_STEP") PAIRING_FOUNDED_STEP,
        @SerializedName("PAIRING_PAIRED_STEP") PAIRING_PAIRED_STEP,

        NONE
    }
}

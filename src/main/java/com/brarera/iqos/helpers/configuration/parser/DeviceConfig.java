package com.brarera.iqos.helpers.configuration.parser;

import com.brarera.iqos.main.fragments.device_pairing.PairingFlow;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A restricted market's pairing guide for one device type: its video and the timeout of each
 * pairing step (in the units the guide counts).
 */
public class DeviceConfig {

    @SerializedName("VIDEO_PATH")
    private String videoPath;

    @SerializedName("STEPS")
    private Map<PairingFlow.PairingStage, Step> steps;

    public String getVideoPath() {
        return videoPath;
    }

    public Map<PairingFlow.PairingStage, Step> getSteps() {
        return steps;
    }

    public static class Step {

        @SerializedName("TIMEOUT")
        private int timeout;

        public int getTimeout() {
            return timeout;
        }
    }
}

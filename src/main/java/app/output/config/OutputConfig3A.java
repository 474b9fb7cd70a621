/*
 * Port 2 output configuration, copied from an existing one or built from a releaseIgnition flag.
 */
package app.output.config;

import com.brarera.iqossdk.sdk.scp.dto.common.UiGenericOutputConfiguration;

public class OutputConfig3A extends UiGenericOutputConfiguration {
    public OutputConfig3A(UiGenericOutputConfiguration config) {
        super(config, true);
    }

    public OutputConfig3A(boolean releaseIgnition) {
        // Five-entry pattern whose last entry is 0, as isValid requires, only when releaseIgnition
        // is true.
        super(releaseIgnition ? (short)20 : 43, 2, (short)255, (short)255, (short)255, new short[] { 255, 255, 255, 255, !releaseIgnition ? (short)9 : 0 }, (short)0);
    }

    /**
     * Requires port 2 and pattern entry 4 equal to 0.
     */
    public boolean isValid() {
        return 2 == this.outputPort && this.getPattern()[4] == 0;
    }
}

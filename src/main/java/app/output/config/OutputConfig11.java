/*
 * Port 11 output configuration, copied from an existing one or built from an ingestion flag.
 */
package app.output.config;

import com.brarera.iqossdk.sdk.scp.dto.common.UiGenericOutputConfiguration;

public class OutputConfig11 extends UiGenericOutputConfiguration {
    public OutputConfig11(UiGenericOutputConfiguration config) {
        super(config, true);
    }

    public OutputConfig11(boolean ingestion) {
        super(ingestion ? (short)187 : 232, 11, (short)0, (short)0, (short)0, new short[] { 5, 5, 5, 5, 1, 1, ingestion ? (short)29 : 0 }, (short)0);
    }

    public boolean isValid() {
        // The flag constructor's pattern has 29 at index 6 only when ingestion is true.
        return 11 == this.outputPort && this.getPattern()[6] == 29;

    }
}

/*
 * Port 12 output configuration, copied from an existing one or built from an ingestion flag.
 */
package app.output.config;

import com.brarera.iqossdk.sdk.scp.dto.common.UiGenericOutputConfiguration;

public class OutputConfig12 extends UiGenericOutputConfiguration {
    public OutputConfig12(UiGenericOutputConfiguration config) {
        super(config, true);
    }

    public OutputConfig12(boolean ingestion) {
        super(ingestion ? (short)99 : 48, 12, (short)1, (short)4, (short)0, new short[] { 19, 20, 21, 22, 1, 1, ingestion ? (short)29 : 0 }, (short)0);
    }

    public boolean isValid() {
        // The flag constructor's pattern has 29 at index 6 only when ingestion is true.
        return 12 == this.outputPort && this.getPattern()[6] == 29;

    }
}

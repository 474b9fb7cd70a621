/*
 * Port 15 output configuration, copied from an existing one or built from an ingestion flag.
 */
package app.output.config;

import com.brarera.iqossdk.sdk.scp.dto.common.UiGenericOutputConfiguration;

public class OutputConfig15 extends UiGenericOutputConfiguration {
    public OutputConfig15(UiGenericOutputConfiguration config) {
        super(config, true);
    }

    public OutputConfig15(boolean ingestion) {
        super(ingestion ? (short)58 : 218, 15, (short)1, (short)4, (short)0, new short[] { 7, 1, 1, 1, 1, 1, ingestion ? (short)32 : 0 }, (short)0);
    }

    public boolean isValid() {
        // The flag constructor's pattern has 32 at index 6 only when ingestion is true.
        return 15 == this.outputPort && this.getPattern()[6] == 32;
    }
}

/*
 * Port 14 output configuration, copied from an existing one or built from an ingestion flag.
 */
package app.output.config;

import com.brarera.iqossdk.sdk.scp.dto.common.UiGenericOutputConfiguration;

public class OutputConfig14 extends UiGenericOutputConfiguration {
    public OutputConfig14(UiGenericOutputConfiguration config) {
        super(config, true);
    }

    public OutputConfig14(boolean ingestion){
        super(ingestion ? (short)112 : 45, 14, (short)1, (short)4, (short)0, new short[] { 2, 1, 1, 1, 1, 1, ingestion ? (short)31 : 0 }, (short)0);
    }

    public boolean isValid() {
        // The flag constructor's pattern has 31 at index 6 only when ingestion is true.
        return 14 == this.outputPort && this.getPattern()[6] == 31;
    }
}

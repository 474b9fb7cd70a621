/*
 * Port 13 output configuration, copied from an existing one or built from an ingestion flag.
 */
package app.output.config;

import com.brarera.iqossdk.sdk.scp.dto.common.UiGenericOutputConfiguration;

public class OutputConfig13 extends UiGenericOutputConfiguration {
    public OutputConfig13(UiGenericOutputConfiguration config){
        super(config, true);
    }

    public OutputConfig13(boolean ingestion) {
        super(ingestion ? (short)119 : 45, 13, (short)1, (short)4, (short)0, new short[] { 2, 2, 2, 2, 1, 1, ingestion ? (short)30 : 0 }, (short)0);
    }

    public boolean isValid() {
        // The flag constructor's pattern has 30 at index 6 only when ingestion is true.
        return 13 == this.outputPort && this.getPattern()[6] == 30;
    }
}

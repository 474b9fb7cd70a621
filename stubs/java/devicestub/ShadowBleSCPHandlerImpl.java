// Stand-in for the BLE link natives of the unavailable library iqos-jni: no library is loaded,
// and initialize opens a link to the SimulatedDevice whose handle the SCP calls then use.
package devicestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.brarera.iqossdk.sdk.scp.impl.BleSCPHandlerImpl", isInAndroidSdk = false)
public class ShadowBleSCPHandlerImpl {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected long f_05e27c7fa94110f323b07e6e641ccec5(String scpHost) {
        return SimulatedDevice.open(scpHost);
    }

    @Implementation
    protected void f_35fa14de9ae631fe1ad74c9245f11f36(long handle) {
        SimulatedDevice.close(handle);
    }
}

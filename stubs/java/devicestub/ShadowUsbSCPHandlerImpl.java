// Stand-in for the USB link natives of the unavailable library iqos-jni: no library is loaded,
// and initialize opens a link to the SimulatedDevice (by its USB device name) whose handle the SCP
// calls then use; the device reports over it as over the BLE link (ShadowBleSCPHandlerImpl): the
// link up, its holder's moves and its char info.
package devicestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.brarera.iqossdk.sdk.scp.impl.UsbSCPHandlerImpl", isInAndroidSdk = false)
public class ShadowUsbSCPHandlerImpl extends ShadowBleSCPHandlerImpl {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    @Override
    protected long f_05e27c7fa94110f323b07e6e641ccec5(String scpHost) {
        return super.f_05e27c7fa94110f323b07e6e641ccec5(scpHost);
    }

    @Implementation
    @Override
    protected void f_35fa14de9ae631fe1ad74c9245f11f36(long handle) {
        super.f_35fa14de9ae631fe1ad74c9245f11f36(handle);
    }

    @Implementation
    @Override
    protected void f_d258749314b9322854f2bb812ff5f431(long handle) {
        super.f_d258749314b9322854f2bb812ff5f431(handle);
    }

    @Implementation
    @Override
    protected void f_92fb4d082c6a8487dd561654fdf19482(String address) {
        super.f_92fb4d082c6a8487dd561654fdf19482(address);
    }
}

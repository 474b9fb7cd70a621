// Stand-in for the unavailable native library iqos-jni: NativeSdk loads no library.
package devicestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.brarera.iqossdk.NativeSdk", isInAndroidSdk = false)
public class ShadowNativeSdk {

    @Implementation
    protected static void __staticInitializer__() {
    }
}

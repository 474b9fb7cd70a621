// Stand-in for the key natives of the unavailable library iqos-jni. The values are this
// process's own: a random alias and a random 64-byte key, made once per process. They are not
// the library's values, so data stored with them is readable only by this process.
package devicestub;

import android.content.ContextWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.security.SecureRandom;
import java.util.UUID;

@Implements(className = "com.brarera.iqossdk.JNIWrapperBridge", isInAndroidSdk = false)
public class ShadowJNIWrapperBridge {
    private static final String ALIAS = UUID.randomUUID().toString();
    private static final byte[] KEY = new byte[64];
    private static volatile ContextWrapper context;

    static {
        new SecureRandom().nextBytes(KEY);
    }

    @Implementation
    protected static String f_8f8851c4449581e940ecb02399248507() {
        return ALIAS;
    }

    @Implementation
    protected static byte[] f_d8e31f7d6668d7514163dc9bc7dc3ee7() {
        return KEY.clone();
    }

    @Implementation
    protected static void f_f9ab05454998236921a6b0e281fae632(ContextWrapper contextWrapper) {
        context = contextWrapper;
    }

    public static ContextWrapper getContext() {
        return context;
    }
}

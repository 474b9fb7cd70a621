// Stand-in for the MQTT client natives of the unavailable library iqos-jni: messages the client
// hands to the library are kept here, by topic, in arrival order.
package devicestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.brarera.iqossdk.mqtt.JavaMqttClient", isInAndroidSdk = false)
public class ShadowJavaMqttClient {
    private static final List<String> RECEIVED = new ArrayList<>();

    @Implementation
    protected static void f_2b31f2580a8ac7d865b0d97a5e65d952(long callback, String topic, byte[] payload, int length) {
        synchronized (RECEIVED) {
            RECEIVED.add(topic + " " + new String(payload, 0, length, java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    @Implementation
    protected static void f_d617a2480c873821358a02df096363da(long deviceClient, String host, String wsUrl) {
    }

    @Implementation
    protected static void f_d66861b6c8e34f7f5770dec9f73df447(long deviceClient, long context) {
    }

    /** Messages received so far, each as "topic payload". */
    public static List<String> getReceived() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }
}

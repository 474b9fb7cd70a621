// Stand-in for the MQTT bridge natives of the unavailable library iqos-jni. No library is
// loaded. start creates one JavaMqttClient through its native entry points, as the library does,
// with the app name given at init as its device id, connects it and subscribes to the topic its
// token names; stop disconnects it. Messages that arrive are kept by ShadowJavaMqttClient.
package devicestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

@Implements(className = "com.brarera.iqossdk.mqtt.MqttManager", isInAndroidSdk = false)
public class ShadowMqttManager {
    private static volatile Class<?> clientClass;
    private static volatile String appName;
    private static volatile Object client;
    private static volatile String topic;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void f_853e510e27d6e008b0c3023aea3c68cd(String name, boolean debug, boolean autoReconnect, Class<?> type) {
        appName = name;
        clientClass = type;
    }

    @Implementation
    protected void f_0e87fe58fe7f417f56cdfd2712671aed() {
        if (clientClass == null || client != null) {
            return;
        }
        try {
            Constructor<?> constructor = clientClass.getDeclaredConstructor(String.class, boolean.class, long.class, long.class);
            constructor.setAccessible(true);
            Object created = constructor.newInstance(appName, false, 1L, 1L);
            String subscribedTopic = (String) call(created, "f_b640a0ce465fa2a4150c36b305c1c11b", new Class<?>[0]);
            if (subscribedTopic != null) {
                call(created, "f_4f893ee24950069dd823e083338a456d", new Class<?>[]{String.class, long.class}, subscribedTopic, 1L);
            }
            client = created;
            topic = subscribedTopic;
        } catch (ReflectiveOperationException e) {
            client = null;
        }
    }

    @Implementation
    protected void f_890439523aa42531d27501d957c89e22() {
        Object current = client;
        client = null;
        topic = null;
        if (current != null) {
            try {
                call(current, "f_9d634e1a156dc0c1611eb4c3cff57276", new Class<?>[0]);
            } catch (ReflectiveOperationException ignored) {
                // already gone
            }
        }
    }

    /** The topic the running client subscribed to, or null when none runs or it did not connect. */
    public static String getTopic() {
        return topic;
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) throws ReflectiveOperationException {
        Method method = target.getClass().getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method.invoke(target, args);
    }
}

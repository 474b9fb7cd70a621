package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.main.fragments.data_terms.DataCollectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * The data collection consent after sign-in when the backend answers its terms with a server
 * error: "I agree" leaves the consent in place instead of crashing the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTermsErrorJobTest {

    @Test
    public void agreeingWhileTheTermsFailedKeepsTheConsent() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();
        failAtBackend("ConsumerTermAndConditions/Grouped");
        for (String step : new String[] {"tap:Account", "tap:Sign in", "type:login=anna.meier@example.com", "type:password=Passw0rd!", "tap:Sign in"}) {
            assertTrue(step, app.step(step));
        }
        for (int i = 0; SimulatedPhone.shown(app, DataCollectionFragment.class) == null || SimulatedPhone.loading(app); i++) {
            assertTrue(app.describe(), i < 60);
            app.settle(1000);
        }
        // she closes the error popup and agrees to the consent, whose terms did not load
        assertTrue(app.describe(), app.visibleTexts().contains("Something went wrong. Please try again later."));
        assertTrue(app.describe(), SimulatedPhone.tapInDialog(app, "OK"));
        assertTrue(app.describe(), SimulatedPhone.tapInDialog(app, "I agree"));
        assertNotNull(app.describe(), SimulatedPhone.shown(app, DataCollectionFragment.class));
    }

    /** The backend stand-in's handler of the given path answers every call with a server error. */
    private static void failAtBackend(String path) throws Exception {
        Object server = backend.BackendServer.onPort(StartDriver.PORT);
        Field routes = server.getClass().getDeclaredField("routes");
        routes.setAccessible(true);
        for (Object route : (List<?>) routes.get(server)) {
            Field parts = route.getClass().getDeclaredField("parts");
            parts.setAccessible(true);
            if (String.join("/", (String[]) parts.get(route)).equals(path)) {
                Field handler = route.getClass().getDeclaredField("handler");
                handler.setAccessible(true);
                handler.set(route, Proxy.newProxyInstance(handler.getType().getClassLoader(), new Class<?>[] {handler.getType()}, (proxy, method, args) -> {
                    throw new IllegalStateException("terms store down");
                }));
            }
        }
    }
}

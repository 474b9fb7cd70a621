package start;

import android.os.Build;

import com.brarera.iqos.main.activities.main.GlobalActivity;

import mediastub.ShadowPlayingVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;

/**
 * The start command (README): starts the backend stand-in, launches SplashScreenActivity in the
 * host (Robolectric) and walks the user's steps, printing each screen reached (the activity, the
 * fragment on top, the texts that show) and writing a PNG of it to target/start/.
 * <p>
 * Steps come from -Dstart.script, separated by ';': {@code tap:TEXT}, {@code type:ID=VALUE},
 * {@code pick:ID=LABEL} (turns a picker wheel), {@code wait:MILLIS}; -Dstart.country is the SIM's country.
 * Not a test: surefire runs it only when asked with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = Build.VERSION_CODES.VANILLA_ICE_CREAM, shadows = ShadowPlayingVideoView.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        File out = new File("target/start");
        app.launch();
        int screen = 0;
        app.settle(20000);
        show(app, out, ++screen);
        for (String step : System.getProperty("start.script", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            // At the tabs, frames come with the clock, as on a device (the device list's hint
            // animation would otherwise draw its frames without end in one idle).
            ShadowChoreographer.setPaused(app.current() instanceof GlobalActivity);
            boolean done = app.step(step);
            System.out.println("> " + step + (done ? "" : "   (nothing to act on)"));
            show(app, out, ++screen);
        }
    }

    private static void show(StartDriver app, File out, int screen) throws Exception {
        System.out.println("=== screen " + screen + ": " + app.describe());
        app.png(new File(out, "screen-" + screen + ".png"));
    }
}

package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brarera.store.PMIAPPM06543.R;

import backend.BackendServer;
import com.brarera.iqos.main.activities.SplashScreenActivity;
import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.sessions.SessionLifecycleService;
import configpackage.ConfigPackage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.StandardOpenOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Runs the app from its launcher in its host (Robolectric) against the backend stand-in, follows the
 * activities it starts and acts on the screen as a user would: taps a visible text, types into a
 * field. Used by the start command (AppStart) and the start tests.
 */
public final class StartDriver {

    /** The port of the client configuration (res/values/storeconfig.xml). */
    public static final int PORT = 8080;

    private static BackendServer backend;

    private Activity current;

    private static FileChannel portLock;

    /**
     * Publishes the configuration package and starts the backend stand-in, once per JVM. Surefire
     * runs two test JVMs at once: a file lock, held until the JVM ends, gives the port to one of them
     * at a time, and the stand-in starts once the port is free.
     */
    public static synchronized void startBackend() throws IOException {
        if (backend != null) {
            return;
        }
        if (portLock == null) {
            portLock = FileChannel.open(new File(System.getProperty("java.io.tmpdir"), "backend-port-" + PORT + ".lock").toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            try {
                portLock.lock();
            } catch (OverlappingFileLockException heldInThisJvm) {
                // another sandbox of this JVM holds it
            }
            for (int i = 0; i < 600; i++) {
                try (ServerSocket probe = new ServerSocket(PORT, 0, InetAddress.getLoopbackAddress())) {
                    break;
                } catch (BindException busy) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
        File media = new File("target/backend-media");
        copy(new File("stubs/backend-media").toPath(), media.toPath());
        ConfigPackage.publish(new File("src/main/config-package"), media);
        backend = new BackendServer(PORT, new File("stubs/backend-data.json"), media);
        backend.start();
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(dest);
                } else {
                    Files.copy(p, dest, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Robolectric binds no service by itself: the app's services that the system would run are
     * handed to bindService (Firebase's session service, or its client sends to a null messenger;
     * the BLE service that the SDK starts once the configuration allows it).
     */
    public static void bindServices() {
        SessionLifecycleService sessions = Robolectric.buildService(SessionLifecycleService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), SessionLifecycleService.class),
                sessions.onBind(new Intent(RuntimeEnvironment.getApplication(), SessionLifecycleService.class)));
        BLEService ble = Robolectric.buildService(BLEService.class).create().startCommand(0, 1).get();
        Intent bleIntent = new Intent(RuntimeEnvironment.getApplication(), BLEService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bleIntent, bleIntent.getComponent(), ble.onBind(bleIntent));
    }

    /**
     * Starts the launcher activity as the system would, after the manifest's Firebase provider,
     * which Robolectric does not install by itself.
     */
    public Activity launch() {
        // The SIM's network country, which the country selection detects (-Dstart.country).
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkCountryIso(System.getProperty("start.country", "es"));
        bindServices();
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.brarera.store.PMIAPPM06543.firebaseinitprovider");
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        current = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        return current;
    }

    public Activity current() {
        return current;
    }

    /**
     * Lets the app run for up to maxMillis of its clock (background requests finish in real time),
     * following each activity it starts. Returns early once the screen stays the same for five seconds.
     */
    public void settle(long maxMillis) {
        String last = null;
        long stableFor = 0;
        for (long t = 0; t < maxMillis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followStartedActivity();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            String now = describe();
            stableFor = now.equals(last) ? stableFor + 100 : 0;
            last = now;
            if (stableFor >= 5000) {
                return;
            }
        }
    }

    private void followStartedActivity() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null && current != null) {
            next = shadowOf(current).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) {
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            current = Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity, the fragment on top and the texts that show. */
    public String describe() {
        if (current == null) {
            return "(no activity)";
        }
        StringBuilder out = new StringBuilder(current.getClass().getSimpleName());
        Fragment top = topFragment();
        if (top != null) {
            out.append(" / ").append(top.getClass().getSimpleName());
        }
        for (String text : visibleTexts()) {
            out.append("\n  ").append(text);
        }
        return out.toString();
    }

    /** The visible fragment on top, inside the visible fragments that hold others (tabs). */
    public Fragment topFragment() {
        if (!(current instanceof FragmentActivity)) {
            return null;
        }
        Fragment top = null;
        List<Fragment> level = ((FragmentActivity) current).getSupportFragmentManager().getFragments();
        while (level != null) {
            List<Fragment> next = null;
            for (Fragment f : level) {
                if (f.isVisible() && f.isResumed()) {
                    top = f;
                    next = f.getChildFragmentManager().getFragments();
                }
            }
            level = next;
        }
        return top;
    }

    /** The texts that show, in the activity's window and then in the dialogs open over it. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Runs one user step: {@code tap:TEXT}, {@code type:ID=VALUE}, {@code pick:ID=LABEL} or
     * {@code wait:MILLIS}, then lets the app settle. False when there was nothing to act on.
     */
    public boolean step(String step) {
        boolean done = true;
        String[] kv = step.substring(step.indexOf(':') + 1).split("=", 2);
        if (step.startsWith("tap:")) {
            done = tap(step.substring(4).trim());
        } else if (step.startsWith("type:")) {
            done = type(kv[0].trim(), kv.length > 1 ? kv[1] : "");
        } else if (step.startsWith("pick:")) {
            done = pick(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5).trim()));
        }
        settle(8000);
        return done;
    }

    /**
     * Walks a new user from the launcher to GlobalActivity: the detected country's default
     * language, an adult's birth date, the legal disclaimer accepted.
     */
    public void walkToGlobal() {
        launch();
        settle(20000);
        for (String step : new String[] {"tap:Confirm", "pick:age_gate_picker_years=1990", "tap:Confirm", "tap:I understand"}) {
            if (!step(step)) {
                throw new IllegalStateException("nothing to act on: " + step + " in " + describe());
            }
        }
    }

    /** Taps the shown view whose text is the given one (or its clickable parent). */
    public boolean tap(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            if (view.getParent() instanceof AdapterView) {
                // a list row: the list hands the tap to its item listener
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                return list.performItemClick(view, position, list.getItemIdAtPosition(position));
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        view.performClick();
        return true;
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the view of the given id name (R.id.NAME). */
    public boolean type(String idName, String value) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View view = id == 0 ? null : current.findViewById(id);
        if (!(view instanceof TextView)) {
            return false;
        }
        ((TextView) view).setText(value);
        return true;
    }

    /**
     * Turns the wheel of the picker of the given id name with its own buttons until its middle row
     * shows the label (as a user who taps the arrows).
     */
    public boolean pick(String idName, String label) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View picker = id == 0 ? null : current.findViewById(id);
        if (picker == null) {
            return false;
        }
        RecyclerView wheel = picker.findViewById(R.id.picker_recycler_view);
        for (int button : new int[] {R.id.bottom_button, R.id.top_button}) {
            for (int step = 0; step <= wheel.getAdapter().getItemCount(); step++) {
                if (label.equals(middleRow(wheel))) {
                    return true;
                }
                picker.findViewById(button).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return false;
    }

    private static String middleRow(RecyclerView wheel) {
        int first = ((LinearLayoutManager) wheel.getLayoutManager()).findFirstVisibleItemPosition();
        RecyclerView.ViewHolder row = wheel.findViewHolderForAdapterPosition(first + 1);
        List<String> texts = new ArrayList<>();
        if (row != null) {
            collect(row.itemView, texts);
        }
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** A PNG of the window, where Robolectric's native graphics run. */
    public void png(File file) throws IOException {
        View root = current.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.brarera.store.PMIAPPM06543.R;

import backend.BackendServer;
import com.brarera.iqos.main.activities.SplashScreenActivity;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.sessions.SessionLifecycleService;
import configpackage.ConfigPackage;
import devicestub.DeviceSide;
import devicestub.SimulatedDevice;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    /** The texts each screen of walkToGlobal showed before its step. */
    public final List<String> seen = new ArrayList<>();

    private Activity current;
    private ActivityController<? extends Activity> controller;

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
        // the video host's names map to 127.0.0.1 (jdk.net.hosts.file); its certificate's keystore,
        // the run's trust store, is made by the build (pom.xml). Its ports are the same for every
        // clone's test JVM: wait while another holds them.
        for (int i = 0; ; i++) {
            try {
                backend.startVideoHost(443, 80, new File("target/video-host.p12"), "changeit".toCharArray());
                break;
            } catch (BindException busy) {
                if (i == 600) {
                    System.err.println("video host stand-in not started: " + busy);
                    break;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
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
     * The phone's Bluetooth and location on, with the permissions the user grants when the app
     * asks for them.
     */
    public static void bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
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
        // The phone's clock reads the time of day: the framework's clock (e.g. DateUtils' today)
        // runs on the host's, which starts near 1970, while the app's own code reads the JVM's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class)
                    .create("com.brarera.store.PMIAPPM06543.firebaseinitprovider");
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        controller = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup();
        current = controller.get();
        return current;
    }

    public Activity current() {
        return current;
    }

    /** The current activity's lifecycle, as the system drives it (pause, resume). */
    public ActivityController<? extends Activity> controller() {
        return controller;
    }

    /**
     * A new process of the app, as the system starts one once the last has ended: a new application
     * on the same app data (preferences, files), attached and created as the system does.
     */
    public static void newProcess() {
        Application last = RuntimeEnvironment.getApplication();
        Application fresh = new IQOSApplication();
        shadowOf(fresh).callAttach(last.getBaseContext());
        RuntimeEnvironment.application = fresh;
        fresh.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the app run for up to maxMillis of its clock (background requests finish in real time),
     * following each activity it starts. Returns early once the screen stays the same for five seconds.
     * The splash with no popup over it has not settled: its configuration downloads in real time,
     * slower on a busy machine, so it is waited for beyond maxMillis, up to a minute.
     */
    public void settle(long maxMillis) {
        String last = null;
        long stableFor = 0;
        long deadline = System.nanoTime() + Duration.ofMinutes(1).toNanos();
        for (long t = 0; t < maxMillis || onSplash() && System.nanoTime() < deadline; t += 100) {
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
            if (stableFor >= 5000 && !onSplash()) {
                return;
            }
        }
    }

    private boolean onSplash() {
        return current instanceof SplashScreenActivity && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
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
            if (type == current.getClass() && RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(next.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                // the running single-task activity takes the intent (onNewIntent)
                controller.newIntent(next);
                return;
            }
            controller = Robolectric.buildActivity(type, next).setup();
            current = controller.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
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
        if (!view.isShown() || besideTheWindow(view)) {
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

    /** A view laid out wholly left or right of its window, as a tab page that does not show. */
    private static boolean besideTheWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int width = view.getRootView().getWidth();
        return view.getWidth() > 0 && width > 0 && (at[0] >= width || at[0] + view.getWidth() <= 0);
    }

    /**
     * Runs one user step: {@code tap:TEXT}, {@code touch:TEXT} (a finger on its middle),
     * {@code type:ID=VALUE}, {@code pick:ID=LABEL},
     * {@code device:TYPE} (the phone's Bluetooth on and the simulated device of that type in range),
     * {@code usb:TYPE} (that device plugged by USB) or {@code wait:MILLIS}, then lets the app
     * settle. False when there was nothing to act on.
     */
    public boolean step(String step) {
        boolean done = true;
        String[] kv = step.substring(step.indexOf(':') + 1).split("=", 2);
        if (step.startsWith("tap:")) {
            done = tap(step.substring(4).trim());
        } else if (step.startsWith("touch:")) {
            done = touch(step.substring(6).trim());
        } else if (step.startsWith("type:")) {
            done = type(kv[0].trim(), kv.length > 1 ? kv[1] : "");
        } else if (step.startsWith("pick:")) {
            done = pick(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
        } else if (step.startsWith("device:")) {
            bluetoothOn();
            DeviceSide.inRange(SimulatedDevice.of(step.substring(7).trim()));
        } else if (step.startsWith("usb:")) {
            DeviceSide.plug(SimulatedDevice.of(step.substring(4).trim()));
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5).trim()));
        }
        settle(8000);
        return done;
    }

    /**
     * The second country of the configuration package (src/main/config-package/CH, its market's
     * onboarding on), chosen on the country and language screen with its canton (each row by a
     * finger on its word): the app then downloads that country's package.
     */
    public static final String[] SECOND_COUNTRY = {"tap:Spain", "touch:Switzerland", "tap:Canton or province", "touch:Vaud"};

    /** The duty-to-inform notice that GlobalActivity shows once a day. */
    public static final String DUTY_TO_INFORM = "Good to know: heated tobacco products are not risk free. Tap to close.";

    /**
     * Walks a new user from the launcher to GlobalActivity: the detected country's default
     * language, an adult's birth date, the legal disclaimer accepted.
     */
    public void walkToGlobal() {
        walkToGlobal(false);
    }

    /** As walkToGlobal(), in the second country when asked: its country and canton, then the smoker's yes. */
    public void walkToGlobal(boolean secondCountry) {
        launch();
        settle(20000);
        List<String> steps = new ArrayList<>(secondCountry ? List.of(SECOND_COUNTRY) : List.of());
        steps.addAll(List.of("tap:Confirm", "pick:age_gate_picker_years=1990", "tap:Confirm"));
        if (secondCountry) {
            steps.add("tap:Yes, I smoke");
        }
        // the legal disclaimer, then the day's duty-to-inform notice over the tabs, closed by a tap
        steps.addAll(List.of("tap:I understand", "tap:" + DUTY_TO_INFORM));
        for (String step : steps) {
            seen.addAll(visibleTexts());
            if (!step(step)) {
                throw new IllegalStateException("nothing to act on: " + step + " in " + describe());
            }
        }
    }

    /**
     * Taps the shown view whose text is the given one (or its clickable parent), in the window or
     * a dialog open over it, or else the shown view of that id name (an icon), or else a row that
     * shows once the shown lists are scrolled.
     */
    public boolean tap(String text) {
        View view = located(text);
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

    /**
     * A finger on the middle of the view that tap finds for the text: a down, then an up, given to
     * its window, so a view lying over it takes the touch first, as on a phone.
     */
    public boolean touch(String text) {
        View view = located(text);
        if (view != null) {
            touch(view);
        }
        return view != null;
    }

    /** A finger on the middle of the view (a down, then an up, given to its window). */
    public static void touch(View view) {
        View window = view.getRootView();
        android.graphics.Rect at = onScreen(view);
        android.graphics.Rect origin = onScreen(window);
        float x = at.exactCenterX() - origin.left;
        float y = at.exactCenterY() - origin.top;
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 80, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The shown view with the text, in the window or a dialog, else of that id name, else a row scrolled to. */
    private View located(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing() && dialog.getWindow() != null) {
                view = find(dialog.getWindow().getDecorView(), text);
            }
        }
        if (view == null) {
            view = shownWithId(text);
        }
        return view == null ? scrolledTo(text) : view;
    }

    /** Scrolls the shown lists, as a user does, until a row with the text shows: its view. */
    View scrolledTo(String text) {
        for (RecyclerView list : lists(current.getWindow().getDecorView(), new ArrayList<>())) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                View found = find(current.getWindow().getDecorView(), text);
                if (found == null) {
                    found = shownWithId(text);
                }
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        // a pager's pages (the tabs) are swiped, not scrolled as a list
        if (view.isShown() && view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2)) {
            found.add((RecyclerView) view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The first shown view of the id name (R.id.NAME; a list's rows share their ids), in the window or a dialog, or null. */
    private View shownWithId(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View found = id == 0 ? null : shownWithId(current.getWindow().getDecorView(), id);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (found == null && id != 0 && dialog.isShowing() && dialog.getWindow() != null) {
                found = shownWithId(dialog.getWindow().getDecorView(), id);
            }
        }
        return found;
    }

    static View shownWithId(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWithId(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /**
     * The shown views with content under root (texts, images, check boxes) whose shown parts (as
     * their parents clip them, a list's row cut at the list's edge) overlap another, as "a over b"
     * with each view's id name or text; empty when each stands apart.
     */
    public static List<String> overlaps(View root) {
        List<View> leaves = new ArrayList<>();
        contentViews(root, leaves);
        List<String> found = new ArrayList<>();
        for (int i = 0; i < leaves.size(); i++) {
            for (int j = i + 1; j < leaves.size(); j++) {
                if (android.graphics.Rect.intersects(shownPart(leaves.get(i)), shownPart(leaves.get(j)))) {
                    found.add(name(leaves.get(i)) + " over " + name(leaves.get(j)));
                }
            }
        }
        return found;
    }

    /**
     * The image controls of the ids under root that show no image: not shown at all, laid out with
     * no size, or with no drawable (each shown view of an id is looked at; list rows share ids).
     * Empty when each shows its image.
     */
    public static List<String> iconsWithoutImage(View root, int... ids) {
        List<String> found = new ArrayList<>();
        for (int id : ids) {
            List<View> shown = new ArrayList<>();
            withId(root, id, shown);
            if (shown.isEmpty()) {
                found.add(root.getResources().getResourceEntryName(id) + " not shown");
            }
            for (View view : shown) {
                if (view.getWidth() == 0 || view.getHeight() == 0 || !(view instanceof android.widget.ImageView)
                        || ((android.widget.ImageView) view).getDrawable() == null) {
                    found.add(name(view) + " " + view.getWidth() + "x" + view.getHeight() + " with no image");
                }
            }
        }
        return found;
    }

    private static void withId(View view, int id, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static void contentViews(View view, List<View> leaves) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                contentViews(((ViewGroup) view).getChildAt(i), leaves);
            }
        } else if (view instanceof android.widget.CompoundButton || view instanceof android.widget.ImageView
                ? !(view instanceof android.widget.ImageView) || ((android.widget.ImageView) view).getDrawable() != null
                : view instanceof TextView && String.valueOf(((TextView) view).getText()).trim().length() > 0) {
            leaves.add(view);
        }
    }

    /** The part of a view its parents let show, in its window (empty when none shows). */
    private static android.graphics.Rect shownPart(View view) {
        android.graphics.Rect part = new android.graphics.Rect();
        return view.getGlobalVisibleRect(part) ? part : new android.graphics.Rect();
    }

    /** Whether the view shows whole, with a size: none of it is cut off by its parents. */
    static boolean shownWhole(View view) {
        android.graphics.Rect part = shownPart(view);
        return view.isShown() && !part.isEmpty() && part.width() == view.getWidth() && part.height() == view.getHeight();
    }

    /** Where a view stands on the screen. */
    static android.graphics.Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).trim().length() > 0) {
            return "\"" + ((TextView) view).getText().toString().trim() + "\"";
        }
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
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

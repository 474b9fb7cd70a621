// Stand-in for the devices behind the unavailable native library iqos-jni: simulated devices of
// the types the app offers, whose state the SCP stand-ins read and change (DeviceSide brings them
// in Bluetooth range or plugs them by USB). Their values are the simulation's own.
package devicestub;

import backend.FirmwareUpdates;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceAssets;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class SimulatedDevice implements FirmwareUpdates.DeviceLink {

    /**
     * The device types: serial number parts one and two (as the app tells the type from them),
     * and whether the type has a holder.
     */
    private static final Object[][] TYPES = {
        {"P4", 47, 82, false},
        {"P1V40", 51, 87, true},
        {"ARIANE", 48, 79, false},
        {"P1V41P", 51, 105, true},
        {"P1V41M", 51, 106, true},
        {"P1V41J", 52, 104, true},
        {"ORDINARY_2_4", 35, 67, true},
        {"CORTEZ", 40, 71, true},
        {"SOYUZ", 40, 83, true},
        {"VESPUCCI", 45, 73, false},
    };

    /** How long a cleaning of the holder takes, on the app's clock. */
    private static final long CLEANING_MS = 10000;
    /** How often a cleaning looks at the holder. */
    private static final long CLEANING_CHECK_MS = 250;

    private static volatile SimulatedDevice current = new SimulatedDevice();
    private static final List<SimulatedDevice> ALL = new CopyOnWriteArrayList<>(List.of(current));
    private static final Map<Long, SimulatedDevice> HANDLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    /** The type (a name of TYPES), the Bluetooth address and the USB device name. */
    public final String type;
    public final String address;
    public final String usbName;
    /** The holder, for the types that have one; null for the others. */
    public final Holder holder;

    /** Serial number parts; part one and two select the device type. */
    public volatile int serialFirst = '/';
    public volatile int serialSecond = 'R';
    public volatile int serialThird = 0x0001;
    public volatile long serialLast = 0x00A1B2C3L;
    public volatile String codentify = "SIMCODENTIFY01";
    public volatile byte[] firmwareVersion = {4, 2, 1, 7};
    public volatile short batteryCapacity = 80;
    public volatile boolean charging;
    public volatile short batteryCycles = 12;
    public volatile short batteryMillivolts = 3900;
    /** Settings by id; id 0 is the UI (LED) intensity. */
    public final Map<Short, Short> settings = new ConcurrentHashMap<>();
    public final AtomicLong puffCount = new AtomicLong();
    public final AtomicLong usageCount = new AtomicLong();
    public final List<Long> errorLog = new ArrayList<>();
    public volatile int resets;
    /** The error bits the device reports in its char info (a P4's battery board errors). */
    public volatile long systemErrors;
    /** The device's open links to the app: each hands the device's char info on. */
    final List<Consumer<SimulatedDevice>> links = new CopyOnWriteArrayList<>();
    /** The firmware image being received over the device's cloud link, and the installed ones. */
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    public final Map<String, byte[]> installedImages = new ConcurrentHashMap<>();

    /** Settings the cloud hands on by name, each its JSON value; the device's own at first. */
    public final Map<String, String> cloudSettings = new ConcurrentHashMap<>();

    public SimulatedDevice() {
        this("P4", 1);
    }

    private SimulatedDevice(String type, int number) {
        Object[] row = row(type);
        this.type = type;
        serialFirst = (int) row[1];
        serialSecond = (int) row[2];
        serialLast = 0x00A1B2C2L + number;
        codentify = number == 1 ? "SIMCODENTIFY01" : String.format("SIM%sCODE%02d", type.replace("_", ""), number);
        address = String.format("AA:BB:CC:DD:EE:%02X", number);
        usbName = String.format("/dev/bus/usb/001/%03d", number + 1);
        holder = (boolean) row[3] ? new Holder() : null;
        settings.put((short) 0, (short) 1);
        cloudSettings.put("vape_cloud_size", "{\"heating_profile\":\"NORMAL\"}");
        cloudSettings.put("responsive_draw_profile", "{\"haptic_pattern\":\"ALLEGRO\"}");
        cloudSettings.put("session_profiling", "{\"puff_number\":10,\"puffing_time\":0}");
        if (holder != null) {
            // a device with a holder: unlocked, auto-start and gestures off, the holder vibrating
            cloudSettings.put("parent_protection", "{\"protection_type\":\"DISABLED\"}");
            cloudSettings.put("auto_start_heating", "{\"feature_state\":\"OFF\"}");
            cloudSettings.put("double_tap_gesture", "{\"gesture_state\":\"OFF\"}");
            cloudSettings.put("lift_up_gesture", "{\"gesture_state\":\"OFF\"}");
            cloudSettings.put("heating_vibration", "{\"haptic_profile\":16,\"haptic_delay\":0,\"start_heating\":true,"
                    + "\"fully_heated\":true,\"near_end\":true,\"end_of_heating\":false}");
            cloudSettings.put("ext_haptic_profile", "{\"feature\":0,\"durations\":[{\"durationIsOn\":true,\"durationOfPhase\":10}]}");
            cloudSettings.put("ui_battery_charged_vibration", "{\"battery_charged_two_exp\":\"ON\",\"battery_charged_one_exp\":\"ON\"}");
            cloudSettings.put("battery_charged_vibration", "{\"battery_charged\":true}");
            cloudSettings.put("ui_heating_vibration", "{\"pre_heat_vibration\":1,\"near_end_heat_vibration\":1,\"heating_vibration\":1,"
                    + "\"heating_end_vibration\":1,\"end_charge_vibration\":1}");
        }
        if (type.startsWith("P1V41")) {
            // a P1V41: flex puff off; the P and M in eco battery mode, pause heating off
            cloudSettings.put("engine_joule", "{\"feature_state\":\"OFF\"}");
            if (!type.equals("P1V41J")) {
                cloudSettings.put("adaptive_exp_management", "{\"mode\":\"0x01\"}");
                cloudSettings.put("pauseHeating", "{\"featureState\":\"OFF\"}");
            }
        }
    }

    @Override
    public void applySetting(String name, String value) {
        cloudSettings.put(name, value);
        if (name.equals("ui_battery_charged_vibration") && cloudSettings.containsKey("ext_haptic_profile")) {
            // the holder's charge vibration, which its extended haptic profile reports: its first phase on or off
            JsonObject profile = new Gson().fromJson(cloudSettings.get("ext_haptic_profile"), JsonObject.class);
            profile.getAsJsonArray("durations").get(0).getAsJsonObject().addProperty("durationIsOn", value.contains("\"ON\""));
            cloudSettings.put("ext_haptic_profile", profile.toString());
        }
    }

    @Override
    public Map<String, String> settings() {
        return cloudSettings;
    }

    /**
     * Cleans the holder: auto_clean START while it cleans, for CLEANING_MS of the app's clock;
     * then the setting is gone and the cloud is told. The holder taken out of the charger ends
     * the cleaning at once (HOLDER_DISCONNECTED).
     */
    @Override
    public void clean(Consumer<String> finished) {
        applySetting("auto_clean", "\"START\"");
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable[] check = new Runnable[1];
        long end = SystemClock.uptimeMillis() + CLEANING_MS;
        check[0] = () -> {
            boolean holderOut = holder != null && !holder.inserted;
            if (holderOut || SystemClock.uptimeMillis() >= end) {
                cloudSettings.remove("auto_clean");
                finished.accept(holderOut ? "HOLDER_DISCONNECTED" : null);
            } else {
                handler.postDelayed(check[0], CLEANING_CHECK_MS);
            }
        };
        handler.postDelayed(check[0], CLEANING_CHECK_MS);
    }

    @Override
    public synchronized void receive(byte[] chunk) {
        incoming.write(chunk, 0, chunk.length);
    }

    /**
     * Installs the image received since the last install; a main image (IMG) makes its version,
     * up to four numbers, the firmware version the device reports.
     */
    @Override
    public synchronized boolean install(String component, String version) {
        byte[] image = incoming.toByteArray();
        incoming.reset();
        if (image.length == 0) {
            return false;
        }
        installedImages.put(component, image);
        if ("IMG".equals(component)) {
            String[] parts = version.split("\\.");
            byte[] reported = new byte[4];
            for (int i = 0; i < parts.length && i < reported.length; i++) {
                reported[i] = (byte) Integer.parseInt(parts[i]);
            }
            firmwareVersion = reported;
        }
        return true;
    }

    /**
     * The device detects an error: it sets the error's bit, logs it and reports its char info
     * over its links.
     */
    public void raiseError(long bit) {
        systemErrors |= bit;
        synchronized (errorLog) {
            errorLog.add(bit);
        }
        for (Consumer<SimulatedDevice> link : links) {
            link.accept(this);
        }
    }

    /**
     * Hands the device's char info to a connection: its system errors, its charge state and its
     * holder's state, as the device's asset carries them, decoded for the connection's
     * device type.
     */
    public void reportCharInfo(DeviceConnection connection) {
        JsonObject errors = new JsonObject();
        errors.addProperty("errors", systemErrors);
        JsonObject status = new JsonObject();
        status.addProperty("chargerState", chargeState());
        status.addProperty("holderState", holder == null ? "READY_TO_USE" : holder.state());
        JsonObject asset = new JsonObject();
        asset.add("deviceSystemError", errors);
        asset.add("systemStatus", status);
        connection.updateDeviceInfo(new DeviceCharInfo(new Gson().fromJson(asset, DeviceAssets.class), connection.getTransportInfo()));
    }

    /** The first device (a P4). */
    public static SimulatedDevice get() {
        return current;
    }

    /** Puts a fresh first device (a P4) in place, alone, and forgets every open handle. */
    public static SimulatedDevice reset() {
        current = new SimulatedDevice();
        ALL.clear();
        ALL.add(current);
        HANDLES.clear();
        return current;
    }

    /**
     * The device of the given type (P4, P1V40, ARIANE, P1V41P, P1V41M, P1V41J, ORDINARY_2_4,
     * CORTEZ, SOYUZ, VESPUCCI): the first one of that type, or a new one beside the others, with
     * its own serial, codentify (SIM&lt;TYPE&gt;CODE&lt;n&gt;), address and USB device name.
     */
    public static SimulatedDevice of(String type) {
        for (SimulatedDevice device : ALL) {
            if (device.type.equals(type)) {
                return device;
            }
        }
        SimulatedDevice device = new SimulatedDevice(type, ALL.size() + 1);
        ALL.add(device);
        return device;
    }

    private static Object[] row(String type) {
        for (Object[] row : TYPES) {
            if (row[0].equals(type)) {
                return row;
            }
        }
        throw new IllegalArgumentException("no simulated device type " + type);
    }

    /** The serial number as the app writes it (0x + 4, 4, 4 and 8 hex digits). */
    public String serial() {
        return String.format("0x%04X%04X%04X%08X", serialFirst, serialSecond, serialThird, serialLast);
    }

    /** The charge state the device reports: charging, charged (full) or idle. */
    public String chargeState() {
        return charging ? "CHARGING" : batteryCapacity >= 100 ? "CHARGED" : "IDLE";
    }

    /**
     * Opens a link to the device for the named host (its Bluetooth address or USB device name;
     * any other name: the first device) and returns its handle (never 0).
     */
    static long open(String host) {
        long handle = NEXT_HANDLE.getAndIncrement();
        SimulatedDevice device = current;
        for (SimulatedDevice d : ALL) {
            if (d.address.equalsIgnoreCase(host) || d.usbName.equals(host)) {
                device = d;
            }
        }
        HANDLES.put(handle, device);
        return handle;
    }

    /** The device of the given Bluetooth address or serial, or the first device. */
    static SimulatedDevice named(String addressOrSerial) {
        for (SimulatedDevice d : ALL) {
            if (d.address.equalsIgnoreCase(addressOrSerial) || d.serial().equalsIgnoreCase(addressOrSerial)) {
                return d;
            }
        }
        return current;
    }

    static void close(long handle) {
        HANDLES.remove(handle);
    }

    /** The device behind an open handle, or null for a handle that is not open. */
    static SimulatedDevice at(long handle) {
        return HANDLES.get(handle);
    }

    public static int openLinks() {
        return HANDLES.size();
    }

    /**
     * The holder has charged enough for the given number of sticks: the device tells its cloud
     * (holder_xp_ready, with the inhalations at the holder's current state of charge).
     */
    public void holderReadyFor(int sticks) {
        JsonObject details = new JsonObject();
        details.addProperty("inhalationsAtCurrentStateOfCharge", sticks);
        backend.BackendServer.deviceEvent(codentify, "holder_xp_ready", details);
    }

    /**
     * The holder of a device that has one: whether it sits in the device, and its charge
     * (charging, charged once full).
     */
    public static final class Holder {
        public volatile boolean inserted = true;
        public volatile boolean charging;
        public volatile short batteryCapacity = 100;
        public volatile int resets;

        /** The holder's state as the device reports it: UNPLUGGED, CHARGING, CHARGED. */
        public String state() {
            return !inserted ? "UNPLUGGED" : charging ? "CHARGING" : batteryCapacity >= 100 ? "CHARGED" : "UNCHARGED";
        }
    }

    /** Builds a data object the way the native reader does: through its constructor, by arity. */
    static <T> T build(Class<T> type, Object... args) {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterCount() == args.length) {
                try {
                    constructor.setAccessible(true);
                    return type.cast(constructor.newInstance(args));
                } catch (ReflectiveOperationException | IllegalArgumentException ignored) {
                    // try the next constructor of this arity
                }
            }
        }
        throw new IllegalArgumentException("cannot build " + type.getName());
    }
}

// Stand-in for the device behind the unavailable native library iqos-jni: one simulated device
// whose state the SCP stand-ins read and change. Its values are the simulation's own.
package devicestub;

import backend.FirmwareUpdates;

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

    private static volatile SimulatedDevice current = new SimulatedDevice();
    private static final Map<Long, String> HANDLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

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

    public SimulatedDevice() {
        settings.put((short) 0, (short) 1);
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

    public static SimulatedDevice get() {
        return current;
    }

    /** Puts a fresh device in place and forgets every open handle. */
    public static SimulatedDevice reset() {
        current = new SimulatedDevice();
        HANDLES.clear();
        return current;
    }

    /** Opens a link to the device for the named host and returns its handle (never 0). */
    static long open(String host) {
        long handle = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(handle, host == null ? "" : host);
        return handle;
    }

    static void close(long handle) {
        HANDLES.remove(handle);
    }

    /** The device behind an open handle, or null for a handle that is not open. */
    static SimulatedDevice at(long handle) {
        return HANDLES.containsKey(handle) ? current : null;
    }

    public static int openLinks() {
        return HANDLES.size();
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

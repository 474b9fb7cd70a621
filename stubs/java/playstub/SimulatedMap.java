// Stand-in for the Google Maps renderer of Play services (not available here): the map delegate that
// ShadowMapsCreator hands to a MapView or map fragment. It only records markers, circles, the camera and the
// listeners the app sets, and projects with Web Mercator onto the map view's size; nothing is drawn or fetched.
// A test plays the user's hand on the map (tapMarker, tapMap, panTo).
package playstub;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzl;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public final class SimulatedMap {

    private static final List<SimulatedMap> maps = new ArrayList<>();

    /** One recorded marker: what the app gave the map and what it changed since. */
    public static final class MarkerRecord {
        public final String id;
        public LatLng position;
        public String title;
        public String snippet;
        public Object icon;
        public Object tag;
        public boolean visible;
        public boolean removed;
        public boolean infoWindowShown;
        float alpha, rotation, zIndex, anchorU, anchorV;
        boolean draggable, flat;
        zzx delegate;

        MarkerRecord(String id, MarkerOptions o) {
            this.id = id;
            position = o.getPosition();
            title = o.getTitle();
            snippet = o.getSnippet();
            icon = o.getIcon() == null ? null : ObjectWrapper.unwrap(o.getIcon().zza());
            visible = o.isVisible();
            alpha = o.getAlpha();
            rotation = o.getRotation();
            zIndex = o.getZIndex();
            anchorU = o.getAnchorU();
            anchorV = o.getAnchorV();
            draggable = o.isDraggable();
            flat = o.isFlat();
        }
    }

    /** One recorded circle. */
    public static final class CircleRecord {
        public LatLng center;
        public double radius;
        public boolean removed;
    }

    private final Supplier<View> view;
    private final IGoogleMapDelegate delegate;
    private final List<MarkerRecord> markers = new ArrayList<>();
    private final List<CircleRecord> circles = new ArrayList<>();
    private final Map<String, Object> listeners = new HashMap<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private float tilt;
    private float bearing;
    private final int[] padding = new int[4];

    SimulatedMap(Supplier<View> view) {
        this.view = view;
        delegate = proxy(IGoogleMapDelegate.class, this::onMap);
        synchronized (maps) {
            maps.add(this);
        }
    }

    IGoogleMapDelegate delegate() {
        return delegate;
    }

    /** The maps handed to the app in this run, oldest first. */
    public static List<SimulatedMap> all() {
        synchronized (maps) {
            return new ArrayList<>(maps);
        }
    }

    /** The map most recently handed to the app, or null. */
    public static SimulatedMap latest() {
        synchronized (maps) {
            return maps.isEmpty() ? null : maps.get(maps.size() - 1);
        }
    }

    static void reset() {
        synchronized (maps) {
            maps.clear();
        }
    }

    /** The markers on the map now (added and not removed). */
    public List<MarkerRecord> markers() {
        List<MarkerRecord> shown = new ArrayList<>();
        for (MarkerRecord r : markers) {
            if (!r.removed) {
                shown.add(r);
            }
        }
        return shown;
    }

    public List<CircleRecord> circles() {
        List<CircleRecord> shown = new ArrayList<>();
        for (CircleRecord c : circles) {
            if (!c.removed) {
                shown.add(c);
            }
        }
        return shown;
    }

    public CameraPosition camera() {
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    /** The map shown inside this view (a MapView, or a map fragment's view), or null. */
    public static SimulatedMap in(View container) {
        for (SimulatedMap m : all()) {
            for (View v = m.view.get(); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == container) {
                    return m;
                }
            }
        }
        return null;
    }

    /** The user taps this shown marker: the app's marker click listener runs (or the map's own handling). */
    public void tapMarker(MarkerRecord r) {
        Object l = listeners.get("setOnMarkerClickListener");
        boolean handled = l != null && (Boolean) call(l, "zzb", r.delegate);
        if (!handled) {
            target = r.position;
            r.infoWindowShown = true;
            cameraMoved();
        }
    }

    /** The user taps the map at a place that holds no marker. */
    public void tapMap(LatLng at) {
        Object l = listeners.get("setOnMapClickListener");
        if (l != null) {
            call(l, "zzb", at);
        }
    }

    /** The user drags the map so that it centres on a place. */
    public void panTo(LatLng to) {
        Object started = listeners.get("setOnCameraMoveStartedListener");
        if (started != null) {
            call(started, "zzb", 1);
        }
        target = to;
        cameraMoved();
    }

    /** The user pinches the map to a zoom level. */
    public void zoomTo(float level) {
        zoom = level;
        cameraMoved();
    }

    // --- the delegate ---

    private Object onMap(Method method, Object[] a) {
        String name = method.getName();
        switch (name) {
            case "getCameraPosition":
                return camera();
            case "getMaxZoomLevel":
                return 21f;
            case "getMinZoomLevel":
                return 2f;
            case "moveCamera":
            // animateCamera jumps to the new camera at once, like moveCamera, and the camera
            // listeners run once inside the call; Google Maps animates over time and reports moves
            // as the camera travels.
            case "animateCamera":
                applyCamera((IObjectWrapper) a[0]);
                return null;
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                applyCamera((IObjectWrapper) a[0]);
                Object callback = a[a.length - 1];
                if (callback != null) {
                    // the animation ends at once: its callback's onFinish runs next on the main thread
                    new Handler(Looper.getMainLooper()).post(() -> call(callback, "zzc"));
                }
                return null;
            case "addMarker":
                MarkerRecord r = new MarkerRecord("m" + markers.size(), (MarkerOptions) a[0]);
                r.delegate = proxy(zzx.class, (m, args) -> onMarker(r, m, args));
                markers.add(r);
                return r.delegate;
            case "addCircle":
                CircleOptions o = (CircleOptions) a[0];
                CircleRecord c = new CircleRecord();
                c.center = o.getCenter();
                c.radius = o.getRadius();
                circles.add(c);
                return proxy(zzl.class, (m, args) -> onCircle(c, m, args));
            case "clear":
                for (MarkerRecord each : markers) {
                    each.removed = true;
                }
                for (CircleRecord each : circles) {
                    each.removed = true;
                }
                return null;
            case "getProjection":
                // Each projection reads the camera live, so one obtained before a move projects
                // with the new camera; a Google Maps projection is a snapshot of the camera at the
                // time it was obtained.
                return proxy(IProjectionDelegate.class, this::onProjection);
            case "getUiSettings":
                Map<String, Boolean> settings = new HashMap<>();
                // Each getUiSettings call starts an empty settings map, so a value set through one
                // object is not seen through another, and unset settings read true; Google Maps
                // keeps the settings on the map and starts with zoom controls off.
                return proxy(IUiSettingsDelegate.class, (m, args) -> {
                    if (m.getName().startsWith("set")) {
                        settings.put(m.getName().substring(3), (Boolean) args[0]);
                        return null;
                    }
                    return settings.getOrDefault(m.getName().substring(2), true);
                });
            case "setPadding":
                for (int i = 0; i < 4; i++) {
                    padding[i] = (Integer) a[i];
                }
                return null;
            // Both answer true without checking anything; Google Maps returns false when a style
            // cannot be parsed.
            case "setMapStyle":
            case "setIndoorEnabled":
                return true;
            case "getMapAsync":
                return null;
            default:
                if (name.startsWith("setOn") || name.equals("setInfoWindowAdapter")) {
                    listeners.put(name, a[0]);
                    return null;
                }
                return defaultValue(method.getReturnType());
        }
    }

    private Object onMarker(MarkerRecord r, Method method, Object[] a) {
        switch (method.getName()) {
            case "zzd": return r.alpha;
            case "zze": return r.rotation;
            case "zzf": return r.zIndex;
            case "zzg": return r.id.hashCode();
            case "zzh": return ObjectWrapper.wrap(r.tag);
            case "zzi": return r.position;
            case "zzj": return r.id;
            case "zzk": return r.snippet;
            case "zzl": return r.title;
            case "zzm": r.infoWindowShown = false; return null;
            case "zzn": r.removed = true; return null;
            case "zzo": r.alpha = (Float) a[0]; return null;
            case "zzp": r.anchorU = (Float) a[0]; r.anchorV = (Float) a[1]; return null;
            case "zzq": r.draggable = (Boolean) a[0]; return null;
            case "zzr": r.flat = (Boolean) a[0]; return null;
            case "zzs": r.icon = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null;
            case "zzu": r.position = (LatLng) a[0]; return null;
            case "zzv": r.rotation = (Float) a[0]; return null;
            case "zzw": r.snippet = (String) a[0]; return null;
            case "zzx": r.tag = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null;
            case "zzy": r.title = (String) a[0]; return null;
            case "zzz": r.visible = (Boolean) a[0]; return null;
            case "zzA": r.zIndex = (Float) a[0]; return null;
            case "zzB": r.infoWindowShown = true; return null;
            case "zzC": return a[0] == r.delegate;
            case "zzD": return r.draggable;
            case "zzE": return r.flat;
            case "zzF": return r.infoWindowShown;
            case "zzG": return r.visible;
            default: return defaultValue(method.getReturnType());
        }
    }

    private Object onCircle(CircleRecord c, Method method, Object[] a) {
        switch (method.getName()) {
            case "zzd": return c.radius;
            case "zzk": return c.center;
            case "zzn": c.removed = true; return null;
            case "zzo": c.center = (LatLng) a[0]; return null;
            case "zzr": c.radius = (Double) a[0]; return null;
            case "zzy": return a[0] == c;
            default: return defaultValue(method.getReturnType());
        }
    }

    private Object onProjection(Method method, Object[] a) {
        switch (method.getName()) {
            case "toScreenLocation":
                return ObjectWrapper.wrap(toScreen((LatLng) a[0]));
            case "fromScreenLocation":
                return fromScreen((Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
            case "getVisibleRegion":
                int w = width();
                int h = height();
                LatLng nearLeft = fromScreen(new Point(0, h));
                LatLng nearRight = fromScreen(new Point(w, h));
                LatLng farLeft = fromScreen(new Point(0, 0));
                LatLng farRight = fromScreen(new Point(w, 0));
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
            default:
                return defaultValue(method.getReturnType());
        }
    }

    // --- camera and projection (Web Mercator, 256 dp tiles) ---

    /** A camera update as the factory makes it: applied to a map when it moves. */
    interface CameraChange {
        void apply(SimulatedMap map);
    }

    private void applyCamera(IObjectWrapper update) {
        ((CameraChange) ObjectWrapper.unwrap(update)).apply(this);
        cameraMoved();
    }

    /**
     * Camera moves the app makes call no camera-move-started listener here, only panTo does;
     * Google Maps also reports moves the app starts to that listener.
     */
    private void cameraMoved() {
        Object move = listeners.get("setOnCameraMoveListener");
        if (move != null) {
            call(move, "zzb");
        }
        Object change = listeners.get("setOnCameraChangeListener");
        if (change != null) {
            call(change, "zzb", camera());
        }
        Object idle = listeners.get("setOnCameraIdleListener");
        if (idle != null) {
            call(idle, "zzb");
        }
    }

    private static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    private static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private double scale(float z) {
        return 256 * density() * Math.pow(2, z);
    }

    private float density() {
        View v = sizeView();
        return v == null ? 1f : v.getResources().getDisplayMetrics().density;
    }

    private View sizeView() {
        return view.get();
    }

    private int width() {
        View v = sizeView();
        if (v != null && v.getWidth() > 0) {
            return v.getWidth();
        }
        return screen().widthPixels;
    }

    private int height() {
        View v = sizeView();
        if (v != null && v.getHeight() > 0) {
            return v.getHeight();
        }
        return screen().heightPixels;
    }

    private DisplayMetrics screen() {
        return android.content.res.Resources.getSystem().getDisplayMetrics();
    }

    private double centreX() {
        return padding[0] + (width() - padding[0] - padding[2]) / 2.0;
    }

    private double centreY() {
        return padding[1] + (height() - padding[1] - padding[3]) / 2.0;
    }

    /**
     * The projection ignores tilt and bearing, unlike Google Maps, whose projection follows them.
     */
    private Point toScreen(LatLng p) {
        double s = scale(zoom);
        return new Point((int) Math.round(centreX() + (worldX(p.longitude) - worldX(target.longitude)) * s),
                (int) Math.round(centreY() + (worldY(p.latitude) - worldY(target.latitude)) * s));
    }

    private LatLng fromScreen(Point p) {
        double s = scale(zoom);
        return fromWorld(worldX(target.longitude) + (p.x - centreX()) / s,
                worldY(target.latitude) + (p.y - centreY()) / s);
    }

    private void fit(LatLngBounds bounds, int w, int h, int pad) {
        double x1 = worldX(bounds.southwest.longitude);
        double x2 = worldX(bounds.northeast.longitude);
        double y1 = worldY(bounds.northeast.latitude);
        double y2 = worldY(bounds.southwest.latitude);
        double spanX = Math.max(x2 - x1, 1e-9);
        double spanY = Math.max(y2 - y1, 1e-9);
        double base = 256 * density();
        double z = Math.min(Math.log(Math.max(w - 2 * pad, 1) / (spanX * base)),
                Math.log(Math.max(h - 2 * pad, 1) / (spanY * base))) / Math.log(2);
        zoom = (float) Math.max(2, Math.min(21, z));
        target = fromWorld((x1 + x2) / 2, (y1 + y2) / 2);
    }

    /** The camera update factory that MapsInitializer installs: each update is applied when a map moves. */
    static ICameraUpdateFactoryDelegate cameraUpdates() {
        return proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> {
            CameraChange change;
            switch (m.getName()) {
                case "newCameraPosition":
                    CameraPosition p = (CameraPosition) a[0];
                    change = map -> {
                        map.target = p.target;
                        map.zoom = p.zoom;
                        map.tilt = p.tilt;
                        map.bearing = p.bearing;
                    };
                    break;
                case "newLatLng":
                    change = map -> map.target = (LatLng) a[0];
                    break;
                case "newLatLngZoom":
                    change = map -> {
                        map.target = (LatLng) a[0];
                        map.zoom = (Float) a[1];
                    };
                    break;
                case "newLatLngBounds":
                    // With a view not yet laid out, this falls back to the screen size, unlike
                    // Google Maps, which throws IllegalStateException when newLatLngBounds without
                    // a size is applied before layout.
                    change = map -> map.fit((LatLngBounds) a[0], map.width() - map.padding[0] - map.padding[2],
                            map.height() - map.padding[1] - map.padding[3], (Integer) a[1]);
                    break;
                case "newLatLngBoundsWithSize":
                    change = map -> map.fit((LatLngBounds) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3]);
                    break;
                case "scrollBy":
                    change = map -> map.target = map.fromScreen(new Point(
                            (int) Math.round(map.centreX() + (Float) a[0]), (int) Math.round(map.centreY() + (Float) a[1])));
                    break;
                case "zoomBy":
                case "zoomByWithFocus":
                    // zoomByWithFocus ignores its focus point, and none of these zoom changes is
                    // clamped, unlike Google Maps, which keeps the focus point in place and the
                    // zoom between its minimum and maximum levels.
                    change = map -> map.zoom += (Float) a[0];
                    break;
                case "zoomIn":
                    change = map -> map.zoom += 1;
                    break;
                case "zoomOut":
                    change = map -> map.zoom -= 1;
                    break;
                case "zoomTo":
                    change = map -> map.zoom = (Float) a[0];
                    break;
                default:
                    return defaultValue(m.getReturnType());
            }
            return ObjectWrapper.wrap(change);
        });
    }

    /** The bitmap descriptor factory: a descriptor keeps what it was made from (bitmap, name, resource id). */
    static zzi bitmapDescriptors() {
        return proxy(zzi.class, (m, a) -> ObjectWrapper.wrap(a == null || a.length == 0 ? "default" : a[0]));
    }

    // --- helpers ---

    interface Answer {
        Object handle(Method method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Answer handler) {
        InvocationHandler h = (self, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return self == args[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return type.getSimpleName() + "@stand-in";
                case "asBinder":
                    return null;
                default:
                    return handler.handle(method, args);
            }
        };
        return (T) Proxy.newProxyInstance(SimulatedMap.class.getClassLoader(), new Class<?>[]{type}, h);
    }

    static Object call(Object target, String name, Object... args) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    // the library's listener wrappers are package-private classes
                    m.setAccessible(true);
                    return m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        throw new IllegalStateException("no " + name + " on " + target.getClass());
    }

    static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }
}

// Stand-in for the Maps module that Play services loads into the app (not available here): MapsInitializer,
// MapView and the map fragments ask it for their delegates. It hands them a plain empty view and a SimulatedMap
// (which records markers, camera and projection; nothing is drawn or fetched), and installs the camera update and
// bitmap descriptor factories. getMapAsync answers, as the real module does, after the call, on the main thread.
package playstub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.zzf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(className = "com.google.android.gms.maps.internal.zzca", isInAndroidSdk = false)
public class ShadowMapsCreator {

    @Implementation
    public static zzf zza(Context context, MapsInitializer.Renderer renderer) {
        return SimulatedMap.proxy(zzf.class, (m, a) -> {
            switch (m.getName()) {
                case "zze":
                    return SimulatedMap.cameraUpdates();
                case "zzj":
                    return SimulatedMap.bitmapDescriptors();
                case "zzf":
                    return fragmentDelegate();
                case "zzg":
                    return viewDelegate((Context) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                default:
                    return SimulatedMap.defaultValue(m.getReturnType());
            }
        });
    }

    private static IMapFragmentDelegate fragmentDelegate() {
        View[] view = new View[1];
        SimulatedMap map = new SimulatedMap(() -> view[0]);
        return SimulatedMap.proxy(IMapFragmentDelegate.class, (m, a) -> {
            switch (m.getName()) {
                case "onCreateView":
                    LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                    view[0] = new FrameLayout(inflater.getContext());
                    return ObjectWrapper.wrap(view[0]);
                case "getMap":
                    return map.delegate();
                case "isReady":
                    return true;
                case "getMapAsync":
                    ready(a[0], map);
                    return null;
                default:
                    return SimulatedMap.defaultValue(m.getReturnType());
            }
        });
    }

    private static IMapViewDelegate viewDelegate(Context context) {
        View view = new FrameLayout(context);
        SimulatedMap map = new SimulatedMap(() -> view);
        return SimulatedMap.proxy(IMapViewDelegate.class, (m, a) -> {
            switch (m.getName()) {
                case "getView":
                    return ObjectWrapper.wrap(view);
                case "getMap":
                    return map.delegate();
                case "getMapAsync":
                    ready(a[0], map);
                    return null;
                default:
                    return SimulatedMap.defaultValue(m.getReturnType());
            }
        });
    }

    private static void ready(Object callback, SimulatedMap map) {
        new Handler(Looper.getMainLooper()).post(() -> SimulatedMap.call(callback, "zzb", map.delegate()));
    }

    @Resetter
    public static void reset() {
        SimulatedMap.reset();
    }
}

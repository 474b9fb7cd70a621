/*
 * Static helpers for the store map: camera moves and animations to a point, a zoom level, a radius
 * or a set of markers, plus distance text and marker icons. Radius moves turn meters into a
 * lat/lng box, either through spherical offsets in offsetLatLng or through fixed meters-per-degree
 * factors, and pass that box to CameraUpdateFactory. Each camera change except the one in
 * moveCameraToRadius is preceded by stopAnimation, so the new update replaces one still running.
 * The icon helpers decode or draw resources into bitmaps for BitmapDescriptorFactory.
 */
package com.brarera.iqos.helpers.location;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;

import androidx.core.content.res.ResourcesCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.CancelableCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.LatLngBounds.Builder;
import com.google.android.gms.maps.model.Marker;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.LocationType;
import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;
import java.util.Locale;

@Instrumented

public class MapCameraHelper {

    private static final String TAG = "i";
    /**
     * Serves both as the zoom level for moveTo and animateTo and as the drawing origin in
     * currentLocationIcon.
     */
    private static final int ZERO_VALUE = 0;

    /**
     * Jumps without animation to the target at zoom 0, the farthest-out level.
     */
    public static void moveTo(GoogleMap googleMap, LatLng target) {
        moveToZoom(googleMap, target, ZERO_VALUE);
    }

    public static void animateTo(GoogleMap googleMap, LatLng target) {
        animateToWithCallback(googleMap, target, null);
    }

    public static void animateToZoomLevel(GoogleMap googleMap, LatLng target, float zoomLevel) {
        animateToZoom(googleMap, target, null, zoomLevel);
    }

    public static void animateToWithCallback(GoogleMap googleMap, LatLng target,
            CancelableCallback cancelableCallback) {
        animateToZoom(googleMap, target, cancelableCallback, ZERO_VALUE);
    }

    /**
     * A callback passed here is told when the animation finishes or is cancelled.
     */
    public static void animateToZoom(GoogleMap googleMap, LatLng target,
            CancelableCallback cancelableCallback, float zoomLevel) {
        googleMap.stopAnimation();
        CameraUpdate cameraUpdate;
        cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, zoomLevel);
        googleMap.animateCamera(cameraUpdate, cancelableCallback);
    }

    public static void moveToZoom(GoogleMap googleMap, LatLng target, float zoomLevel) {
        googleMap.stopAnimation();
        CameraUpdate update;
        update = CameraUpdateFactory.newLatLngZoom(target, zoomLevel);
        googleMap.moveCamera(update);
    }

    /**
     * Fits a square reaching about radius meters each way from target, built by boundsAround, with
     * 75 px padding on every side.
     */
    public static void moveToRadius(GoogleMap googleMap, LatLng target, double radius) {
        googleMap.stopAnimation();
        CameraUpdate update;
        update = CameraUpdateFactory.newLatLngBounds(boundsAround(target, radius), 75);
        googleMap.moveCamera(update);
    }

    /**
     * Uses flat meters-per-degree factors and the given map size in pixels with no padding, so the
     * result does not depend on the view's measured size; a zero width or height leaves the camera
     * untouched. At latitude 60, a 1000 m radius gives about 0.00905° of latitude and 0.01797° of
     * longitude.
     */
    public static void moveCameraToRadius(GoogleMap googleMap, LatLng target, double radius, int mapWidth,
            int mapHeight) {
        CameraUpdate update;
        if (mapWidth != 0 && mapHeight != 0) {
            double latRadius = metersToLatDegrees(radius);
            double lngRadius = metersToLngDegrees(radius, target.latitude);
            LatLngBounds bounds = new LatLngBounds(new LatLng(target.latitude - latRadius, target.longitude - lngRadius),
                    new LatLng(target.latitude + latRadius, target.longitude + lngRadius));
            update = CameraUpdateFactory.newLatLngBounds(bounds, mapWidth, mapHeight, 0);
            googleMap.moveCamera(update);
        }
    }

    /**
     * Moves radius·√2 along the diagonals to the SW and NE corners, so each corner lies about
     * radius meters north or south and east or west of the center; for 1000 m the corners are
     * about 1414 m away.
     */
    private static LatLngBounds boundsAround(LatLng latLng, double radius) {
        double distance = radius * sqrt(2.0D);
        LatLng sw = offsetLatLng(latLng, distance, 225.0D);
        LatLng ne = offsetLatLng(latLng, distance, 45.0D);
        Builder builder = new Builder();
        builder.include(sw);
        builder.include(ne);
        return builder.build();
    }

    private static double metersToLatDegrees(double meters) {
        double kmInOneDegree = 110.54D;
        return meters / (kmInOneDegree * 1000);
    }

    /**
     * A degree of longitude shrinks with cos(latitude) from 111.32 km at the equator; as the
     * latitude nears the poles, the result grows without bound.
     */
    private static double metersToLngDegrees(double meters, double latDegrees) {
        double kmInOneDegree = 111.32D;
        return meters / (cos(toRadians(latDegrees)) * kmInOneDegree * 1000);
    }

    /**
     * Great-circle destination: starts at latLng and travels distance meters along heading
     * degrees, clockwise from north, on a sphere of mean Earth radius. For example, 111195 m due
     * north of (0, 0) lands at about (1, 0).
     */
    public static LatLng offsetLatLng(LatLng latLng, double distance, double heading) {
        final double earthRadius = 6371009D;
        //distance / earth radius >> angle in radians
        double angularDistance = distance / earthRadius;
        heading = toRadians(heading);

        //Convert to radians
        double latitude = toRadians(latLng.latitude);
        double longitude = toRadians(latLng.longitude);

        //Do the math magic
        double newLatitude = asin(sin(latitude) * cos(angularDistance) +
                cos(latitude) * sin(angularDistance) * cos(heading));
        double newLongitude = longitude + atan2(sin(heading) * sin(angularDistance) *
                        cos(latitude), cos(angularDistance) - sin(latitude) * sin(newLatitude)
        );

        //Create new LatLng object
        return new LatLng(toDegrees(newLatitude), toDegrees(newLongitude));
    }

    public static void animateToMarkersDefault(GoogleMap googleMap, LatLng myLocation, List<Marker> markers) {
        animateToMarkerBounds(googleMap, myLocation, markers, null);
    }

    /**
     * With isOnCurrentLocation, the center is the camera's current target, not a device fix.
     */
    public static void animateToMarkers(GoogleMap googleMap, boolean isOnCurrentLocation, List<Marker> markers,
            CancelableCallback callback) {
        if (isOnCurrentLocation) {
            LatLng currentLocationLat = googleMap.getCameraPosition().target;
            animateToMarkerBounds(googleMap, currentLocationLat, markers, callback);
        } else {
            animateToMarkerBounds(googleMap, null, markers, callback);
        }

    }

    /**
     * With a center, the box is centered on it and sized by the larger of its distances to the NE
     * and SW corners of the marker bounds, truncated to whole meters. A center 800 m from NE and
     * 3000 m from SW gives a square reaching 3000 m each way, with 75 px padding. Without a
     * center, the marker bounds are used with 150 px padding. An empty list leaves the camera
     * alone.
     */
    public static void animateToMarkerBounds(GoogleMap googleMap, @Nullable LatLng currentLocation,
            List<Marker> markers, CancelableCallback callback) {
        Builder builder = new Builder();
        if (markers.size() > 0) {
            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }
            LatLngBounds bounds = builder.build();
            CameraUpdate cameraUpdate;
            if (currentLocation != null) {
                float[] distancesNe = new float[1];
                float[] distancesSw = new float[1];

                Location.distanceBetween(currentLocation.latitude, currentLocation.longitude, bounds.northeast.latitude,
                        bounds.northeast.longitude, distancesNe);
                Location.distanceBetween(currentLocation.latitude, currentLocation.longitude, bounds.southwest.latitude,
                        bounds.southwest.longitude, distancesSw);

                int maxDistance = (int) Math.max(distancesNe[0], distancesSw[0]);
                bounds = boundsAround(currentLocation, maxDistance);
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 75);
            } else {
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 150);
            }
            googleMap.stopAnimation();
            googleMap.animateCamera(cameraUpdate, callback);
        }

    }

    /**
     * Values of 1000 or more become kilometers with one decimal in the default locale, so 1549
     * gives 1.5km. Smaller values are truncated, so 999.9 gives 999m.
     */
    @NonNull
    public static String formatDistance(StoreLocation storeLocation) {
        double distanceDouble = storeLocation.getDistance();
        String meters = "m";
        String kilometers = "km";
        String distance;
        if (distanceDouble >= 1000) {
            double km = distanceDouble / 1000;
            distance = String.format(Locale.getDefault(), "%.1f", km) + kilometers;
        } else {
            distance = Integer.toString((int) distanceDouble) + meters;
        }
        return distance;
    }

    /**
     * Returns null when no Resources are given.
     */
    public static BitmapDescriptor lastLocationIcon(Resources r) {
        if (r != null) {
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(r, R.drawable.marker_last_location);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } else {
            return null;
        }
    }

    /**
     * Draws the drawable onto an ARGB_8888 bitmap at its intrinsic size, so a drawable of any
     * type, not only a decodable bitmap, can become a marker icon.
     */
    public static BitmapDescriptor currentLocationIcon() {
        Drawable drawable =
                ResourcesCompat.getDrawable(IQOSApplication.getInstance().getResources(),
                        R.drawable.current_location_marker, null);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap
                .createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable
                .setBounds(ZERO_VALUE, ZERO_VALUE, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Scale factor applied to the pin bitmap of a selected location.
     */
    private static final double SELECTED_PIN_SCALE = 1.3;

    public static BitmapDescriptor createDefaultPinDescriptor(StoreLocation location, Resources resources) {
        return createPinDescriptor(location, false, resources);
    }

    public static BitmapDescriptor createPinDescriptor(StoreLocation location, boolean isSelected,
            Resources resources) {
        Bitmap pinBitmap = createPinBitmap(location, isSelected, resources);
        if (pinBitmap != null) {
            return BitmapDescriptorFactory.fromBitmap(pinBitmap);
        } else {
            return null;
        }
    }

    /**
     * Pin images come from LocationType.TYPE_SERVICE_CENTER. The selected state takes the scaled
     * pin resource and then enlarges it by SELECTED_PIN_SCALE, so a 40 × 50 px image becomes 52 ×
     * 65 px.
     */
    public static Bitmap createPinBitmap(StoreLocation location, boolean isSelected, Resources resources) {
        LocationType locationType = LocationType.TYPE_SERVICE_CENTER;
        Bitmap bitmap = BitmapFactoryInstrumentation
                .decodeResource(resources,
                        isSelected ? locationType.getScaledPin() : locationType.getNormalPin());
        if (isSelected) {
            int newHeight = (int) (bitmap.getHeight() * SELECTED_PIN_SCALE);
            int newWidth = (int) (bitmap.getWidth() * SELECTED_PIN_SCALE);
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }
        return bitmap;
    }

}

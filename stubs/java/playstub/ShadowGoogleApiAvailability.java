// Stand-in for Play services' availability check as the app asks it (no Play services here): the map and push
// stand-ins play them, so it answers available. The check with a minimum version, which Play services' own API
// clients (fused location) make before binding to the absent service, keeps answering as before.
package playstub;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}

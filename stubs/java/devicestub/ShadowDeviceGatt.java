// Stand-in for the phone's radio on a GATT connection the app opened before: gatt.connect() asks
// the radio to connect it again and returns, and the device answers later, only while in range
// (DeviceSide), as a real device does (Robolectric's own answers at once, in range or not).
package devicestub;

import android.bluetooth.BluetoothGatt;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

@Implements(BluetoothGatt.class)
public class ShadowDeviceGatt extends ShadowBluetoothGatt {

    @RealObject
    private BluetoothGatt gatt;

    @Implementation
    @Override
    protected boolean connect() {
        if (getGattCallback() == null) {
            return false;
        }
        DeviceSide.connectAsked(gatt);
        return true;
    }
}

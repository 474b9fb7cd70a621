/*
 * Stores a charger device and builds a firmware-update notification that points at its serial
 * number. It opens that notification through FragmentFactory under a Material Components theme,
 * then checks the fragment's type and that the next-notification container is hidden.
 */
package com.brarera.iqos.main.fragments.notification_inbox.kodak_update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.objects.device.ChargerDeviceRealm;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import navigation.FragmentFactory;

/**
 * The firmware update message of the inbox opens through FragmentFactory; the last message of the
 * inbox offers no next one.
 */
@RunWith(RobolectricTestRunner.class)
public class KodakUpdateNotificationTest {

    @Test
    public void updateMessageOpens() {
        // The app makes this message for a stored device (NotificationStore.getOrCreateUpdate).
        ChargerDevice device = new ChargerDevice(new SerialNumber("0x00010002000300000004"), "00:11:22:33:44:55");
        // The device is inserted before the fragment opens, so the serial set on the notification
        // below refers to a device present in storage.
        ChargerDeviceStorage.getInstance().insert(new ChargerDeviceRealm(device));
        NotificationObject object = new NotificationObject();
        object.setSource(NotificationObject.NotificationSource.KODAK_UPDATE_AVAILABLE);
        object.setChargerDeviceSerialNumber(device.getSerialNumber());
        object.setTimestamp(1);
        Bundle args = new Bundle();
        // The wrapper is passed as a Serializable argument, so it must survive being put into the
        // Bundle.
        args.putSerializable("NOTIFICATION_KEY", new Notification2(object));

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the not-yet-created activity, so the fragment's views later inflate
        // under a Material Components theme rather than the platform default.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        Fragment fragment = FragmentFactory.createFragmentWithArguments("KODAK_UPDATE_NOTIFICATION", args);
        // commitNow runs the transaction synchronously, so the view is ready for the lookup below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment instanceof KodakUpdateNotificationFragment);
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.notification_next_notification_container).getVisibility());
    }
}

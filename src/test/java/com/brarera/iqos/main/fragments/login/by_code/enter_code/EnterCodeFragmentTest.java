/*
 * Hosts the code-entry fragment in a bare activity with a remembered number and the hide flag set.
 * It then reads the phone text view and checks that only the country code and the last two digits
 * remain visible.
 */
package com.brarera.iqos.main.fragments.login.by_code.enter_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.reader.storage.wrapper.PhoneNumber;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Login by phone, second step: the code screen shows the number the SMS went to; a remembered
 * number stays hidden but for its last two digits.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterCodeFragmentTest {

    @Test
    public void rememberedNumberIsShownMasked() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        // The theme goes on before setup because setup runs the activity lifecycle, and later
        // inflation takes its theme from the activity.
        activity.setTheme(R.style.AppTheme);
        controller.setup();

        Bundle args = new Bundle();
        args.putString("TOKEN_KEY", "token");
        args.putSerializable("PHONE_NUMBER_KEY", new PhoneNumber("+38", "0501234567"));
        args.putBoolean("IS_NEED_HIDE_KEY", true);
        EnterCodeFragment fragment = new EnterCodeFragment();
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view exists for the lookup below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        String shown = ((TextView) fragment.requireView().findViewById(R.id.login_enter_code_phone_number_text_view)).getText().toString();
        assertEquals("+38• •• ••• •• 67", shown);
        // Makes sure the local prefix of the number does not appear anywhere in the masked text.
        assertFalse(shown.contains("050"));
    }
}

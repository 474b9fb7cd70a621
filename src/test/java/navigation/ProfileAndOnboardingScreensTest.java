/*
 * Checks that FragmentFactory.createFragmentByName builds each onboarding, login and account
 * screen without arguments. Each screen must report the section name it was created from and
 * inflate a view inside a themed host activity. Every assertOpens call builds its own activity, so
 * the screens checked in one test never stack in a shared container.
 */
package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The onboarding, login and account screens open through FragmentFactory by their section names
 * and build their views in a host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndOnboardingScreensTest {

    private void assertOpens(String section) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        // The theme is applied after the activity instance exists but before setup creates it, so
        // the inflated views resolve the app's theme attributes.
        activity.setTheme(R.style.AppTheme);
        controller.setup();

        Fragment fragment = FragmentFactory.createFragmentByName(section);
        // commitNow adds the fragment synchronously, so its view exists by the time of the
        // assertions below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(section, ((BaseFragment) fragment).getSectionName());
        // The section name serves as the failure message, so a failure names the screen that built
        // no view.
        assertNotNull(section, fragment.getView());
    }

    @Test
    public void onboardingScreensOpen() {
        assertOpens("HARD_AGE_VERIFICATION");
        assertOpens("LOCK_APP");
        assertOpens("SMOKER_VERIFICATION");
        assertOpens("VAPING_DISCLAIMER");
        assertOpens("BENEFIT");
    }

    @Test
    public void loginByCodeScreensOpen() {
        assertOpens("LOGIN_ENTER_PHONE");
        assertOpens("LOGIN_ENTER_CODE");
    }

    @Test
    public void accountScreensOpen() {
        assertOpens("ACCOUNT");
        assertOpens("ACCOUNT_DETAIL");
        assertOpens("NBW2_ACCOUNT");
    }
}

/*
 * Checks how IssueResolver maps a diagnostic code, device state, platform and update availability
 * to the IssueType the result screen offers, and which codes it counts as issues. The resolve
 * helper wraps the code and state in an AdvancedDiagnosticResultModel; its other fields are null
 * or fixed.
 */
package diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdvancedDiagnosticInference.DiagnosticDeviceState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A diagnostic result (code and device state) gives the step the result screen offers.
 */
@RunWith(RobolectricTestRunner.class)
public class IssueResolverTest {

    private static IssueType resolve(DevicePlatform platform, String code, DiagnosticDeviceState state, boolean hasUpdate) {
        return IssueResolver.INSTANCE.resolveIssue(platform,
                new AdvancedDiagnosticResultModel("SERIAL", code, null, state, null), hasUpdate);
    }

    @Test
    public void resultGivesTheOfferedStep() {
        // For code B102 on a defective device, a reset is offered when no update exists and an
        // update when one is available. Code C101 leads to a replacement check even when an update
        // exists.
        assertEquals(IssueType.ISSUE_FOUND_PERFORM_RESET, resolve(DevicePlatform.P1V40, "B102", DiagnosticDeviceState.DEFECTIVE, false));
        assertEquals(IssueType.ISSUE_FOUND_PERFORM_UPDATE, resolve(DevicePlatform.P1V40, "B102", DiagnosticDeviceState.DEFECTIVE, true));
        assertEquals(IssueType.ISSUE_FOUND_CHECK_FOR_REPLACEMENT, resolve(DevicePlatform.P1V40, "C101", DiagnosticDeviceState.DEFECTIVE, true));
        // A device that works properly has no issue whatever its code.
        assertEquals(IssueType.ISSUE_NOT_FOUND, resolve(DevicePlatform.P1V40, "C101", DiagnosticDeviceState.WORKING_PROPERLY, false));
    }

    @Test
    public void onlyIssueCodesAreShownAsErrors() {
        assertTrue(IssueResolver.INSTANCE.isIssueCode("B102"));
        // CODE_GOOD is not an issue code, so it is not shown as an error.
        assertFalse(IssueResolver.INSTANCE.isIssueCode(IssueResolver.CODE_GOOD));
    }
}

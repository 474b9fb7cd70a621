/*
 * Turns an advanced diagnostic result, the device platform and whether an update is available into
 * an IssueType that picks the next step to offer. resolveIssue is the entry point. It looks at the
 * result's device state first and only consults the per-code table in resolveFromCode when that
 * state does not settle the outcome. Codes outside the table go to resolveUnknownCode, while the
 * literal UNKNOWN code goes to resolveForUnknownDevice. isIssueCode classifies a code string on
 * its own and is not used by the resolution path.
 */
package diagnostics

import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform
import com.brarera.iqossdk.connection.uam.assets_resposne.AdvancedDiagnosticInference.DiagnosticDeviceState.UNKNOWN
import com.brarera.iqossdk.connection.uam.assets_resposne.AdvancedDiagnosticInference.DiagnosticDeviceState.WORKING_PROPERLY
import diagnostics.IssueType.*

object IssueResolver {

    const val CODE_B999 = "B999"

    const val CODE_B102 = "B102"

    const val CODE_B038 = "B038"

    const val CODE_B032 = "B032"

    const val CODE_C101 = "C101"

    const val CODE_B006 = "B006"

    const val CODE_B004 = "B004"

    const val CODE_C002 = "C002"

    const val CODE_B103 = "B103"

    const val CODE_B043 = "B043"

    const val CODE_B067 = "B067"

    const val CODE_UNKNOWN = "UNKNOWN"

    const val CODE_GOOD = "GOOD"

    const val CODE_BAD = "BAD"

    const val CODE_DEFECTIVE = "DEFECTIVE"

    const val CODE_HOLDER_RESOLED_3_TIMES = "HOLDER_RESOLED_3_TIMES"

    const val CODE_CHARGER_RESOLED_3_TIMES = "CHARGER_RESOLED_3_TIMES"

    // Read once from the configuration singleton when this object is first accessed, so later
    // configuration changes are not reflected here.
    val MAX_RETIES_NUMBER: Int = ConfigurationManager.getInstance().maxSuccessfulAttempts

    // Most branches follow one pattern: an available update wins, and otherwise the result is a
    // reset, charging tips or replacement. For example, B102 on P1V40 without an update gives
    // ISSUE_FOUND_PERFORM_RESET, but on any other platform it gives
    // ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS.
    private fun resolveFromCode(devicePlatform: DevicePlatform, diagnosticResult: AdvancedDiagnosticResultModel, hasUpdate: Boolean) =
        when (diagnosticResult.code) {
            CODE_B999 -> if (hasUpdate) ISSUE_FOUND_PERFORM_UPDATE else ISSUE_FOUND_PERFORM_RESET
            CODE_B102 ->
                when {
                    devicePlatform == DevicePlatform.P1V40 || devicePlatform == DevicePlatform.P1V40M -> if (hasUpdate) ISSUE_FOUND_PERFORM_UPDATE else ISSUE_FOUND_PERFORM_RESET
                    else -> if (hasUpdate) ISSUE_FOUND_PERFORM_UPDATE else ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS
                }

            CODE_B038 -> if (hasUpdate) ISSUE_FOUND_PERFORM_UPDATE else ISSUE_FOUND_PERFORM_RESET
            CODE_B032 -> ISSUE_FOUND_CHECK_FOR_REPLACEMENT
            CODE_C101 -> ISSUE_FOUND_CHECK_FOR_REPLACEMENT
            CODE_B006 -> if (hasUpdate) ISSUE_FOUND_PERFORM_UPDATE else ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS
            CODE_B004 -> ISSUE_FOUND_CHECK_FOR_REPLACEMENT
            CODE_C002 -> ISSUE_FOUND_CHECK_FOR_REPLACEMENT
            // For B103, only P1V40 and P1V40M look at hasUpdate. Every other platform gets
            // replacement even when an update exists.
            CODE_B103 ->
                when {
                    devicePlatform == DevicePlatform.P1V40 || devicePlatform == DevicePlatform.P1V40M -> if (hasUpdate) ISSUE_FOUND_PERFORM_UPDATE else ISSUE_FOUND_PERFORM_RESET
                    else -> ISSUE_FOUND_CHECK_FOR_REPLACEMENT
                }

            // The update check comes before the platform check. A P1V41 device with an update gets
            // PERFORM_UPDATE, P1V40 without one gets PERFORM_RESET, and other platforms without
            // one get CHECK_FOR_REPLACEMENT.
            CODE_B043 ->
                when {
                    hasUpdate -> ISSUE_FOUND_PERFORM_UPDATE
                    devicePlatform == DevicePlatform.P1V40 || devicePlatform == DevicePlatform.P1V40M -> ISSUE_FOUND_PERFORM_RESET
                    else -> ISSUE_FOUND_CHECK_FOR_REPLACEMENT
                }

            CODE_B067 -> if (hasUpdate) ISSUE_FOUND_PERFORM_UPDATE else ISSUE_FOUND_PERFORM_RESET
            // This matches only the exact string UNKNOWN, so it never reaches the else branch
            // below.
            CODE_UNKNOWN -> resolveForUnknownDevice(devicePlatform, hasUpdate)
            CODE_GOOD -> if (hasUpdate) ISSUE_NOT_FOUND_PERFORM_UPDATE else ISSUE_NOT_FOUND
            CODE_BAD -> if (hasUpdate) ISSUE_FOUND_PERFORM_UPDATE else ISSUE_FOUND_PERFORM_RESET
            // Both resolved-three-times codes report no issue and ignore hasUpdate.
            CODE_HOLDER_RESOLED_3_TIMES -> ISSUE_NOT_FOUND
            CODE_CHARGER_RESOLED_3_TIMES -> ISSUE_NOT_FOUND
            CODE_DEFECTIVE -> if (hasUpdate) ISSUE_FOUND_PERFORM_UPDATE else ISSUE_FOUND_PERFORM_RESET
            else -> resolveUnknownCode(devicePlatform, hasUpdate)
        }

    /**
     * Resolves the appropriate issue type when an unrecognized code is encountered.
     *
     * For P1V41-based platforms, this method returns
     * [ISSUE_FOUND_CHECK_FOR_REPLACEMENT] to indicate that hardware replacement should be considered.
     * For other platforms, the behavior depends on whether an update is available:
     * - If an update is available, returns [ISSUE_FOUND_PERFORM_UPDATE]
     * - If no update is available, returns [ISSUE_FOUND_PERFORM_RESET]
     *
     * @param devicePlatform The platform of the connected device
     * @param hasUpdate Whether a firmware update is available for the device
     * @return The appropriate [IssueType] based on device platform and update availability
     */
    private fun resolveUnknownCode(devicePlatform: DevicePlatform, hasUpdate: Boolean) =
        when {
            devicePlatform.isP1V41Platform() -> ISSUE_FOUND_CHECK_FOR_REPLACEMENT
            hasUpdate -> ISSUE_FOUND_PERFORM_UPDATE
            else -> ISSUE_FOUND_PERFORM_RESET
        }

    // P1V40D and P1V41 platforms treat an UNKNOWN code as no issue, offering an update if one
    // exists. All other platforms treat it as an issue to update or reset.
    private fun resolveForUnknownDevice(devicePlatform: DevicePlatform, hasUpdate: Boolean) =
        if (devicePlatform != DevicePlatform.P1V40D && !devicePlatform.isP1V41Platform()) {
            if (hasUpdate) ISSUE_FOUND_PERFORM_UPDATE else ISSUE_FOUND_PERFORM_RESET
        } else if (hasUpdate) {
            ISSUE_NOT_FOUND_PERFORM_UPDATE
        } else {
            ISSUE_NOT_FOUND
        }


    // The device state takes precedence over the code. For example, state UNKNOWN on P1V40D with
    // no update returns ISSUE_NOT_FOUND without reading the code. Any state other than
    // WORKING_PROPERLY or UNKNOWN always goes to the code table.
    fun resolveIssue(devicePlatform: DevicePlatform, diagnosticResult: AdvancedDiagnosticResultModel, hasUpdate: Boolean): IssueType =
        when (diagnosticResult.deviceState) {
            WORKING_PROPERLY -> if (hasUpdate) ISSUE_NOT_FOUND_PERFORM_UPDATE else ISSUE_NOT_FOUND
            // This uses the same platform test as resolveForUnknownDevice, so only platforms other
            // than P1V40D and P1V41 reach the code table from here.
            UNKNOWN ->
                if (devicePlatform != DevicePlatform.P1V40D && !devicePlatform.isP1V41Platform()) {
                    resolveFromCode(devicePlatform, diagnosticResult, hasUpdate)
                } else if (hasUpdate) {
                    ISSUE_NOT_FOUND_PERFORM_UPDATE
                } else {
                    ISSUE_NOT_FOUND
                }
            else -> resolveFromCode(devicePlatform, diagnosticResult, hasUpdate)
        }

    // Only these five status codes return false. Any other string returns true, including
    // unrecognized codes and the resolved-three-times codes.
    fun isIssueCode(code: String) =
        when (code) {
            CODE_BAD -> false
            CODE_B999 -> false
            CODE_GOOD -> false
            CODE_UNKNOWN -> false
            CODE_DEFECTIVE -> false
            else -> true
        }

}

package app.diagnostics2

import com.google.gson.annotations.SerializedName
import com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera.adapter.BrokenTerreraGroup
import content.model.ContentList
import diagnosticssettings.DiagnosticsSettingsItem

/**
 * Root container for all Advanced Diagnostics settings sections, deserialized with Gson.
 *
 * A section that is not present in the source data is `null`.
 */
data class AdvancedDiagnosticsSettings(
    @SerializedName("ERROR_CODES_DISPLAYING_ENABLED")
    val isErrorCodesDisplayingEnabled: Boolean = true,

    @SerializedName("DIAGNOSTICS_CLEAN_INSTRUCTION_SETTINGS")
    val diagnosticsCleanInstructionSettings: Map<String, ContentList>? = null,

    @SerializedName("DAMAGE_CHECK_INSTRUCTION_SETTINGS")
    val damageCheckInstructionSettingsMap: Map<String?, DamageCheckInstruction?>? = null,

    @SerializedName("DIAGNOSTICS_PHASES_SETTINGS")
    val diagnosticsPhasesSettingsMap: Map<String, DiagnosticsSettingsItem>? = null,

    @SerializedName("DIAGNOSTICS_ISSUE_SECTIONS")
    val diagnosticsIssueSectionsSettingsMap: Map<String, DiagnosticsIssueSection>? = null,

    @SerializedName("CONNECT_DEVICE_SETTINGS")
    val connectDeviceSettings: Map<String, String>? = null,

    @SerializedName("REMOVE_STICK_SETTINGS")
    val removeTereaStickSettingsMap: Map<String, BrokenTerreraGroup>? = null
)

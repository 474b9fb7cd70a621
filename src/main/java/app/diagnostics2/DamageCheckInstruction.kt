package app.diagnostics2

import com.google.gson.annotations.SerializedName

/**
 * The damage check options of one device type (DAMAGE_CHECK_INSTRUCTION_SETTINGS), deserialized
 * with Gson.
 */
data class DamageCheckInstruction(
    @SerializedName("INSTRUCTIONS")
    val instructions: List<DiagnosticInstruction>? = null
)

/**
 * One damage check option: its texts and image by configuration key, the error code it reports,
 * the section it opens next (none: the flow stops there) and whether it concerns the holder.
 */
data class DiagnosticInstruction(
    @SerializedName("TITLE")
    val titleKey: String? = null,
    @SerializedName("DESCRIPTION")
    val descriptionKey: String? = null,
    @SerializedName("IMAGE")
    val imageKey: String? = null,
    @SerializedName("BUTTON")
    val buttonKey: String? = null,
    @SerializedName("ERROR_KEY")
    val errorKey: String? = null,
    @SerializedName("NEXT_SECTION")
    val nextSection: String? = null,
    @SerializedName("DEVICE_CONNECTED")
    val deviceConnected: Boolean? = null
)

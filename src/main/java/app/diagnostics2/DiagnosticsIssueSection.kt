package app.diagnostics2

import com.google.gson.annotations.SerializedName

/**
 * The issues offered for one device type (DIAGNOSTICS_ISSUE_SECTIONS), deserialized with Gson.
 */
data class DiagnosticsIssueSection(
    @SerializedName("ITEMS")
    val items: List<IssueItem>? = null
)

/**
 * One issue: its button text by configuration key and the section it opens (none: nothing opens).
 */
data class IssueItem(
    @SerializedName("TITLE")
    val titleKey: String? = null,
    @SerializedName("SECTION_NAME")
    val sectionName: String? = null
)

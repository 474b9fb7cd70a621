package diagnostics

import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject
import com.brarera.iqossdk.connection.uam.assets_resposne.AdvancedDiagnosticInference.DiagnosticDeviceState
import java.io.Serializable

/**
 * A stored diagnostic result read back from AdvancedDiagnosticResultObject: the L0 code is the
 * result's code, the scenario names the IssueType shown for it. An unknown or missing device state
 * reads as UNKNOWN, an unknown scenario as no issue type.
 */
data class AdvancedDiagnosticResultModel(
    val serialNumber: String?,
    val code: String,
    val l1Code: String?,
    val deviceState: DiagnosticDeviceState,
    val issueType: IssueType?
) : Serializable {

    constructor(resultObject: AdvancedDiagnosticResultObject) : this(
        resultObject.serialNumber,
        resultObject.l0Code ?: IssueResolver.CODE_UNKNOWN,
        resultObject.l1Code,
        DiagnosticDeviceState.values().firstOrNull { it.name == resultObject.deviceState } ?: DiagnosticDeviceState.UNKNOWN,
        IssueType.values().firstOrNull { it.name == resultObject.scenario }
    )
}

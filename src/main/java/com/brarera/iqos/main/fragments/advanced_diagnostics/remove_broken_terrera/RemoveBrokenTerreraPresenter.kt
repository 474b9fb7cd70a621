/*
 * Shows the configured steps for removing a broken stick and, when remove is clicked, moves to the
 * resolution screen with the device. The steps come from removeTereaStickSettingsMap in the
 * analytics configuration, keyed by the device platform's name.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera

import android.os.Bundle
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment
import com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera.adapter.BrokenTerreraItem
import com.brarera.iqos.reader.storage.wrapper.Device
import java.io.Serializable

class RemoveBrokenTerreraPresenter(view: BrokenTerreraView) : AdvancedDiagnosticsBaseFragment<BrokenTerreraView>(view),BrokenTerreraContract {
    override fun onRemoveClicked() {
        navigateWithBundle("DIAGNOSTIC_RESOLUTION", Bundle().apply {
            putSerializable("device", deviceObservable().orElse(null) as Serializable?)
            // This flag is always true here, since this screen only reaches resolution through the
            // remove action.
            putBoolean("KEY_IS_ERROR_SOLVED", true)
        })
    }

    override fun displayIssues() {
        viewTarget.setIssues(buildIssueItems())
    }

    private fun buildIssueItems(): List<BrokenTerreraItem> {
        // Null along the config path, or no entry for the platform, falls back to an empty list.
        return ConfigurationManager.getInstance().analyticsConfig
            ?.removeTereaStickSettingsMap?.get((deviceObservable().orElse(null) as Device).platform.name)?.items ?: emptyList()
    }

}

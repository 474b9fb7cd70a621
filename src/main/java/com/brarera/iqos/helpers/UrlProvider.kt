package com.brarera.iqos.helpers

import com.brarera.iqos.helpers.configuration.ConfigurationManager

/**
 * Addresses and names the web modules are opened with, from the market's web app module
 * settings: the tips and support and the contests modules' URLs (empty when the market has none,
 * which loads nothing) and the contest group the NBW2 home previews ("CURRENT" when none is set).
 */
object UrlProvider {

    @JvmStatic
    fun getTipsUrl(): String {
        return ConfigurationManager.getInstance().getWebAppModuleSettings()?.getTipsUrl() ?: ""
    }

    @JvmStatic
    fun getContestsUrl(): String {
        return ConfigurationManager.getInstance().getWebAppModuleSettings()?.getContestsUrl() ?: ""
    }

    @JvmStatic
    fun getContestPreviewGroup(): String {
        return ConfigurationManager.getInstance().getWebAppModuleSettings()?.getContestPreviewGroup() ?: "CURRENT"
    }
}

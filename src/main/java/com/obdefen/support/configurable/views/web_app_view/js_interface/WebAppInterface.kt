package com.obdefen.support.configurable.views.web_app_view.js_interface

/**
 * What every web module's page can ask the app through the JavaScript bridge: the message for
 * its back button, the market and language to show, to close the module, and to log a line.
 */
interface WebAppInterface {

    fun getBackCommand(): String

    fun getMarketLocale(): String

    fun exit()

    fun log(text: String)
}

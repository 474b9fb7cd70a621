/*
 * Opens a single sign-on link built from a configuration map. The map's "sso_link" entry, or else
 * its "sso_link_in_app" entry, may be a plain string or a localized map. The link is exchanged
 * through LoginTokenRequest while a progress popup shows. The returned URL then gets the codentify
 * and error code filled into its query. The result goes to ConfigurationManager.handleAction under
 * "url" or "url_in_app". Custom parameter names and extra static text come from the map's nested
 * "link_parameters" entry, read by the helper functions below.
 */
@file:JvmName("QureLinkHelper")

package com.brarera.iqos.helpers

import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.configuration.SafeCasts
import com.brarera.iqos.helpers.managershelper.ManagersHelper
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment
import com.brarera.iqos.helpers.webservices.consumer.CampaignLinkRequest
import com.brarera.iqos.helpers.webservices.consumer.LoginTokenRequest

/**
 * Both "link_parameters" and its "dynamic_parameters" entry must be maps; otherwise this returns
 * null. The key types inside are cast without being checked.
 */
private fun getDynamicParameters(map: Map<String, Any?>?): Map<String, Any>? {
    if (map != null) {
        val linkParameters = map["link_parameters"]
        if (linkParameters != null && linkParameters is Map<*, *>) {
            val dynamicParameters = linkParameters["dynamic_parameters"]
            if (dynamicParameters != null && dynamicParameters is Map<*, *>) {
                return dynamicParameters as Map<String, Any>
            }
        }
    }
    return null
}

fun getStaticParameters(map: Map<String, Any?>?): String? {
    if (map != null) {
        val linkParameters = map["link_parameters"]
        if (linkParameters != null && linkParameters is Map<*, *>) {
            // The static parameters are taken as text through toString, and buildSsoLink appends
            // them to the link as they are.
            return (linkParameters as Map<String, Any>)["static_parameters"]?.toString()
        }
    }
    return null
}

/**
 * Does nothing when there is no current activity, or when neither key holds a string or a map.
 * When "sso_link" qualifies, it always wins over "sso_link_in_app".
 */
fun openSsoLink(qureSsoLinkMap: Map<String, Any?>, codentify: String, errorCode: String) {
    val mainActivity = ManagersHelper.getCurrentActivity()
    if (mainActivity != null) {
        val qureLink = qureSsoLinkMap["sso_link"]
        val qureLinkInApp = qureSsoLinkMap["sso_link_in_app"];
        var sso_link: String? = null;
        var actionKey:String? = null
        if(qureLink is String || qureLink is Map<*, *>){
            sso_link = if(qureLink is Map<*, *>) {
                ConfigurationManager.getLocalizedValue(qureLink as Map<String, Any>)
            }else  {
                SafeCasts.castOrNull(qureLink, String::class.java)
            }
            actionKey = "url"
        }else if (qureLinkInApp is String || qureLinkInApp is Map<*, *>) {
            sso_link = if(qureLinkInApp is Map<*, *>) {
                ConfigurationManager.getLocalizedValue(qureLinkInApp as Map<String, Any>)
            }else {
                SafeCasts.castOrNull(qureLinkInApp, String::class.java)
            }
            actionKey = "url_in_app"
        }

        // actionKey can be set while sso_link is still null, for example when localization yields
        // null. In that case no request is made.
        if (actionKey != null && sso_link != null) {
            val popupFragment = AnimatedPopupFragment()
            popupFragment.showProgress(mainActivity)

            LoginTokenRequest(sso_link, object : CampaignLinkRequest(popupFragment, null, mainActivity) {
                override fun onCampaignUrlReceived(qureUrl: String?) {
                    // The popup is dismissed before the URL is checked. A null URL therefore only
                    // closes the progress and opens nothing.
                    dismissPopupOnBackground()
                    if (qureUrl != null) {
                        val ssoLink = buildSsoLink(qureSsoLinkMap, qureUrl, codentify, errorCode)
                        val resultMap = HashMap<String, String>()
                        // The key decides how handleAction opens the link, "url" or "url_in_app",
                        // following the entry chosen above.
                        resultMap.put(actionKey!!, ssoLink)
                        ConfigurationManager.getInstance().handleAction(mainActivity, resultMap, null)
                    }
                }
            }).execute()
        }

    }
}

fun buildSsoLink(qureSsoLinkMap: Map<String, Any?>, ssoLink: String, codentify: String, errorCode: String): String {
    // Fills every empty-valued occurrence, for example "x?codentify=&code=" with "A1" and "E5"
    // becomes "x?codentify=A1&code=E5". Any name ending in "code", such as "error_code=", also
    // matches "code=" and is filled here.
    var filledLink = ssoLink.replace("codentify=", "codentify=" + codentify).replace("code=", "code=" + errorCode)
    val codentifyName = getCodentifyName(qureSsoLinkMap)
    val errorCodeName = getErrorCodeName(qureSsoLinkMap)
    val staticParameters = getStaticParameters(qureSsoLinkMap)

    // Custom parameter names are filled as well. They are skipped when the default replace has
    // already filled them, which would otherwise insert the value twice.
    if (codentifyName != null && codentifyName != "codentify") {
        filledLink = filledLink.replace("$codentifyName=", "$codentifyName=" + codentify)
    }
    if (errorCodeName != null && !errorCodeName.endsWith("code")) {
        filledLink = filledLink.replace("$errorCodeName=", "$errorCodeName=" + errorCode)
    }
    if (staticParameters != null) {
        // Example: link "x?a=1&source=" with static "&source=app" becomes "x?a=1" + "&source=app".
        // This removes only the "source=" text, not any value that followed it.
        filledLink = if (staticParameters.startsWith("&source=") && ssoLink.contains("source=")) {
            filledLink.replace("&source=", "").replace("source=", "") + staticParameters
        } else {
            filledLink + staticParameters
        }
    } else {
        // Every "source=" occurrence gets the fixed value appended, not only the empty ones.
        filledLink = filledLink.replace("source=", "source=qure-android")
    }
    return filledLink;
}

/**
 * Reads the custom codentify parameter name from "dynamic_parameters" as text, or null when it is
 * absent.
 */
private fun getCodentifyName(map: Map<String, Any?>): String? {
    val dynamicParameters = getDynamicParameters(map)
    if (dynamicParameters != null) {
        val codentifyName = dynamicParameters["codentify_name"]
        if (codentifyName != null) {
            return codentifyName.toString()
        }
    }
    return null
}

fun getErrorCodeName(map: Map<String, Any?>?): String? {
    val dynamicParameters = getDynamicParameters(map)
    if (dynamicParameters != null) {
        val errorCodeName = dynamicParameters["error_code_name"]
        if (errorCodeName != null) {
            return errorCodeName.toString()
        }
    }
    return null
}

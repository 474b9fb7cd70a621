/*
 * Drives the screen where the user types an SMS login code, and talks to the view only through
 * viewTarget. readArguments loads the token, phone number and hide flag from the view's arguments,
 * shows the formatted, optionally masked number and sizes the code input. Submitting sends the
 * typed code with the current token to startLogin, and resending asks for a new code. Both token
 * and phoneNumber are lateinit, so readArguments must set them before any submit or resend.
 */
package com.brarera.iqos.main.fragments.login.by_code.enter_code

import com.obdefen.support.webservices.WebserviceCallback
import com.brarera.iqos.helpers.MaskFormatter
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs
import com.brarera.iqos.main.fragments.login.AbstractLoginFragment
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.reader.storage.wrapper.PhoneNumber
import org.json.JSONObject

class EnterCodePresenterImpl(view: EnterCodeView) : AbstractLoginFragment<EnterCodeView>(view), EnterCodePresenter {
    /**
     * Set from the arguments, then replaced whenever a resend callback reaches onWarning; the
     * latest value is sent with the code.
     */
    private lateinit var token: String
    private lateinit var phoneNumber: PhoneNumber
    /**
     * Stays false unless the arguments set it, so by default the number is shown unmasked.
     */
    private var isNeedHidePhoneNumber: Boolean = false

    override fun onCodeSubmitted() {
        viewTarget.clearErrors()
        val enteredCode = getEnteredCode()
        viewTarget.hideKeyboard()
        // The SMS-login flag is stored before startLogin runs.
        AppPreferences.getInstance().isLoginBySms = true
        startLogin(enteredCode, getToken())
    }

    override fun resendCode() {
        viewTarget.hideKeyboard()
        viewTarget.clearErrors()
        viewTarget.showNewCodeRequestNotification()
        loginByCode(getDisplayPhoneNumber(), createTokenCallback())
    }

    /**
     * A new callback is built for each resend. Only the onWarning path reads a new token from the
     * response; onResponse leaves the old token and shows the resend-failed text.
     */
    private fun createTokenCallback() = object: WebserviceCallback {
        override fun onResponse(response: String?, code: Int) {
            viewTarget.hideLoading()
            viewTarget.showError(resendFailedNotificationText)
        }

        override fun onWarning(response: String?, code: Int) {
            viewTarget.hideLoading()
            viewTarget.showNotification(recentCodeText)
            token = parseTokenFromResponse(response ?: "")
        }

        override fun onException(exception: Exception?) {
            viewTarget.hideLoading()
            // The server error popup needs hostActivity; the !! throws if it is null when this
            // block runs.
            runOnBackground {
                PopupDialogs.showServerError(hostActivity!!, null)
            }
        }
    }

    override fun readArguments() {
        val bundle = viewTarget.arguments
        if (bundle != null) {
            // If the bundle is null, nothing is set and the lateinit fields stay uninitialized. A
            // missing TOKEN_KEY throws here.
            token = bundle.getString("TOKEN_KEY")!!
            phoneNumber = bundle.getSerializable("PHONE_NUMBER_KEY") as PhoneNumber
            isNeedHidePhoneNumber = bundle.getBoolean("IS_NEED_HIDE_KEY")
            showMaskedPhoneNumber()
            setCodeLength()
        }
    }

    private fun parseTokenFromResponse(response: String) = JSONObject(response).getString("Token")

    private fun showMaskedPhoneNumber() {
        val number = if (isNeedHidePhoneNumber) {
            maskPhone(phoneNumber.number)
        } else {
            phoneNumber.number
        }
        val phoneNumberWithMask = formatToPhoneNumber(number)
        // The country code is put directly in front of the formatted number, with no separator.
        viewTarget.showPhoneNumber("${phoneNumber.countryCode}$phoneNumberWithMask")
    }

    private fun formatToPhoneNumber(text: String): String = MaskFormatter.formatWithMask(text, numberFormat, numberLength)

    private val numberFormat: String
        get() = ConfigurationManager.getInstance().loginScreenSettings?.phoneNumberFormat() ?: "X XX XXX XX XX"

    private val numberLength: Int
        get() = ConfigurationManager.getInstance().loginScreenSettings?.phoneNumberLength() ?: 10

    // The configuration decides whether the country code is sent along with the number.
    private fun getDisplayPhoneNumber() =
        if (ConfigurationManager.getInstance().loginScreenSettings != null
            && ConfigurationManager.getInstance().loginScreenSettings!!.isFullNumberRequired()
        ) getFullPhoneNumber() else phoneNumber.number

    private fun getEnteredCode() = viewTarget.getCode()

    private fun getFullPhoneNumber() = "${phoneNumber.countryCode}${phoneNumber.number}"
    private val recentCodeText: String
        get() = ConfigurationManager.getInstance().localize("LOGIN_ENTER_CODE_RECENT_TEXT")
    private val incorrectCodeText: String
        get() = ConfigurationManager.getInstance().localize("LOGIN_ENTER_CODE_INCORRECT_CODE")
    private val resendFailedNotificationText: String
        get() = ConfigurationManager.getInstance().localize("CODE_RESEND_FAILED_NOTIFICATION_TEXT")

    private fun setCodeLength() {
        // Falls back to a 4-digit input when no code length is configured.
        val codeLength = ConfigurationManager.getInstance()?.loginScreenSettings?.codeLength() ?: 4
        viewTarget.setupCodeInput(codeLength)
    }

    override fun onLoginFailed() {
        // The error is shown before the loading indicator is hidden.
        viewTarget.showError(incorrectCodeText)
        hideLoading()
    }

    private fun getToken() = token

    override fun hideLoading() {
        viewTarget.hideLoading()
    }
}

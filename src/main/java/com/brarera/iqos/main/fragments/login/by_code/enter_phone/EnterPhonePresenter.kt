/*
 * Drives the enter-phone step of code-based login: it takes the number from the view or from a
 * remembered record, checks it against a configured pattern, and asks the server for a one-time
 * code. The phoneNumber and phoneCode properties switch to the record restored in initView
 * whenever the view reports its number as hidden, so initView must run before Continue is handled.
 * A token from onWarning leads to saving or clearing the remembered phone and then to the code
 * screen. Error codes lead to inline warnings, a rate-limit popup or a generic server-error popup.
 */
package com.brarera.iqos.main.fragments.login.by_code.enter_phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs
import com.brarera.iqos.main.activities.BaseActivity2
import com.brarera.iqos.main.activities.pre_sign_up.PreSignUpActivity
import com.brarera.iqos.main.fragments.login.AbstractLoginFragment
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.reader.storage.helpers.PhoneNumberRepository
import com.brarera.iqos.reader.storage.wrapper.PhoneNumber
import com.obdefen.support.webservices.WebserviceCallback
import org.json.JSONObject

class EnterPhonePresenter(view: EnterPhoneView): AbstractLoginFragment<EnterPhoneView>(view), EnterPhoneContract {

    /**
     * Status codes that handleErrorCode compares against the errorCode reported to the login
     * callback.
     */
    companion object ErrorCodes {

        const val CONSUMER_NOT_FOUND_ERROR = 404

        const val INVALID_CONSUMER = 400

        const val SERVER_ERROR = 500
    }

    /**
     * Set only by restoreSavedPhone when the repository holds a number; while null, storedNumber
     * yields "" and storedPhoneCode falls back to its literal default.
     */
    private var phoneNumberFromDatabase : PhoneNumber? = null

    /**
     * Recomputed on every read, so it follows the view's current hide state rather than a value
     * captured earlier.
     */
    private val phoneNumber: String
        get() = if(viewTarget.isNeedHide()) storedNumber() else viewTarget.phoneNumberFromView()

    private fun phoneRegex(): Regex {
        // With no configured pattern, ".*" accepts any string, including an empty one, so
        // validation never blocks the request.
        return ConfigurationManager.getInstance()?.loginScreenSettings?.phoneRegex?.let(::Regex) ?: Regex(".*")
    }

    override fun storedNumber(): String = phoneNumberFromDatabase?.number ?: ""

    override fun onSignUpClicked() {
        openSignUpScreen()
    }

    private val phoneCode: String
        get() = if (viewTarget.isNeedHide()) storedPhoneCode() else defaultPhoneCode()

    private fun storedPhoneCode(): String {
        return phoneNumberFromDatabase?.countryCode ?: "+38"
    }

    private fun defaultPhoneCode(): String {
        return ConfigurationManager.getInstance().loginScreenSettings?.defaultCountryCode ?: "+38"
    }

    private fun getInvalidCredentialsErrorMsg(): String = ConfigurationManager.getInstance()
        .localize("LOGIN_ENTER_PHONE_INVALID_CREDENTIALS_WARNING_TEXT")

    private fun getInvalidPhoneErrorMsg(): String = ConfigurationManager.getInstance()
        .localize("LOGIN_ENTER_PHONE_INVALID_PHONE_NUMBER_WARNING_TEXT")

    private fun getRateLimitErrorMsg(): String = ConfigurationManager.getInstance()
        .localize("LOGIN_ENTER_PHONE_RATE_LIMIT_EXCEEDED_WARNING")

    /**
     * Example: with code "+38" and typed "501234567" this gives "+38501234567" when
     * isCountryCodeIncluded is true, and just "501234567" otherwise.
     */
    private val fullPhoneNumber: String
        get() = if (ConfigurationManager.getInstance().loginScreenSettings?.isCountryCodeIncluded == true) {
            phoneCode + phoneNumber
        } else {
            phoneNumber
        }

    private fun openEnterCode(token: String) {
        val bundle = Bundle()
        bundle.putString("TOKEN_KEY", token)
        // The code screen receives the country code and bare number separately, not the combined
        // string that was sent to the server.
        bundle.putSerializable("PHONE_NUMBER_KEY", PhoneNumber(phoneCode, phoneNumber))
        bundle.putBoolean("IS_NEED_HIDE_KEY", viewTarget.isNeedHide())
        navigateWithBundle("LOGIN_ENTER_CODE", bundle)
    }

    private fun savePhoneIfNecessary() {
        // Cleared first, so unchecking the remember option also forgets a number saved earlier.
        PhoneNumberRepository.getInstance().clearPhoneNumber()
        if (viewTarget.isRememberPhone()) {
            val rememberedPhoneNumber = PhoneNumber(phoneCode, phoneNumber)
            PhoneNumberRepository.getInstance().savePhoneNumber(rememberedPhoneNumber)
        }
    }

    override fun onContinueClicked() {
        // Warnings and input state are reset before validation, so a retry never shows the
        // previous attempt's errors.
        viewTarget.clearWarnings()
        viewTarget.resetInputState()
        // Read once so that the string validated and the string submitted are the same, even
        // though the property is recomputed on each access.
        val fullPhoneNumber = fullPhoneNumber
        if (isValidPhone(fullPhoneNumber)) {
            loginWithNumber(fullPhoneNumber)
        } else {
            viewTarget.showPhoneError(getInvalidPhoneErrorMsg())
        }
    }

    private fun isValidPhone(phoneNumber: String): Boolean {
        return phoneRegex().matches(phoneNumber)
    }

    private fun loginWithNumber(phoneNumber: String) {
        viewTarget.showProgress()
        // The SMS-login preference is set before the request goes out, whatever its outcome.
        AppPreferences.getInstance().isLoginBySms = true
        loginByCode(phoneNumber, object : WebserviceCallback {
            override fun onResponse(responseBody: String?, errorCode: Int) {
                // The request answers on its worker thread; the inline errors touch the views.
                runOnBackground { handleErrorCode(errorCode, responseBody) }
            }

            // A successful request arrives here rather than in onResponse; the body must be JSON
            // holding a "Token" string.
            override fun onWarning(responseBody: String?, warningCode: Int) {
                val token = parseToken(responseBody ?: "")
                onTokenReceived(token)
            }

            // Network or other exceptions end in the generic server-error popup.
            override fun onException(ex: java.lang.Exception?) {
                showServerError()
            }
        })
    }

    private fun parseToken(response: String) = JSONObject(response).getString("Token")

    private fun onTokenReceived(token: String) {
        viewTarget.hideProgress()
        savePhoneIfNecessary()
        openEnterCode(token)
    }

    /**
     * Example: 400 with rate limiting enabled and body {"error":"RATE_LIMIT_ERROR"} matches
     * ignoring case and opens the rate-limit popup. 400 with rate limiting off, and every code
     * other than 400 and 404, fall to the server-error popup.
     */
    private fun handleErrorCode (errorCode: Int, responseBody: String?) {
        when (errorCode) {
            ErrorCodes.CONSUMER_NOT_FOUND_ERROR -> {
                viewTarget.hideProgress()
                viewTarget.showError(getInvalidCredentialsErrorMsg())
            }
            ErrorCodes.SERVER_ERROR -> {
                showServerError()
            }
            ErrorCodes.INVALID_CONSUMER -> {
                if (ConfigurationManager.getInstance().loginScreenSettings?.rateLimitEnabled == true) {
                    // A body that is not JSON, or has no "error" string, counts as a credentials error.
                    if (responseBody != null && "rate_limit_error".equals(runCatching { JSONObject(responseBody).optString("error") }.getOrNull(), true)) {
                        showRateLimitPopup()
                    } else {
                        viewTarget.hideProgress()
                        viewTarget.showError(getInvalidCredentialsErrorMsg())
                    }
                } else {
                    showServerError()
                }
            }
            else -> showServerError()
        }
    }

    private fun showServerError() {
        viewTarget.hideProgress()
        // The popup needs the host activity; hostActivity!! throws if the presenter is detached
        // when the answer comes back.
        runOnBackground { PopupDialogs.showServerError(hostActivity!!, null) }
    }

    private fun showRateLimitPopup() {
        viewTarget.hideProgress()
        runOnBackground {
            // The popup's action passes the configured extraParams to handleAction; with none
            // configured the action does nothing.
            PopupDialogs.showRateLimitExceeded(hostActivity!!, {
                ConfigurationManager.getInstance().loginScreenSettings?.extraParams?.let {
                    ConfigurationManager.getInstance().handleAction(hostActivity, it, null)
                }
            })
        }
    }

    private fun isConsumerRegistered(responseBody: String): Boolean {
        val map = Gson().fromJson(responseBody, Map::class.java)
        return !(map.containsKey("error_description") && "Consumer is not registered." == map.get("error_description"))
    }

    /**
     * A saved number is shown masked and locked, and kept for later reads of phoneNumber and
     * phoneCode. With nothing saved, only the country code goes to the view: the configured
     * default, or the literal fallback when none is configured.
     */
    private fun restoreSavedPhone() {
        val repository = PhoneNumberRepository.getInstance()
        val phoneNumber = repository.phoneNumber
        if (phoneNumber != null) {
            viewTarget.setSavedNumber(phoneNumber.countryCode, maskPhone(phoneNumber.number))
            viewTarget.setNumberLocked(true)
            phoneNumberFromDatabase = phoneNumber
        } else {
            viewTarget.setPhoneCode(phoneCode)
        }
    }

    private fun setupSignUpVisibility() {
        viewTarget.setSignUpVisible(ConfigurationManager.getInstance().loginScreenSettings?.isSignUpVisible ?: false)
    }

    private fun setupPrivacyLink() {
        if (privacyLinkSettings != null) {
            viewTarget.showPrivacyLink()
        }
    }

    private fun setupSignUpLink() {
        // With a CLICKABLE_TEXT entry the view renders the sign-up link itself; otherwise
        // setupLink builds it from the view's sign-up text.
        if (signUpLinkSettings != null && signUpLinkSettings.containsKey("CLICKABLE_TEXT")) {
            viewTarget.showSignUpLink()
        } else {
            setupLink(viewTarget.signUpText(), "SIGN_UP_LINK", false, "LOGIN_ENTER_PHONE")
        }
    }

    override fun hideLoading() {
    }

    override fun onLoginFailed() {
    }

    /**
     * restoreSavedPhone runs first because it fills phoneNumberFromDatabase, which phoneNumber and
     * phoneCode depend on once the view hides its number.
     */
    override fun initView() {
        restoreSavedPhone()
        setupPrivacyLink()
        setupSignUpLink()
        setupSignUpVisibility()
    }

    override fun openPasswordLogin() {
        val bundle = Bundle()
        bundle.putBoolean("KEY_IS_OPEN_FROM_LOGIN_ENTER_PHONE_FRAGMENT", true)
        navigateWithBundle("LOGIN_BY_PASSWORD", bundle)
    }

    override fun openSignUp() {
        hostActivity?.let {
            val intent = Intent(it, PreSignUpActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            (it as BaseActivity2).openActivity(intent)
            // Finishing the host after starting pre-sign-up removes this login screen from the
            // back stack.
            it.finish()
        }
    }

    override fun onPrivacyClicked(context: Context) {
        openPrivacyLink(context)
    }
}

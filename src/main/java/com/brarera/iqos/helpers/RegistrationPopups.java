/*
 * Turns a device registration failure into a popup. showRegistrationError hops to the UI thread of
 * the current activity, dispatchError maps the reason string to a Device.FailureReason, and one
 * builder per reason fills a PopupBuilder with localized texts formatted with the device name.
 * Most builders pick a one- or two-button layout from the callback's canProceedWithoutRegistration
 * and, for not-found and invalid-identifier failures, from whether the device is assigned to the
 * user. In two-button popups an ActionPage runs the positive text's action in perform() and the
 * negative text's in confirm(). Callbacks that also implement ClickableRegistrationCallback get an
 * extra click listener that forwards to onClick.
 */
package com.brarera.iqos.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.ui.input.Action;
import app.ui.input.ActionPage;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;
import responses.ErrorResponse;

import java.util.Map;

public class RegistrationPopups {
    private static final String TAG = "l0";

    /**
     * Only callbacks of this type receive the popup's action listener, which calls onClick.
     */
    public interface ClickableRegistrationCallback extends RegistrationCallback {
        void onClick();
    }

    /**
     * getDevice must return a device, since every builder reads its name right away.
     * canProceedWithoutRegistration may be asked more than once per popup, at build time and again
     * on a tap.
     */
    public interface RegistrationCallback {
        boolean canProceedWithoutRegistration();

        void onProceedWithoutRegistration();

        void onContactUs();

        void onGotIt();

        Device getDevice();

        void onRetry();

        void onDismiss();
    }

    /**
     * Runs the configured action if one was found when the popup was built, and dismisses in every
     * case, so the message button always closes the flow.
     */
    private static void applyConfigAndDismiss(final Map extModel, FragmentActivity context, RegistrationCallback callback) {
        if (extModel != null)
            ConfigurationManager.getInstance().handleAction(context, extModel, null);
        callback.onDismiss();
    }

    /**
     * Unlike applyConfigAndDismiss, this dismisses only when the error response and its
     * invalid-identifier map both exist; otherwise the tap does nothing.
     */
    private static void applyDefaultConfig(FragmentActivity context, RegistrationCallback callback) {
        final ErrorResponse errorResponse = ConfigurationManager.getInstance().getErrorResponse();
        if (errorResponse != null) {
            final Map config = errorResponse.getInvalidCodentifyId();
            if (config != null) {
                ConfigurationManager.getInstance().handleAction(context, config, null);
                callback.onDismiss();
            }
        }
    }


    /**
     * Stores the raised attempt count for the device before asking for a retry, so the next
     * not-found popup reads the new count. For example, a stored 1 becomes 2, and the following
     * failure then offers contact as well.
     */
    private static void retryRegistration(Device device, int count, RegistrationCallback callback) {
        UserManager.getInstance().setNotFoundRegistrationCount(device, count + 1);
        callback.onRetry();
    }

    /**
     * With no current activity nothing is shown and no callback is called.
     */
    public static void showRegistrationError(String reason, RegistrationCallback callback) {
        final FragmentActivity context = ManagersHelper.getCurrentActivity();
        if (context != null) {
            context.runOnUiThread(() -> dispatchError(reason, context, callback));
        }
    }

    private static void dispatchError(String reason, FragmentActivity context, RegistrationCallback callback) {
        // EXTERNAL_SYSTEM_UNAVAILABLE and NONE share the unavailable popup, which offers a retry.
        switch (Device.FailureReason.getFromString(reason)) {
            case DEVICE_ALREADY_OWNED:
                alreadyOwnedPopup(context, callback);
                break;
            case NOT_FOUND:
                notFoundPopup(context, callback);
                break;
            case INVALID_CODENTIFYID:
                invalidIdentifierPopup(context, callback);
                break;
            case DEVICE_REMOVED_FROM_MASTER_DB:
                removedFromMasterDbPopup(context, callback);
                break;
            case INVALID_DEVICE_STATUS:
                invalidDevicePopup(context, callback);
                break;
            case EXTERNAL_SYSTEM_UNAVAILABLE:
            case NONE:
                externalSystemUnavailablePopup(context, callback);
                break;
        }
    }

    /**
     * The only builder that shows its popup full screen with a warning icon. Proceed-capable
     * callbacks get contact and proceed buttons; all others get a single got-it button.
     */
    public static FullScreenPopup alreadyOwnedPopup(final FragmentActivity context, @NonNull final RegistrationCallback callback) {

        Device device = callback.getDevice();
        final boolean shouldCollectForAssigned = callback.canProceedWithoutRegistration();

        // The layout key follows the same flag that decides below whether a second button text is
        // set.
        String layoutKey = shouldCollectForAssigned ? "REGISTRATION_FAILED_TWO_BUTTONS_POPUP" : "REGISTRATION_FAILED_ONE_BUTTONS_POPUP";
        String title = ConfigurationManager.getInstance().localize("DEVICE_ALREADY_OWNED_TITLE");

        // Title and message templates are formatted with the device name. A template without a
        // placeholder is shown unchanged, since String.format ignores extra arguments.
        String message = String.format(ConfigurationManager.getInstance().localize("DEVICE_ALREADY_OWNED_MESSAGE"), device.getName());
        title = String.format(title, device.getName());

        View.OnClickListener actionListener = null;
        // The cast in onAlreadyOwnedClick, and in each matching click helper below, holds because
        // the listener is only created after the instanceof check.
        if (callback instanceof ClickableRegistrationCallback)
            actionListener = v -> onAlreadyOwnedClick(callback, v);
        // Empty strings mean no button text. positiveListener is set by whichever branch below
        // runs.
        String positive = "";
        String negative = "";
        Action positiveListener = null;
        if (shouldCollectForAssigned) {

            positive = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_CONTACT_BUTTON_TEXT");
            negative = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_PROCEED_WITHOUT_REGISTRATION");
            ActionPage actionPage = new ActionPage() {
                @Override
                public void perform() {
                    callback.onContactUs();
                }

                @Override
                public void confirm() {
                    callback.onProceedWithoutRegistration();
                }
            };

            positiveListener = actionPage;
            // Read once at build time, not at tap time. It is null when either the error response
            // or its invalid-identifier map is missing, and then the message button only
            // dismisses.
            final Map config = ConfigurationManager.getInstance().getErrorResponse() == null
                    || ConfigurationManager.getInstance().getErrorResponse().getInvalidCodentifyId() == null ? null
                    : ConfigurationManager.getInstance().getErrorResponse().getInvalidCodentifyId();
            return new PopupDialogs.PopupBuilder()
                    .setSpacing(R.string.deviceRegistrationNonMandatoryBtnContactUs)
                    .setTextSize(R.string.deviceRegistrationNonMandatoryBtnProceed)
                    .setWarningIcon()
                    .setTitle(title)
                    .setActionButtonWithFlag(message, () -> applyConfigAndDismiss(config, context, callback), true)
                    .setNegativeText(negative)
                    .setPositiveText(positive)
                    .setListener(positiveListener)
                    .setLayoutKey(layoutKey)
                    .setActionListener(actionListener)
                    .setFullScreen(true)
                    .show(context);
        } else {
            // One-button variant: got it calls onGotIt, and the message button goes straight to
            // onContactUs.
            positive = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_GOT_IT_BUTTON_TEXT");
            positiveListener = () -> callback.onGotIt();
            return new PopupDialogs.PopupBuilder()
                    .setSpacing(R.string.deviceRegistrationNonMandatoryBtnContactUs)
                    .setTextSize(R.string.deviceRegistrationNonMandatoryBtnProceed)
                    .setWarningIcon()
                    .setTitle(title)
                    .setActionButtonWithFlag(message, () -> callback.onContactUs(), true)
                    .setPositiveText(positive)
                    .setListener(positiveListener)
                    .setLayoutKey(layoutKey)
                    .setActionListener(actionListener)
                    .setFullScreen(true)
                    .show(context);
        }
    }

    private static void onAlreadyOwnedClick(RegistrationCallback callback, View v) {
        final ClickableRegistrationCallback cCallback = (ClickableRegistrationCallback) callback;
        cCallback.onClick();
    }

    /**
     * Assigned devices get a retry flow that adds a contact option after repeated failures.
     * Unassigned ones get contact plus proceed when the callback allows it, otherwise a single
     * got-it button. Here the message button opens the contact screen directly instead of calling
     * back.
     */
    public static FullScreenPopup notFoundPopup(final FragmentActivity context, @NonNull final RegistrationCallback callback) {

        Device device = callback.getDevice();

        String title = ConfigurationManager.getInstance().localize("NOT_FOUND_TITLE");
        String message = String.format(ConfigurationManager.getInstance().localize("NOT_FOUND_MESSAGE"), device.getName());
        title = String.format(title, device.getName());
        String positive = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_GOT_IT_BUTTON_TEXT");
        // Default listener for the one-button cases; it is replaced by an ActionPage when a second
        // button is offered.
        Action positiveListener = () -> callback.onGotIt();
        View.OnClickListener actionListener = null;
        if (callback instanceof ClickableRegistrationCallback) {
            actionListener = v -> onNotFoundClick(callback, v);
        }
        String negative = "";
        String layoutKey = "REGISTRATION_FAILED_TWO_BUTTONS_POPUP";

        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            positive = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_TRY_AGAIN_BUTTON_TEXT");
            // The count is stored per device in UserManager; both retry paths below store count +
            // 1 before onRetry.
            final int count = UserManager.getInstance().getNotFoundRegistrationCount(device);

            // Above 1 the popup offers try again plus contact; at 1 or below it keeps a single
            // try-again button. For example, a count of 2 shows both buttons.
            if (count > 1) {
                negative = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_CONTACT_BUTTON_TEXT");
                ActionPage actionPage = new ActionPage() {
                    @Override
                    public void perform() {
                        UserManager.getInstance().setNotFoundRegistrationCount(device, count + 1);
                        callback.onRetry();
                    }

                    @Override
                    public void confirm() {
                        // Dismisses only when an error response exists; its not-found action runs
                        // only if one is configured.
                        final ErrorResponse errorResponse = ConfigurationManager.getInstance().getErrorResponse();
                        if (errorResponse != null) {
                            final Map cofig = errorResponse.getNotFound();
                            if (cofig != null) {
                                ConfigurationManager.getInstance().handleAction(context, cofig, null);
                            }
                            callback.onDismiss();
                        }
                    }
                };

                positiveListener = actionPage;
            } else {
                positiveListener = () -> retryRegistration(device, count, callback);
                layoutKey = "REGISTRATION_FAILED_ONE_BUTTONS_POPUP";
            }

        } else {
            if (callback.canProceedWithoutRegistration()) {
                positive = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_CONTACT_BUTTON_TEXT");
                negative = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_PROCEED_WITHOUT_REGISTRATION");
                ActionPage actionPage = new ActionPage() {
                    @Override
                    public void perform() {
                        callback.onContactUs();
                    }

                    @Override
                    public void confirm() {
                        callback.onProceedWithoutRegistration();
                    }
                };

                positiveListener = actionPage;
            } else {
                // Not assigned and cannot proceed: the got-it text and listener set above stay in
                // place.
                layoutKey = "REGISTRATION_FAILED_ONE_BUTTONS_POPUP";
            }
        }

        return new PopupDialogs.PopupBuilder()
                .setSpacing(R.string.deviceRegistrationNonMandatoryBtnContactUs)
                .setTextSize(R.string.deviceRegistrationNonMandatoryBtnProceed)
                .setLayoutKey(layoutKey)
                .setTitle(title)
                .setActionButtonWithFlag(message, () -> openContactUs(context), true)
                .setPositiveText(positive)
                .setNegativeText(negative)
                .setListener(positiveListener)
                .setActionListener(actionListener)
                .show(context);
    }

    private static void onNotFoundClick(RegistrationCallback callback, View v) {
        final ClickableRegistrationCallback cCallback = (ClickableRegistrationCallback) callback;
        cCallback.onClick();
    }

    /**
     * Assumes the current activity is a GlobalActivity and opens the contact screen through its
     * openScreen.
     */
    private static void openContactUs(FragmentActivity context) {
        ((GlobalActivity) context).openScreen("CONTACT_US", null);
    }

    /**
     * Always offers got it; proceed-capable callbacks also get a proceed button and the two-button
     * layout. The message is plain text with no action button.
     */
    public static FullScreenPopup invalidDevicePopup(final FragmentActivity context, RegistrationCallback callback) {
        Device device = callback.getDevice();
        String shortName = device.getName();
        String title = String.format(ConfigurationManager.getInstance().localize("INVALID_DEVICE_STATUS_TITLE"), shortName);
        String message = String.format(ConfigurationManager.getInstance().localize("INVALID_DEVICE_STATUS_MESSAGE"), shortName);
        String positive = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_GOT_IT_BUTTON_TEXT");
        View.OnClickListener actionListener = null;
        if (callback instanceof ClickableRegistrationCallback) {
            actionListener = v -> onInvalidStatusClick(callback, v);
        }
        Action positiveListener = () -> callback.onGotIt();

        String negative = "";
        String layoutKey = "REGISTRATION_FAILED_ONE_BUTTONS_POPUP";
        if (callback.canProceedWithoutRegistration()) {
            layoutKey = "REGISTRATION_FAILED_TWO_BUTTONS_POPUP";
            negative = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_PROCEED_WITHOUT_REGISTRATION");
            ActionPage actionPage = new ActionPage() {
                @Override
                public void perform() {
                    // The positive button only acknowledges, as in the one-button variant.
                    callback.onGotIt();
                }

                @Override
                public void confirm() {
                    callback.onProceedWithoutRegistration();
                }
            };

            positiveListener = actionPage;
        }

        return new PopupDialogs.PopupBuilder()
                .setSpacing(R.string.deviceRegistrationNonMandatoryBtnContactUs)
                .setTextSize(R.string.deviceRegistrationNonMandatoryBtnProceed)
                .setLayoutKey(layoutKey)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positive)
                .setNegativeText(negative)
                .setListener(positiveListener)
                .setActionListener(actionListener)
                .show(context);
    }

    private static void onInvalidStatusClick(RegistrationCallback callback, View v) {
        final ClickableRegistrationCallback cCallback = (ClickableRegistrationCallback) callback;
        cCallback.onClick();
    }

    /**
     * Always uses the two-button layout. Register-again calls onRetry, and the second button
     * proceeds or acknowledges depending on the callback.
     */
    public static FullScreenPopup removedFromMasterDbPopup(final FragmentActivity context, RegistrationCallback callback) {

        Device device = callback.getDevice();
        String shortName = device.getName();
        String title = String.format(ConfigurationManager.getInstance().localize("DEVICE_REMOVED_FROM_MASTER_DB_TITLE"), shortName);
        String message = String.format(ConfigurationManager.getInstance().localize("DEVICE_REMOVED_FROM_MASTER_DB_MESSAGE"), shortName);
        String positive = ConfigurationManager.getInstance().localize("DEVICE_REMOVED_FROM_MASTER_DB_REGISTER_DEVICE_AGAIN_BUTTON");
        // The negative text is chosen here at build time, while confirm() below asks the callback
        // again when tapped, so the two agree as long as its answer does not change.
        String negative = callback.canProceedWithoutRegistration() ? ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_PROCEED_WITHOUT_REGISTRATION") : ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_GOT_IT_BUTTON_TEXT");
        String layoutKey = "REGISTRATION_FAILED_TWO_BUTTONS_POPUP";
        View.OnClickListener actionListener = null;
        if (callback instanceof ClickableRegistrationCallback) {
            actionListener = v -> onRemovedFromDbClick(callback, v);
        }
        Action positiveListener = new ActionPage() {
            @Override
            public void confirm() {
                if (callback.canProceedWithoutRegistration()) {
                    callback.onProceedWithoutRegistration();
                } else {
                    callback.onGotIt();
                }
            }

            @Override
            public void perform() {
                callback.onRetry();
            }
        };

        return new PopupDialogs.PopupBuilder()
                .setSpacing(R.string.deviceRegistrationNonMandatoryBtnContactUs)
                .setTextSize(R.string.deviceRegistrationNonMandatoryBtnProceed)
                .setLayoutKey(layoutKey)
                .setTitle(title)
                .setActionButtonWithFlag(message, () -> callback.onContactUs(), true)
                .setPositiveText(positive)
                .setNegativeText(negative)
                .setListener(positiveListener)
                .setActionListener(actionListener)
                .show(context);
    }

    private static void onRemovedFromDbClick(RegistrationCallback callback, View v) {
        final ClickableRegistrationCallback cCallback = (ClickableRegistrationCallback) callback;
        cCallback.onClick();
    }

    /**
     * Try again is always offered and calls onRetry; proceed-capable callbacks also get a proceed
     * button. The message button reaches onContactUs.
     */
    public static FullScreenPopup externalSystemUnavailablePopup(final FragmentActivity context, RegistrationCallback callback) {
        Device device = callback.getDevice();
        String title = String.format(ConfigurationManager.getInstance().localize("EXTERNAL_SYSTEM_UNAVAILABLE_TITLE"), device.getName());
        String message = String.format(ConfigurationManager.getInstance().localize("EXTERNAL_SYSTEM_UNAVAILABLE_MESSAGE"), device.getName());
        String positive = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_TRY_AGAIN_BUTTON_TEXT");
        // Kept for the one-button case and replaced by the ActionPage below when proceeding is
        // allowed.
        Action positiveListener = () -> callback.onRetry();
        String negative = "";
        String layoutKey = "REGISTRATION_FAILED_ONE_BUTTONS_POPUP";
        View.OnClickListener actionListener = null;
        if (callback instanceof ClickableRegistrationCallback) {
            actionListener = v -> onUnavailableClick(callback, v);
        }
        if (callback.canProceedWithoutRegistration()) {
            negative = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_PROCEED_WITHOUT_REGISTRATION");
            layoutKey = "REGISTRATION_FAILED_TWO_BUTTONS_POPUP";
            ActionPage actionPage = new ActionPage() {
                @Override
                public void perform() {
                    callback.onRetry();
                }

                @Override
                public void confirm() {
                    callback.onProceedWithoutRegistration();
                }
            };

            positiveListener = actionPage;
        }

        return new PopupDialogs.PopupBuilder()
                .setSpacing(R.string.deviceRegistrationNonMandatoryBtnContactUs)
                .setTextSize(R.string.deviceRegistrationNonMandatoryBtnProceed)
                .setLayoutKey(layoutKey)
                .setTitle(title)
                .setActionButtonWithFlag(message, () -> callback.onContactUs(), true)
                .setPositiveText(positive)
                .setNegativeText(negative)
                .setActionListener(actionListener)
                .setListener(positiveListener)
                .show(context);
    }

    private static void onUnavailableClick(RegistrationCallback callback, View v) {
        final ClickableRegistrationCallback cCallback = (ClickableRegistrationCallback) callback;
        cCallback.onClick();
    }

    /**
     * The two-button layout is used only when a negative text is set below.
     */
    public static FullScreenPopup invalidIdentifierPopup(final FragmentActivity context, @NonNull final RegistrationCallback callback) {


        // Assigned devices get a web button that runs the configured invalid-identifier action.
        // Others get contact plus proceed, or a single got-it button when proceeding is not
        // allowed.
        Device device = callback.getDevice();

        String title = ConfigurationManager.getInstance().localize("INVALID_CODENTIFYID_TITLE");
        String message = String.format(ConfigurationManager.getInstance().localize("INVALID_CODENTIFYID_MESSAGE"), device.getName());
        title = String.format(title, device.getName());
        String positive = "";
        String negative = "";
        View.OnClickListener actionListener = null;
        if (callback instanceof ClickableRegistrationCallback)
            actionListener = v -> onInvalidIdClick(callback, v);
        Action positiveListener = null;

        if (DeviceCapabilityChecks.isAssignedToUser(device)) {
            positive = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_WEB_BUTTON_TEXT");
            // When no invalid-identifier configuration exists, this tap neither acts nor
            // dismisses.
            positiveListener = () -> applyDefaultConfig(context, callback);
        } else {
            if (callback.canProceedWithoutRegistration()) {
                positive = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_CONTACT_BUTTON_TEXT");
                negative = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_PROCEED_WITHOUT_REGISTRATION");
                ActionPage actionPage = new ActionPage() {
                    @Override
                    public void perform() {
                        callback.onContactUs();
                    }

                    @Override
                    public void confirm() {
                        callback.onProceedWithoutRegistration();
                    }
                };

                positiveListener = actionPage;
            } else {
                positive = ConfigurationManager.getInstance().localize("REGISTRATION_FAILED_GOT_IT_BUTTON_TEXT");
                positiveListener = () -> callback.onGotIt();
            }
        }


        return new PopupDialogs.PopupBuilder()
                .setSpacing(R.string.deviceRegistrationNonMandatoryBtnContactUs)
                .setTextSize(R.string.deviceRegistrationNonMandatoryBtnProceed)
                .setLayoutKey(negative.isEmpty() ? "REGISTRATION_FAILED_ONE_BUTTONS_POPUP" : "REGISTRATION_FAILED_TWO_BUTTONS_POPUP")
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positive)
                .setNegativeText(negative)
                .setListener(positiveListener)
                .setActionListener(actionListener)
                .show(context);
    }

    private static void onInvalidIdClick(RegistrationCallback callback, View v) {
        final ClickableRegistrationCallback cCallback = (ClickableRegistrationCallback) callback;
        cCallback.onClick();
    }
}

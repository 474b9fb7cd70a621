/*
 * Typed callback on top of PopupErrorCallback. Successful bodies are decoded into the resolved
 * type and passed to onSuccess. Error responses and exceptions first get the popup handling and
 * then reach onFailure. On the decode path the progress popup is dismissed before onSuccess or
 * onFailure runs.
 */
package com.brarera.iqos.helpers.webservices.callbacks;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;

import java.lang.reflect.Type;

import app.ui.input.Action;

public abstract class PopupJsonCallback<T> extends PopupErrorCallback implements ResponseCallback<T> {

    public PopupJsonCallback(@Nullable final ProgressPopupDialogFragment progress_dialog_manager,
                             @NonNull final FragmentActivity context) {
        // Passes null as the dismiss action, so error popups close without any extra work.
        this(progress_dialog_manager, null, context);
    }

    @Override
    public void onResponse(String body, int code) {
        super.onResponse(body, code);
        // Runs even after a 426, when the parent returned early, so the failure always reaches
        // onFailure; the message reads, for example, "{} code: 500".
        onFailure(new Exception(body + " code: " + code));
    }

    @Override
    public void onWarning(String body, int code) {
        super.onWarning(body, code);

        Object object = GsonHelper.fromJsonType(body, getResponseType());

        // Dismissed before the result is delivered, whether or not decoding worked.
        dismissPopupOnBackground();

        if (object != null) {
            onSuccess((T) object, code);
        }
        else {
            onFailure(new JsonParseException(body));
        }
    }

    @Override
    public void onException(Exception e) {
        super.onException(e);

        onFailure(e);
    }

    public PopupJsonCallback(@Nullable final ProgressPopupDialogFragment progress_dialog_manager,
                             @Nullable final Action on_dismiss,
                             @NonNull final FragmentActivity context) {
        super(progress_dialog_manager, on_dismiss, context);
    }

    @Override
    public abstract void onSuccess(@NonNull T response, int code);

    @Override
    public Type getResponseType() {
        return TypeResolver.resolveResponseType(this);
    }

    @Override
    public abstract void onFailure(Exception ex);

    /**
     * Setting false stops the error popups from both onResponse and onException; the progress
     * popup is still dismissed.
     */
    public void setShowPopup(final boolean showPopup) {
        this.showPopup = showPopup;
    }
}

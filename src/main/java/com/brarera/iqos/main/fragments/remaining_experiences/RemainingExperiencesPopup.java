/*
 * An information dialog built through its Builder: the message key, primary button key and
 * optional secondary text are collected into an argument Bundle, and show attaches a new popup
 * under one fixed tag. onCreateDialog later reads that bundle back, localizing the message and the
 * primary label, while the secondary text is used as given. Keeping everything in arguments lets
 * the dialog be rebuilt from the same values when the fragment is recreated.
 */
package com.brarera.iqos.main.fragments.remaining_experiences;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;

/**
 * Information popup about the device's remaining experiences: a localized message and two buttons
 * (a localized primary one and a secondary one with a given text) that both close it.
 */
public class RemainingExperiencesPopup extends DialogFragment {

    private static final String MESSAGE_KEY = "MESSAGE_KEY";
    private static final String PRIMARY_BUTTON_KEY = "PRIMARY_BUTTON_KEY";
    private static final String SECONDARY_BUTTON_TEXT = "SECONDARY_BUTTON_TEXT";
    private static final String TAG = "RemainingExperiencesPopup";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so creating the popup other than
        // through Builder.show fails here.
        Bundle args = requireArguments();
        ConfigurationManager config = ConfigurationManager.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(config.localize(args.getString(MESSAGE_KEY)))
                .setPositiveButton(config.localize(args.getString(PRIMARY_BUTTON_KEY)), (dialog, which) -> dismiss());
        String secondary = args.getString(SECONDARY_BUTTON_TEXT);
        // No secondary text means a dialog with a single button.
        if (secondary != null) {
            builder.setNegativeButton(secondary, (dialog, which) -> dismiss());
        }
        return builder.create();
    }

    public static class Builder {

        /**
         * This bundle becomes the popup's arguments, so each setter has to be called before show.
         */
        private final Bundle args = new Bundle();

        public Builder setMessageKey(String key) {
            args.putString(MESSAGE_KEY, key);
            return this;
        }

        public Builder setPrimaryButtonKey(String key) {
            args.putString(PRIMARY_BUTTON_KEY, key);
            return this;
        }

        public Builder setSecondaryButtonText(String text) {
            args.putString(SECONDARY_BUTTON_TEXT, text);
            return this;
        }

        /**
         * Shown at most once at a time: a popup already shown in this manager is kept.
         */
        public RemainingExperiencesPopup show(FragmentManager fragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                // Callers get null here and must not assume a popup was created.
                return null;
            }
            RemainingExperiencesPopup popup = new RemainingExperiencesPopup();
            popup.setArguments(args);
            popup.show(fragmentManager, TAG);
            return popup;
        }
    }
}

/*
 * Builds a two-button alert from a PopupType. newInstance stores the type's name in the fragment
 * arguments and keeps the listener in a field. onCreateDialog reads the name back, gets each text
 * through ConfigurationManager.localize and wires each button to its matching listener method.
 */
package popup;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;

/**
 * A popup with a title, a description and two buttons, all texts from the configuration by the
 * popup type's keys. The listener hears which button was pressed; dismissing otherwise counts as
 * neither.
 */
public class PopupDialog extends DialogFragment {

    public static final String tag = "PopupDialog";

    private static final String TYPE_KEY = "POPUP_TYPE";

    public interface Listener {
        void onPositiveClick();

        void onNegativeClick();
    }

    @Nullable
    private Listener listener;

    public static PopupDialog newInstance(@NonNull PopupType type, @Nullable Listener listener) {
        PopupDialog dialog = new PopupDialog();
        Bundle args = new Bundle();
        // Stored by enum name because the arguments bundle survives recreation; onCreateDialog
        // turns it back into the enum with valueOf.
        args.putString(TYPE_KEY, type.name());
        dialog.setArguments(args);
        // The listener is a plain field, not an argument, so a dialog the framework recreates
        // (after rotation, for example) has none, and its button handlers then do nothing.
        dialog.listener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws unless the dialog was made by newInstance, and valueOf throws
        // for a name that no PopupType has.
        PopupType type = PopupType.valueOf(requireArguments().getString(TYPE_KEY));
        ConfigurationManager config = ConfigurationManager.getInstance();
        return new AlertDialog.Builder(requireContext())
                .setTitle(config.localize(type.getTitleKey()))
                .setMessage(config.localize(type.getDescriptionKey()))
                .setPositiveButton(config.localize(type.getPositiveButtonKey()), (d, which) -> {
                    if (listener != null) {
                        listener.onPositiveClick();
                    }
                })
                .setNegativeButton(config.localize(type.getNegativeButtonKey()), (d, which) -> {
                    if (listener != null) {
                        listener.onNegativeClick();
                    }
                })
                .create();
    }
}

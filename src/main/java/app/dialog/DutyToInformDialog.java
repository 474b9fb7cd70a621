/*
 * Android calls onCreateDialog and then onCreateView. The first gives the dialog window its own
 * enter and exit animation style. The second inflates the notice, points its description at the
 * DUTY_TO_INFORM section and makes the whole root view close the dialog when clicked.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.DutyToInformBinding;

import com.brarera.store.PMIAPPM06543.R;

/**
 * The daily duty-to-inform notice shown over the main screen. Its text comes from the
 * configuration's DUTY_TO_INFORM section; a tap anywhere closes it.
 */
public class DutyToInformDialog extends DialogFragment {

    public static final String SECTION = "DUTY_TO_INFORM";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // getWindow can return null, and then the dialog still shows, only without the custom
        // animation.
        if (window != null) {
            window.setWindowAnimations(R.style.DutyToInformWindowAnimation);
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DutyToInformBinding binding = DutyToInformBinding.inflateAndAttach(inflater, container, false);
        binding.description.setSection(SECTION);
        binding.getRoot().setOnClickListener(this::onTapped);
        return binding.getRoot();
    }

    private void onTapped(View view) {
        // Unlike plain dismiss, this does not throw when the tap comes after the host has saved
        // its state.
        dismissAllowingStateLoss();
    }
}

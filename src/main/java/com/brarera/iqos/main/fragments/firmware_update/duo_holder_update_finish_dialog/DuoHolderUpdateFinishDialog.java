package com.brarera.iqos.main.fragments.firmware_update.duo_holder_update_finish_dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.BottomSheetCommandsFragment;
import com.brarera.iqos.main.fragments.firmware_update.duo_holder_update_finish_dialog.contact_us_popup.DuoHolderContactUsPopupFragment;
import com.brarera.store.PMIAPPM06543.R;

import app.ui.binding.DuoHolderUpdateFinishDialogBinding;

/**
 * Shown after a holder update that changes how the holder signals (10.2.1 to 10.3.0 or later):
 * the user answers with the LED pattern the holder shows. One LED is the expected result and ends
 * the update; two LEDs open the contact-us popup first. Either answer ends the update flow.
 */
public class DuoHolderUpdateFinishDialog extends BottomSheetCommandsFragment implements DuoHolderUpdateFinishView {

    private final DuoHolderUpdateFinishListener listener;

    public DuoHolderUpdateFinishDialog(DuoHolderUpdateFinishListener listener) {
        super(R.layout.duo_holder_update_finish_dialog);
        this.listener = listener;
        this.sectionName = "DUO_HOLDER_UPDATE_FINISH";
        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DuoHolderUpdateFinishDialogBinding binding = DuoHolderUpdateFinishDialogBinding.bind(view);
        binding.update3xButton1Led.setOnClickListener(v -> finish(false));
        binding.update3xButton2Led.setOnClickListener(v -> finish(true));
    }

    private void finish(boolean needsHelp) {
        FragmentManager manager = getParentFragmentManager();
        dismiss();
        if (needsHelp) {
            new DuoHolderContactUsPopupFragment().show(manager, "DUO_HOLDER_UPDATE_CONTACT_US_POPUP");
        }
        listener.onUpdateFinished();
    }
}

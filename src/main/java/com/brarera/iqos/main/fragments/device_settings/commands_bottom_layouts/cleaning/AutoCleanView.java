/*
 * Declares what the presenter may do to the screen: switch between the ready and in-progress
 * states, show or hide the progress popup, and load the holder image.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.cleaning;

import android.widget.ProgressBar;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.io.File;

public interface AutoCleanView extends FragmentPresenter {

    void showInProgress(boolean restrictedView);

    void loadHolderImage(File image);

    void showReady(boolean restrictedView);

    void showProgressPopup();
    void dismissProgressPopup();

    ProgressBar getProgressBar();
}

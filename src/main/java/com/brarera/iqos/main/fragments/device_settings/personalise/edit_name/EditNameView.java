/*
 * Declares the display operations and input queries the edit-name presenter uses on its screen:
 * switching between the default and personalised names, count and error display, editing state,
 * keyboard and scrolling.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.edit_name;

import com.annimon.stream.Optional;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface EditNameView extends FragmentPresenter {
    void showDefaultName(String defaultName);

    void showPersonalisedName(String currentName);

    void showCharacterCount(int length);

    void showNameError(String message);

    void showEditingState();

    void clearEditingState();

    void hideKeyboardAndClearFocus();

    void hideKeyboard();

    void scrollToBottom();

    int getNameLength();

    Optional<String> getNameInput();

    boolean isDefaultSelected();

    boolean isPersonalisedSelected();

    void onNameSaveRequested();
}

/*
 * Declares what the edit-name screen asks of its presenter: lifecycle and user-action hooks, plus
 * the names, icon ids, localized texts and length limit that the view displays.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.edit_name;

public interface EditNamePresenter {
    void start2();
    void onPause();
    void onResume();
    void onSubmit();
    void onLoadFailed();
    void onFocusChanged(boolean focus);
    void onNameChanged();
    String getDefaultName();
    String getCurrentName();
    int getDefaultIconRes(boolean isActive);
    int getPersonalisedIconRes();
    String getTooLongNameError();
    String getEmptyNameError();
    String getCharacterCountFormat();
    int getMaxNameLength();
}

/*
 * View that the cloud-size presenter drives: it renders a profile, toggles progress, and offers
 * refreshSelection, which the fragment implements by inverting the current choice.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.cloud_size;

import com.brarera.iqos.viewpresenter.FragmentPresenter;
import com.brarera.iqossdk.connection.uam.assets_resposne.VapeCloudSize;

public interface CloudSizeView extends FragmentPresenter {

    void showCloudSize(final VapeCloudSize.HeatingProfile heatingProfile);

    void showProgress();

    void hideProgress();

    void refreshSelection();
}

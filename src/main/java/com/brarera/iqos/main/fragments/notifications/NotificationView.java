/*
 * Exposes the notification screen's widgets to the presenter, which sets their visibility, text
 * keys, clickability and images; the fragment returns the views it looked up in onCreateView.
 */
package com.brarera.iqos.main.fragments.notifications;

import android.view.View;
import android.widget.ImageView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface NotificationView extends FragmentView {

    ConfigurableTextView getTitleView();

    ConfigurableTextView getHeadlineView();

    ImageView getImageView();

    ConfigurableTextView getBodyView();

    ConfigurableButton getActionButton();

    ConfigurableButton getTroubleshootingButton();

    View getBackButton();

    ImageView getPlayButton();
}

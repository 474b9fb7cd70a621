/*
 * Lets the presenter reach the detail screen's widgets and bind the next-notification preview
 * without depending on the fragment class.
 */
package com.brarera.iqos.main.fragments.notifications_nbw2;

import android.view.View;
import android.widget.ImageView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface NotificationView extends FragmentView {
    ImageView getVideoButton();

    ConfigurableTextView getBodyText();

    ImageView getImageView();

    View getBackButton();

    ConfigurableTextView getTitleText();

    ConfigurableTextView getHeadlineText();

    /**
     * Null means there is no following notification to preview.
     */
    void bindNotification(Notification2 notification);

    ConfigurableButton getActionButton();
}

/*
 * Contract for a screen that shows a titled list of feature items and a single notification; every
 * argument may be null.
 */
package com.brarera.iqos.main.fragments.notification_inbox.kodak_update;

import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.util.List;

import features.FeatureItem;

import org.jetbrains.annotations.Nullable;

public interface KodakUpdateView extends FragmentPresenter {

    void showUpdateItems(@Nullable String titleText, @Nullable List<? extends FeatureItem> items);

    void showNotification(@Nullable Notification2 notification);
}

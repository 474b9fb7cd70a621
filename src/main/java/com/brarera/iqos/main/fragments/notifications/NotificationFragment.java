/*
 * Hosts the notification detail screen: it inflates the layout, keeps references to its widgets
 * and hands every user action and lifecycle step to a NotificationPresenterImpl built in the
 * constructor. The presenter drives the screen back through the NotificationView getters, setting
 * visibility, text and images on the widgets kept here. Widget references are assigned in
 * onCreateView, and the presenter's loadNotification runs in onViewCreated, so content is filled
 * in only once the views exist. onResume and onPause are forwarded so the presenter can open and
 * close its event subscription in step with the fragment.
 */
package com.brarera.iqos.main.fragments.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class NotificationFragment extends BaseFragment2 implements NotificationView {

    /**
     * Created once per fragment instance with this fragment as its view target; it stays the same
     * while the widget fields below are reassigned on each onCreateView.
     */
    private final NotificationPresenter presenter;

    // region View references
    private ConfigurableTextView titleView;
    private ConfigurableTextView headlineView;
    private ImageView imageView;
    private ConfigurableTextView bodyView;
    private ConfigurableButton actionButton;
    private View backButton;
    private View deleteButton;
    private ImageView playButton;
    private ConfigurableButton troubleshootingButton;
    // endregion

    public NotificationFragment() {
        screenName = "NOTIFICATION";
        // The presenter is built before any view exists, so its getters return null until
        // onCreateView has run.
        presenter = new NotificationPresenterImpl(this);
    }

    /**
     * Must run after the findViewById lookups in onCreateView, because each referenced view is
     * dereferenced here; a layout missing one of these ids fails with a NullPointerException.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        deleteButton.setOnClickListener(this::onDeleteClicked);
        actionButton.setOnClickListener(this::onActionClicked);
        troubleshootingButton.setOnClickListener(this::onTroubleshootingClicked);
        // The play overlay and the image both route to the presenter's onMediaClicked, so tapping
        // either opens the same media.
        playButton.setOnClickListener(this::onPlayClicked);
        imageView.setOnClickListener(this::onImageClicked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_notification, container, false);
        // region Get references
        backButton = contentView.findViewById(R.id.notification_screen_back_button);
        deleteButton = contentView.findViewById(R.id.notification_screen_delete_button);
        headlineView = contentView.findViewById(R.id.notification_screen_headline);
        titleView = contentView.findViewById(R.id.notification_screen_title);
        imageView = contentView.findViewById(R.id.notification_screen_image);
        bodyView = contentView.findViewById(R.id.notification_screen_body);
        actionButton = contentView.findViewById(R.id.notification_screen_button);
        // The troubleshooting button has its own id outside the notification_screen_ prefix; the
        // presenter only makes it visible for AUTOMATIC_DEVICE_TROUBLESHOOTING notifications.
        troubleshootingButton = contentView.findViewById(R.id.automation_device_troubleshooting_notification_screen_button);
        playButton = contentView.findViewById(R.id.notification_screen_play_button);
        // endregion

        bindClickListeners();

        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the presenter dispose its StateEvent bus subscription while the screen is paused;
        // onResume opens a fresh one.
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    // region Fragment Lifecycle
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned the widget fields, which the presenter reads
        // through the getters while filling in the notification.
        presenter.loadNotification();
    }

    //endregion

    // region Click listeners
    private void onBackClicked(View view) {
        // The back button reuses the presenter's onLoadFailed, the same call that ends deletion,
        // the connected-care action and a connected StateEvent.
        presenter.onLoadFailed();
    }

    private void onDeleteClicked(View view) {
        presenter.deleteNotification();
    }

    private void onActionClicked(View view) {
        presenter.performAction();
    }

    private void onTroubleshootingClicked(View view) {
        // showDataError navigates to the DATA_ERROR_AND_SECURITY screen; this button is only shown
        // for automatic troubleshooting notifications.
        presenter.showDataError();
    }

    private void onPlayClicked(View view) {
        presenter.onMediaClicked();
    }

    private void onImageClicked(View view) {
        presenter.onMediaClicked();
    }

    //endregion

    //region Getters

    @Override
    public ImageView getPlayButton() {
        return playButton;
    }

    @Override
    public ConfigurableTextView getBodyView() {
        return bodyView;
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public ConfigurableButton getTroubleshootingButton() {
        return troubleshootingButton;
    }

    @Override
    public View getBackButton() {
        return backButton;
    }

    @Override
    public ConfigurableTextView getTitleView() {
        return titleView;
    }

    @Override
    public ConfigurableTextView getHeadlineView() {
        return headlineView;
    }

    @Override
    public ConfigurableButton getActionButton() {
        return actionButton;
    }

    //endregion
}

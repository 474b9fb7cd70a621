/*
 * Shows one inbox notification in full, with a preview of the one after it, and acts as the
 * passive view for NotificationPresenterImpl. The fragment creates its presenter in the
 * constructor and caches the widgets in onCreateView. Only then does onViewCreated call the
 * presenter's onViewReady, so the getters return inflated views when the presenter fills them.
 * Every click is forwarded to a presenter method, and onResume and onPause are mirrored so the
 * presenter can start and stop its event subscription.
 */
package com.brarera.iqos.main.fragments.notifications_nbw2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.notifications.NotificationInboxSmallView;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.store.PMIAPPM06543.R;

public class NotificationDetailFragment extends BaseFragment2 implements NotificationView {
    private final NotificationPresenter presenter;
    private View backButton;
    private View deleteButton;
    private ConfigurableTextView headlineText;
    private ConfigurableTextView titleText;
    private ConfigurableTextView bodyText;
    private ConfigurableButton actionButton;
    private ImageView playButton;
    private ImageView imageView;
    /**
     * The preview row sits inside nextNotificationContainer; bindNotification hides the container,
     * not the row, when there is nothing to preview.
     */
    private NotificationInboxSmallView nextNotificationView;
    private View nextNotificationContainer;
    private ConfigurableTextView readNextText;

    /**
     * The presenter is built here, holding this fragment as its view, so it already exists when
     * any lifecycle method or click forwards to it.
     */
    public NotificationDetailFragment() {
        screenName = "NOTIFICATION_NBW2";
        presenter = new NotificationPresenterImpl(this);
    }

    /**
     * No view is returned for a video button; taps on the play button reach the presenter through
     * onPlayClicked instead.
     */
    @Override
    public ImageView getVideoButton() {
        return null;
    }

    /**
     * Must run after every field below has been found in onCreateView, because each line
     * dereferences one. The next container, the read-next label and the preview row all lead to
     * the same presenter call.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        deleteButton.setOnClickListener(this::onDeleteClicked);
        actionButton.setOnClickListener(this::onActionClicked);
        playButton.setOnClickListener(this::onPlayClicked);
        nextNotificationContainer.setOnClickListener(this::onNextContainerClicked);
        readNextText.setOnClickListener(this::onReadNextClicked);
        nextNotificationView.setOnClickListener(this::onNextNotificationClicked);
    }

    @Override
    public void bindNotification(Notification2 notification) {
        // A null argument means there is no following notification, so the whole preview section
        // is hidden and the row is not touched.
        if (notification == null) {
            nextNotificationContainer.setVisibility(View.GONE);
            return;
        }

        nextNotificationContainer.setVisibility(View.VISIBLE);
        // The preview is a read-only row: its divider is hidden and swiping is turned off, so it
        // only reacts to taps.
        nextNotificationView.setDividerVisible(false);
        nextNotificationView.setCanSwipeBeEnabled(false);
        nextNotificationView.setNotification(notification, ConfigurationManager.getInstance().getBannerConfig());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_inbox_notification_item, container, false);

        backButton = view.findViewById(R.id.notification_screen_back_button);
        deleteButton = view.findViewById(R.id.notification_screen_delete_button);
        headlineText = (ConfigurableTextView) view.findViewById(R.id.notification_screen_headline);
        titleText = (ConfigurableTextView) view.findViewById(R.id.notification_screen_title);
        bodyText = (ConfigurableTextView) view.findViewById(R.id.notification_screen_body);
        actionButton = (ConfigurableButton) view.findViewById(R.id.notification_screen_button);
        playButton = (ImageView) view.findViewById(R.id.notification_screen_play_button);
        imageView = (ImageView) view.findViewById(R.id.notification_screen_image);
        nextNotificationView = (NotificationInboxSmallView) view.findViewById(R.id.next_notification_view);
        nextNotificationContainer = view.findViewById(R.id.notification_next_notification_container);
        readNextText = (ConfigurableTextView) view.findViewById(R.id.notification_read_next_text);
        // The label text is set from a localization key, not a literal string.
        readNextText.setTextByKey("INBOX_NEXT_MESSAGE_TITLE");

        // Listeners are bound only after all lookups above, since bindClickListeners uses every
        // field.
        bindClickListeners();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter reads the arguments and renders the current notification through the
        // getters below, so this must follow onCreateView.
        presenter.onViewReady();
    }

    /**
     * The back button is routed to the presenter's onLoadFailed, the same call the presenter makes
     * when it has nothing to show.
     */
    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    private void onDeleteClicked(View view) {
        presenter.onDeleteClicked();
    }

    private void onActionClicked(View view) {
        presenter.onActionClicked();
    }

    private void onPlayClicked(View view) {
        presenter.onMediaClicked();
    }

    private void onNextContainerClicked(View view) {
        presenter.onNextClicked();
    }

    private void onReadNextClicked(View view) {
        presenter.onNextClicked();
    }

    private void onNextNotificationClicked(View view) {
        presenter.onNextClicked();
    }

    @Override
    public ConfigurableTextView getBodyText() {
        return bodyText;
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public View getBackButton() {
        return backButton;
    }

    @Override
    public ConfigurableTextView getTitleText() {
        return titleText;
    }

    @Override
    public ConfigurableTextView getHeadlineText() {
        return headlineText;
    }

    @Override
    public ConfigurableButton getActionButton() {
        return actionButton;
    }
}

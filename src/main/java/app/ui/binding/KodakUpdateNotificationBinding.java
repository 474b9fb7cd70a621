/*
 * Holds typed references to a NestedScrollView root and its twelve required children. The inflate
 * overloads inflate the layout and pass it to bind, and bind can also wrap a view inflated
 * elsewhere. bind looks up the children in a fixed order and stops at the first missing one,
 * throwing with that id's resource name. It calls the private constructor only once all twelve are
 * found, so every field of an instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.notifications.NotificationInboxSmallView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class KodakUpdateNotificationBinding implements ViewBinding {
    /**
     * Private; getRoot hands it out typed as NestedScrollView.
     */
    @NonNull
    private final NestedScrollView root;
    @NonNull
    public final ConfigurableButton actionButton;
    @NonNull
    public final ConfigurableAppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView deleteButton;
    @NonNull
    public final ConfigurableTextView description;
    /**
     * Bound as NotificationInboxSmallView, so the view under next_notification_view must be that
     * class or a subclass, or its cast in bind throws ClassCastException.
     */
    @NonNull
    public final NotificationInboxSmallView nextNotificationView;
    @NonNull
    public final LinearLayoutCompat nextNotificationContainer;
    @NonNull
    public final ConfigurableTextView readNextText;
    @NonNull
    public final RelativeLayout screenToolbar;
    /**
     * This class sets no adapter or layout manager on the RecyclerView, so configuring it is left
     * to the caller.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConfigurableTextView subtitle;
    @NonNull
    public final ConfigurableTextView title;
    @NonNull
    public final ConfigurableTextView topTitle;

    /**
     * Takes the children in bind's lookup order and only stores them.
     */
    private KodakUpdateNotificationBinding(@NonNull NestedScrollView root,
            @NonNull ConfigurableButton actionButton,
            @NonNull ConfigurableAppCompatImageView backButton,
            @NonNull AppCompatImageView deleteButton,
            @NonNull ConfigurableTextView description,
            @NonNull NotificationInboxSmallView nextNotificationView,
            @NonNull LinearLayoutCompat nextNotificationContainer,
            @NonNull ConfigurableTextView readNextText, @NonNull RelativeLayout screenToolbar,
            @NonNull RecyclerView recycler, @NonNull ConfigurableTextView subtitle,
            @NonNull ConfigurableTextView title, @NonNull ConfigurableTextView topTitle) {
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.description = description;
        this.nextNotificationView = nextNotificationView;
        this.nextNotificationContainer = nextNotificationContainer;
        this.readNextText = readNextText;
        this.screenToolbar = screenToolbar;
        this.recycler = recycler;
        this.subtitle = subtitle;
        this.title = title;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static KodakUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KodakUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout's NestedScrollView root,
        // not parent. parent still supplies layout params, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_kodak_update_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KodakUpdateNotificationBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        // The first missing id breaks out of the block. For example, with the toolbar missing, id
        // ends as notification_screen_toolbar, and the recycler, subtitle, title and top title
        // lookups never run.
        missingId: {
            id = R.id.action_button;
            ConfigurableButton actionButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.delete_button;
            AppCompatImageView deleteButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.description;
            ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.next_notification_view;
            NotificationInboxSmallView nextNotificationView = (NotificationInboxSmallView) ViewBindings.findChildViewById(rootView, id);
            if (nextNotificationView == null) {
                break missingId;
            }

            id = R.id.notification_next_notification_container;
            LinearLayoutCompat nextNotificationContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (nextNotificationContainer == null) {
                break missingId;
            }

            id = R.id.notification_read_next_text;
            ConfigurableTextView readNextText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (readNextText == null) {
                break missingId;
            }

            id = R.id.notification_screen_toolbar;
            RelativeLayout screenToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (screenToolbar == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.subtitle;
            ConfigurableTextView subtitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Unlike the other ids, this constant is read from the R class in the
            // com.google.firebase package, so the layout's title view must carry the id that
            // resolves to it.
            id = com.google.firebase.R.id.title;
            ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_title;
            ConfigurableTextView topTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView only after all twelve children are found, so a
            // root of the wrong class passes every lookup and then throws ClassCastException.
            return new KodakUpdateNotificationBinding((NestedScrollView) rootView, actionButton,
                    backButton, deleteButton, description, nextNotificationView,
                    nextNotificationContainer, readNextText, screenToolbar, recycler, subtitle,
                    title, topTitle);
        }
        // The thrown message names the id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for item_notification_inbox_nbw1 with eight required child views. bind returns all of
 * them or throws, never a partial binding.
 */
public final class ItemNotificationInboxBinding implements c_2 {
    @m0_2
    private final RelativeLayout rootView;

    @m0_2
    public final View divider;

    @m0_2
    public final ConfigurableTextView body;

    @m0_2
    public final ConfigurableTextView date;

    @m0_2
    public final ConstraintLayout foreground;

    @m0_2
    public final ConfigurableTextView headline;

    @m0_2
    public final ConfigurableTextView label;

    @m0_2
    public final AppCompatImageView view;

    @m0_2
    public final View viewed;

    private ItemNotificationInboxBinding(@m0_2 RelativeLayout rootView, @m0_2 View divider,
            @m0_2 ConfigurableTextView body, @m0_2 ConfigurableTextView date,
            @m0_2 ConstraintLayout foreground, @m0_2 ConfigurableTextView headline,
            @m0_2 ConfigurableTextView label, @m0_2 AppCompatImageView view,
            @m0_2 View viewed) {
        this.rootView = rootView;
        this.divider = divider;
        this.body = body;
        this.date = date;
        this.foreground = foreground;
        this.headline = headline;
        this.label = label;
        this.view = view;
        this.viewed = viewed;
    }

    @Override
    @m0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static ItemNotificationInboxBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the binding root is this view. parent, if given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_notification_inbox_nbw1, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static ItemNotificationInboxBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static ItemNotificationInboxBinding bind(@m0_2 View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Ids are checked in this order, and the first missing one is reported. Reordering changes
        // which id a broken layout names.
        missingId: {
            id = R.id.item_notification_divider;
            // divider and viewed are kept as plain View, so any view type is accepted for them and
            // no cast can fail.
            View divider = d_2.a(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_body;
            ConfigurableTextView body = (ConfigurableTextView) d_2.a(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_date;
            ConfigurableTextView date = (ConfigurableTextView) d_2.a(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_foreground;
            ConstraintLayout foreground = (ConstraintLayout) d_2.a(rootView, id);
            if (foreground == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_headline;
            ConfigurableTextView headline = (ConfigurableTextView) d_2.a(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_label;
            ConfigurableTextView label = (ConfigurableTextView) d_2.a(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_view;
            // A view with this id that is not an AppCompatImageView throws ClassCastException
            // instead of the missing-view exception.
            AppCompatImageView view = (AppCompatImageView) d_2.a(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_viewed;
            View viewed = d_2.a(rootView, id);
            if (viewed == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. This cast is checked only after every child has
            // been found.
            return new ItemNotificationInboxBinding((RelativeLayout) rootView, divider, body, date, foreground, headline, label, view, viewed);
        }
        // getResourceName throws Resources.NotFoundException for an unknown id, which replaces the
        // intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

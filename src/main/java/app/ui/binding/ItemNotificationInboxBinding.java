/*
 * Binds a notification inbox row: a RelativeLayout root holding a divider, a ConstraintLayout
 * foreground, headline, body, date and label texts, an image view and a plain view named viewed.
 * inflate and its no-parent overload inflate R.layout.item_notification_inbox_nbw1 and pass the
 * result to bind, which resolves all eight children by id in a fixed order. The binding is built
 * only when every lookup succeeds. Otherwise bind throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationInboxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Kept as a plain View, with no cast applied when it is found, so any widget type under this
     * id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConfigurableTextView body;

    @NonNull
    public final ConfigurableTextView date;

    @NonNull
    public final ConstraintLayout foreground;

    @NonNull
    public final ConfigurableTextView headline;

    @NonNull
    public final ConfigurableTextView label;

    @NonNull
    public final AppCompatImageView view;

    /**
     * Also an uncast View, so any widget type in the XML is accepted for this id.
     */
    @NonNull
    public final View viewed;

    private ItemNotificationInboxBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull ConfigurableTextView body, @NonNull ConfigurableTextView date,
            @NonNull ConstraintLayout foreground, @NonNull ConfigurableTextView headline,
            @NonNull ConfigurableTextView label, @NonNull AppCompatImageView view,
            @NonNull View viewed) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches. Attaching happens below
        // only when requested, so a true flag with a null parent ends in a NullPointerException
        // from addView.
        View root = inflater.inflate(R.layout.item_notification_inbox_nbw1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationInboxBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // With eight lookups, a row missing both date and label reports only date, since date is
        // searched third and label sixth.
        missingId: {
            id = R.id.item_notification_divider;
            // No cast here, so this step can fail only by returning null, not by
            // ClassCastException.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_body;
            ConfigurableTextView body = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_date;
            ConfigurableTextView date = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_foreground;
            ConstraintLayout foreground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (foreground == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_headline;
            ConfigurableTextView headline = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_label;
            ConfigurableTextView label = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_view;
            // This lookup needs the view to be an AppCompatImageView or a subclass; otherwise the
            // cast throws before the null check.
            AppCompatImageView view = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.item_notification_inbox_viewed;
            View viewed = ViewBindings.findChildViewById(rootView, id);
            if (viewed == null) {
                break missingId;
            }

            return new ItemNotificationInboxBinding((RelativeLayout) rootView, divider, body, date, foreground, headline, label, view, viewed);
        }
        // Java's definite-assignment rule accepts this read because every break comes after id is
        // set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

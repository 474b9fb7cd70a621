/*
 * Binds the item_nbw2_usage_calendar_day_name layout, a ConstraintLayout holding one text view, to
 * a holder. inflate creates the tree and passes it to bind. bind builds the holder only after
 * finding day_name_text and throws a NullPointerException naming that ID otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class NbwUsageCalendarDayNameBinding implements ViewBinding {

    /**
     * Root view of the layout; getRoot returns it with its concrete ConstraintLayout type, so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child bound by this class, looked up by day_name_text.
     */
    @NonNull
    public final ConfigurableTextView dayNameText;

    private NbwUsageCalendarDayNameBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConfigurableTextView configurableTextView
    ) {
        rootView = constraintLayout;
        dayNameText = configurableTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NbwUsageCalendarDayNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NbwUsageCalendarDayNameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // False is passed for attach so the returned view is the layout root, not the parent; the
        // parent, when given, only shapes the root's layout params.
        View view = inflater.inflate(R.layout.item_nbw2_usage_calendar_day_name, parent, false);

        if(attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static NbwUsageCalendarDayNameBinding bind(@NonNull final View rootView) {
        // There is a single required view, so no running id variable is needed; the ID in the
        // error is fixed.
        final ConfigurableTextView dayNameText = ViewBindings.findChildViewById(rootView, R.id.day_name_text);
        if(dayNameText == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.day_name_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // If the root handed to bind is not a ConstraintLayout, this cast throws
        // ClassCastException.
        return new NbwUsageCalendarDayNameBinding((ConstraintLayout) rootView, dayNameText);
    }
}

/*
 * Wraps the item_nbw2_usage_calendar_day_number layout, a ConstraintLayout root holding a single
 * day_text ConfigurableTextView, and exposes that text view once bind has confirmed that it
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class UsageCalendarDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.day_text. This is the only child that the binding requires.
     */
    @NonNull
    public final ConfigurableTextView dayText;

    private UsageCalendarDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConfigurableTextView dayText) {
        this.rootView = rootView;
        this.dayText = dayText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsageCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that the layout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_nbw2_usage_calendar_day_number, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsageCalendarDayBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // With a single lookup, any failure message always names day_text.
        missingId: {
            id = R.id.day_text;
            ConfigurableTextView dayText = ViewBindings.findChildViewById(rootView, R.id.day_text);
            if (dayText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new UsageCalendarDayBinding((ConstraintLayout) rootView, dayText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

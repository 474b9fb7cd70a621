/*
 * Binds remove_stick_item_layout, whose root is a ScrollView holding a ConfigurableButton and
 * three ConfigurableTextView children. inflate and inflateWithParent inflate the layout and hand
 * its root to bind. bind finds the four children and either throws naming the first missing id or
 * returns them as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * The field names are shorter than the ids they come from: each id carries a
 * remove_broken_stick_instruction_ prefix that the fields drop.
 */
public final class RemoveStickItemBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ConfigurableButton actionButton;

    @NonNull
    public final ConfigurableTextView description;

    @NonNull
    public final ConfigurableTextView header;

    @NonNull
    public final ConfigurableTextView subtitle;

    private RemoveStickItemBinding(@NonNull ScrollView root,
            @NonNull ConfigurableButton actionButton, @NonNull ConfigurableTextView description,
            @NonNull ConfigurableTextView header, @NonNull ConfigurableTextView subtitle) {
        this.root = root;
        this.actionButton = actionButton;
        this.description = description;
        this.header = header;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Requires a ScrollView root with all four ids below it; each call searches the tree afresh.
     */
    @NonNull
    public static RemoveStickItemBinding bind(@NonNull View view) {
        // On leaving the block early, id holds the view that was not found.
        int id;
        missingId:
        {
            // Lookups run as action button, description, header, then subtitle, so with several
            // views missing the action button's id is the one reported.
            id = R.id.remove_broken_stick_instruction_action_button;
            com.obdefen.support.configurable.views.ConfigurableButton actionButton = (com.obdefen.support.configurable.views.ConfigurableButton) ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.remove_broken_stick_instruction_description;
            com.obdefen.support.configurable.views.ConfigurableTextView description = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.remove_broken_stick_instruction_header;
            com.obdefen.support.configurable.views.ConfigurableTextView header = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.remove_broken_stick_instruction_subtitle;
            com.obdefen.support.configurable.views.ConfigurableTextView subtitle = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }
            // The root is cast to ScrollView; a layout with a different top view fails here with
            // ClassCastException.
            return new RemoveStickItemBinding((ScrollView) view, actionButton, description, header, subtitle);
        }
        // Reached only on a miss, with id still holding the lookup that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RemoveStickItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled below so that bind receives this root rather than the parent.
        View root = inflater.inflate(R.layout.remove_stick_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates without a parent, so the root is not attached and its layout_ attributes are not
     * applied.
     */
    @NonNull
    public static RemoveStickItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }
}

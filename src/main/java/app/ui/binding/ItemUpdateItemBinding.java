/*
 * Gives typed access to the seven child views of the update-item layout under a ConstraintLayout
 * root: two action buttons, a container, a description, an icon, a title and a top title. A
 * binding exists only after bind has found each of those children, so code holding one can use
 * every field without null checks. The inflate overloads create the layout from resources and
 * route the result through bind, adding it to a parent first when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * The type Item update item binding.
 */
public final class ItemUpdateItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * actionButton and actionButtonDark are separate views, and nothing in this class chooses
     * between them; showing or hiding each is left to the caller.
     */
    @NonNull
    public final ConfigurableButton actionButton;

    @NonNull
    public final ConfigurableButton actionButtonDark;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ConfigurableTextView description;

    /**
     * The icon has its own image view type rather than AppCompatImageView, so the view found under
     * this ID must be of that class, or the generic assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final ConfigurableAppCompatImageView icon;

    @NonNull
    public final ConfigurableTextView title;

    @NonNull
    public final ConfigurableTextView topTitle;

    private ItemUpdateItemBinding(@NonNull ConstraintLayout root,
                                  @NonNull ConfigurableButton actionButton,
                                  @NonNull ConfigurableButton actionButtonDark,
                                  @NonNull LinearLayout itemContainer,
                                  @NonNull ConfigurableTextView description,
                                  @NonNull ConfigurableAppCompatImageView icon,
                                  @NonNull ConfigurableTextView title,
                                  @NonNull ConfigurableTextView topTitle) {
        this.root = root;
        this.actionButton = actionButton;
        this.actionButtonDark = actionButtonDark;
        this.itemContainer = itemContainer;
        this.description = description;
        this.icon = icon;
        this.title = title;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Bind item update item binding.
     *
     * @param view the view
     * @return the item update item binding
     */
    @NonNull
    public static ItemUpdateItemBinding bind(@NonNull View view) {
        // Updated before each lookup so that, after the nested checks, it names the first child
        // that could not be found.
        int id;
        id = R.id.item_update_item_action_button;
        // Seven nested checks run in field order; a null at any depth skips all later lookups and
        // falls through to the error.
        ConfigurableButton actionButton = ViewBindings.findChildViewById(view, R.id.item_update_item_action_button);
        if (actionButton != null) {
            id = R.id.item_update_item_action_button_dark;
            ConfigurableButton actionButtonDark = ViewBindings.findChildViewById(view, R.id.item_update_item_action_button_dark);
            if (actionButtonDark != null) {
                id = R.id.item_update_item_container;
                LinearLayout itemContainer = ViewBindings.findChildViewById(view, R.id.item_update_item_container);
                if (itemContainer != null) {
                    id = R.id.item_update_item_description;
                    ConfigurableTextView description = ViewBindings.findChildViewById(view, R.id.item_update_item_description);
                    if (description != null) {
                        id = R.id.item_update_item_icon;
                        ConfigurableAppCompatImageView icon = ViewBindings.findChildViewById(view, R.id.item_update_item_icon);
                        if (icon != null) {
                            id = R.id.item_update_item_title;
                            ConfigurableTextView title = ViewBindings.findChildViewById(view, R.id.item_update_item_title);
                            if (title != null) {
                                id = R.id.item_update_item_top_title;
                                ConfigurableTextView topTitle = ViewBindings.findChildViewById(view, R.id.item_update_item_top_title);
                                if (topTitle != null) {
                                    // Only this innermost branch builds the binding, and the root
                                    // cast requires the layout's top-level view to be a
                                    // ConstraintLayout.
                                    return new ItemUpdateItemBinding((ConstraintLayout) view, actionButton, actionButtonDark,
                                            itemContainer, description, icon, title, topTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first six children exist but topTitle does not, id is
        // item_update_item_top_title and the message names that resource. If actionButton is
        // missing, id is still the first ID assigned.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate item update item binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item update item binding
     */
    @NonNull
    public static ItemUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned View is the layout root, not the parent,
        // before the optional attach below.
        View root = inflater.inflate(R.layout.item_device_settings_update_item_layout, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate item update item binding.
     *
     * @param inflater the inflater
     * @return the item update item binding
     */
    @NonNull
    public static ItemUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters declared on the root are dropped and the caller
        // must supply them when adding the view.
        return inflate(inflater, null, false);
    }
}

/*
 * Wraps the tile layout's root and five named children (two images, a button container, its text
 * and a title) in one immutable object. bind walks the children in the same order as the fields
 * and fails fast on the first one that is absent. Both inflate overloads build the layout from
 * resources and pass its root to bind, so every instance has passed the same check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * The type Item tile binding.
 */
public final class ItemTileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final AppCompatImageView backgroundImage;

    /**
     * The button is a LinearLayout container rather than a Button view; its text is exposed
     * separately as buttonText.
     */
    @NonNull
    public final LinearLayout button;

    @NonNull
    public final ConfigurableTextView buttonText;

    @NonNull
    public final ConfigurableTextView title;

    private ItemTileBinding(@NonNull ConstraintLayout root,
                            @NonNull AppCompatImageView arrow,
                            @NonNull AppCompatImageView backgroundImage,
                            @NonNull LinearLayout button,
                            @NonNull ConfigurableTextView buttonText,
                            @NonNull ConfigurableTextView title) {
        this.root = root;
        this.arrow = arrow;
        this.backgroundImage = backgroundImage;
        this.button = button;
        this.buttonText = buttonText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Bind item tile binding.
     *
     * @param view the view
     * @return the item tile binding
     */
    @NonNull
    public static ItemTileBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress. Each successful step moves it to the next child,
        // so on exit it points at the first one not found.
        int id;
        id = R.id.item_tile_arrow;
        // A lookup finds any descendant with the ID, not only a direct child, and yields null when
        // none matches.
        AppCompatImageView arrow = ViewBindings.findChildViewById(view, R.id.item_tile_arrow);
        if (arrow != null) {
            id = R.id.item_tile_background_image;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(view, R.id.item_tile_background_image);
            if (backgroundImage != null) {
                id = R.id.item_tile_button;
                LinearLayout button = ViewBindings.findChildViewById(view, R.id.item_tile_button);
                if (button != null) {
                    id = R.id.item_tile_button_text;
                    ConfigurableTextView buttonText = ViewBindings.findChildViewById(view, R.id.item_tile_button_text);
                    if (buttonText != null) {
                        id = R.id.item_tile_title;
                        ConfigurableTextView title = ViewBindings.findChildViewById(view, R.id.item_tile_title);
                        if (title != null) {
                            // Reached only when all five lookups succeed; the root must be a
                            // ConstraintLayout or the cast throws.
                            return new ItemTileBinding((ConstraintLayout) view, arrow, backgroundImage, button, buttonText, title);
                        }
                    }
                }
            }
        }
        // Example: if the arrow, background image and button are found but buttonText is absent,
        // id is left at item_tile_button_text, and the thrown NullPointerException names that
        // resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate item tile binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item tile binding
     */
    @NonNull
    public static ItemTileBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's layout attributes be read for that parent type, while
        // attach set to false keeps the inflated root as the value handed to bind.
        View root = inflater.inflate(R.layout.item_tile_layout, parent, false);
        // Adding the view here ends in the same tree as attaching during inflation but keeps the
        // root in hand. On this path the parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate item tile binding.
     *
     * @param inflater the inflater
     * @return the item tile binding
     */
    @NonNull
    public static ItemTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached and without a parent's layout parameters, so the caller must
        // supply them when adding it somewhere.
        return inflate(inflater, null, false);
    }
}

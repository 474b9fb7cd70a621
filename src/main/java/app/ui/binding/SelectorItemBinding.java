/*
 * Wraps item_selector, a RelativeLayout row with an icon, a progress bar, a radio button and a
 * text label. The inflate overloads build the row and pass it to bind, which fills the fields from
 * lookups under the root. bind returns the binding only when every lookup succeeds, otherwise it
 * throws naming the first missing id. The container field is not looked up: it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.firebase.R;

public final class SelectorItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Same object as root: bind casts rootView once for container and again for the constructor's
     * root argument.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final ConfigurableTextView text;

    private SelectorItemBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView icon,
            @NonNull RelativeLayout container, @NonNull ProgressBar progressBar,
            @NonNull AppCompatRadioButton radioButton, @NonNull ConfigurableTextView text) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.progressBar = progressBar;
        this.radioButton = radioButton;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only contributes layout params; attachment happens below and only when
        // attachToParent is true.
        View root = inflater.inflate(com.brarera.store.PMIAPPM06543.R.layout.item_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectorItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves it holding the id that was not found,
        // which the throw below then names.
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Taken from the root by cast, so it needs no null check; it sits between lookups and
            // does not change id, so a later miss is still reported correctly.
            RelativeLayout container = (RelativeLayout) rootView;

            id = com.brarera.store.PMIAPPM06543.R.id.progress_bar;
            // Like the other lookups, this searches only below rootView, so a progress bar placed
            // as the root would not be found.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.brarera.store.PMIAPPM06543.R.id.selector_radio;
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = com.brarera.store.PMIAPPM06543.R.id.selector_text;
            ConfigurableTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The first argument and container are the same cast view, so getRoot and container
            // always return one RelativeLayout.
            return new SelectorItemBinding((RelativeLayout) rootView, icon, container, progressBar, radioButton, text);
        }
        // Reached only after a break, with id still holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

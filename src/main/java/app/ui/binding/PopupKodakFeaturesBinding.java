/*
 * Wraps the popup_kodak_features layout, holding nine child views: close and icon images, three
 * text views, a text view named textButton, dark and light buttons, and a RecyclerView. The
 * inflate overloads create the view tree and delegate to bind. bind resolves the nine children one
 * by one in nested checks and builds the binding only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class PopupKodakFeaturesBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ConfigurableButton darkButton;

    @NonNull
    public final ConfigurableTextView description;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConfigurableButton lightButton;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ConfigurableTextView subtitle;

    @NonNull
    public final ConfigurableTextView textButton;

    @NonNull
    public final ConfigurableTextView title;

    private PopupKodakFeaturesBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView closeButton, @NonNull ConfigurableButton darkButton, @NonNull ConfigurableTextView description, @NonNull AppCompatImageView icon, @NonNull ConfigurableButton lightButton, @NonNull RecyclerView recycler, @NonNull ConfigurableTextView subtitle, @NonNull ConfigurableTextView textButton, @NonNull ConfigurableTextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.darkButton = darkButton;
        this.description = description;
        this.icon = icon;
        this.lightButton = lightButton;
        this.recycler = recycler;
        this.subtitle = subtitle;
        this.textButton = textButton;
        this.title = title;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupKodakFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the popup's root is created detached and its XML layout params
        // are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupKodakFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the NestedScrollView root. Parent still
        // supplies layout params, and it must be non-null when attachToParent is true because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.popup_kodak_features, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupKodakFeaturesBinding bind(@NonNull View rootView) {
        // id always holds the ID of the current lookup. A null result skips all deeper checks and
        // leaves id pointing at the missing view. For example, if the first five views resolve but
        // recycler does not, the message names recycler.
        int id;
        id = R.id.close_button;
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.dark_button;
            ConfigurableButton darkButton = ViewBindings.findChildViewById(rootView, id);
            if (darkButton != null) {
                id = R.id.description;
                ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    // The icon ID, and later the title ID, are read from the com.google.firebase.R
                    // class rather than the app's own R. The lookup matches whatever numeric value
                    // that constant holds.
                    id = com.google.firebase.R.id.icon;
                    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = R.id.light_button;
                        ConfigurableButton lightButton = ViewBindings.findChildViewById(rootView, id);
                        if (lightButton != null) {
                            id = R.id.recycler;
                            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
                            if (recycler != null) {
                                id = R.id.subtitle;
                                ConfigurableTextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    id = R.id.text_button;
                                    // The lookup is typed by the declared field, so the view with
                                    // ID text_button must be a ConfigurableTextView or the
                                    // assignment throws ClassCastException.
                                    ConfigurableTextView textButton = ViewBindings.findChildViewById(rootView, id);
                                    if (textButton != null) {
                                        id = com.google.firebase.R.id.title;
                                        ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            // Reached only after all nine lookups return non-null.
                                            // The cast requires the layout root to be a
                                            // NestedScrollView.
                                            return new PopupKodakFeaturesBinding((NestedScrollView) rootView, closeButton, darkButton, description, icon, lightButton, recycler, subtitle, textButton, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the remembered ID into a readable resource name. It throws
        // Resources.NotFoundException if that ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

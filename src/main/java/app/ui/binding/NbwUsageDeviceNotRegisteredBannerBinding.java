/*
 * Binds the layout_nbw2_usage_device_not_registered_banner tree: a CardView with a description, an
 * icon and a title. inflate builds and optionally attaches the tree. bind then looks up three
 * children and throws with the name of the first missing id. The container field is the root card
 * itself rather than a separate child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class NbwUsageDeviceNotRegisteredBannerBinding implements ViewBinding {
    /**
     * Same object as container once bound.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final ConfigurableTextView description;

    @NonNull
    public final CardView container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConfigurableTextView title;

    private NbwUsageDeviceNotRegisteredBannerBinding(@NonNull CardView root,
            @NonNull ConfigurableTextView description, @NonNull CardView container,
            @NonNull AppCompatImageView icon, @NonNull ConfigurableTextView title) {
        this.root = root;
        this.description = description;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static NbwUsageDeviceNotRegisteredBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NbwUsageDeviceNotRegisteredBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the card, not parent.
        View view = inflater.inflate(R.layout.layout_nbw2_usage_device_not_registered_banner, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attaching.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NbwUsageDeviceNotRegisteredBannerBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.description;
            ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The root is used as container with no lookup, so it can never be reported missing; a
            // non-CardView root fails here with a ClassCastException.
            CardView container = (CardView) rootView;

            // icon and title take their ids from the Firebase library's R class rather than the
            // app's, so the layout must use those same ids.
            id = com.google.firebase.R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = com.google.firebase.R.id.title;
            ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new NbwUsageDeviceNotRegisteredBannerBinding((CardView) rootView, description, container, icon, title);
        }
        // id holds the lookup that failed when this line is reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

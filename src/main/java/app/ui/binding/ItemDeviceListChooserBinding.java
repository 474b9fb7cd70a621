/*
 * Binds a list-item layout with a linear layout root to a device image and a button that shows the
 * device name. bind checks both ids in order and returns an instance only when both resolve under
 * the root. inflate creates the item and passes its detached root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemDeviceListChooserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView deviceImage;

    /**
     * A ConfigurableButton, not a text view, even though it carries the device name.
     */
    @NonNull
    public final ConfigurableButton deviceName;

    private ItemDeviceListChooserBinding(@NonNull final LinearLayout root,
            @NonNull final AppCompatImageView deviceImage,
            @NonNull final ConfigurableButton deviceName) {
        this.root = root;
        this.deviceImage = deviceImage;
        this.deviceName = deviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDeviceListChooserBinding bind(@NonNull final View rootView) {
        // Keeps the id of the current lookup, so the thrown message names whichever of the image
        // or name button is missing.
        int id;
        id = R.id.device_list_chooser_device_image;
        AppCompatImageView deviceImage = ViewBindings.findChildViewById(rootView, R.id.device_list_chooser_device_image);
        if (deviceImage != null) {
            id = R.id.device_list_chooser_device_name;
            ConfigurableButton deviceName = ViewBindings.findChildViewById(rootView, R.id.device_list_chooser_device_name);
            if (deviceName != null) {
                // Throws ClassCastException if the item root is not a LinearLayout.
                return new ItemDeviceListChooserBinding((LinearLayout) rootView, deviceImage, deviceName);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDeviceListChooserBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false, inflate returns the item root and uses the parent only for
        // layout parameters. addView then attaches the root when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_device_list_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceListChooserBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

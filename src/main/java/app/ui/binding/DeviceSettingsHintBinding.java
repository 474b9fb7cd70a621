/*
 * Wraps the inflated device settings hint layout and holds typed references to its arrow image,
 * hand image and description text. Each inflate overload inflates the layout and passes the result
 * to bind. bind looks up each child by ID and calls the private constructor, so every instance
 * comes from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceSettingsHintBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final ConfigurableTextView description;

    @NonNull
    public final AppCompatImageView hand;

    private DeviceSettingsHintBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView arrow, @NonNull ConfigurableTextView description, @NonNull AppCompatImageView hand) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.description = description;
        this.hand = hand;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceSettingsHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceSettingsHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root rather than the
        // parent. Parent is still passed so the root gets layout params for that container. If
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.device_settings_hint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceSettingsHintBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. When a lookup returns null, the nested checks fall through
        // with id still set to that view. For example, if arrow and description are found but hand
        // is not, the message names device_settings_hint_hand.
        int id;
        id = R.id.device_settings_hint_arrow;
        AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            id = R.id.device_settings_hint_description;
            ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.device_settings_hint_hand;
                AppCompatImageView hand = ViewBindings.findChildViewById(rootView, id);
                if (hand != null) {
                    // The cast requires the layout root to be a RelativeLayout; any other root
                    // type fails here with ClassCastException.
                    return new DeviceSettingsHintBinding((RelativeLayout) rootView, arrow, description, hand);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

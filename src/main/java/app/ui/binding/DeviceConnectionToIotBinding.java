/*
 * Wraps the inflated fragment_device_connection_to_iot layout and gives typed access to its
 * NestedScrollView root and thirteen required child views. Both inflate overloads end in bind,
 * which can also wrap a view inflated elsewhere. bind looks up every child by id and calls the
 * private constructor only after all of them are found, so every public field of an instance is
 * non-null. A layout lacking any of the ids fails at once with an exception that names that id,
 * instead of producing a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceConnectionToIotBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, so callers get the root with its concrete
     * NestedScrollView type.
     */
    @NonNull
    private final NestedScrollView root;
    @NonNull
    public final DeviceAssetsView assets;
    @NonNull
    public final ConfigurableAppCompatImageView backButton;
    @NonNull
    public final ConfigurableTextView description;
    @NonNull
    public final ConstraintLayout deviceBackground;
    @NonNull
    public final ConfigurableButton registrationButton;
    @NonNull
    public final ConfigurableButton skipButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout tipsContainer;
    @NonNull
    public final ConfigurableTextView tipsDescription;
    @NonNull
    public final ConfigurableButton tipsExplore;
    @NonNull
    public final ConfigurableTextView tipsTitle;
    @NonNull
    public final ConfigurableTextView title;
    /**
     * Found under progress_container, the only id here without the device_connection_to_iot
     * prefix; bind still requires it like the others.
     */
    @NonNull
    public final ConstraintLayout progressContainer;

    /**
     * Private, so bind is the one way to build an instance; it only stores what it is given and
     * checks nothing itself.
     */
    private DeviceConnectionToIotBinding(@NonNull NestedScrollView root,
            @NonNull DeviceAssetsView assets, @NonNull ConfigurableAppCompatImageView backButton,
            @NonNull ConfigurableTextView description,
            @NonNull ConstraintLayout deviceBackground,
            @NonNull ConfigurableButton registrationButton,
            @NonNull ConfigurableButton skipButton, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout tipsContainer,
            @NonNull ConfigurableTextView tipsDescription,
            @NonNull ConfigurableButton tipsExplore, @NonNull ConfigurableTextView tipsTitle,
            @NonNull ConfigurableTextView title,
            @NonNull ConstraintLayout progressContainer) {
        this.root = root;
        this.assets = assets;
        this.backButton = backButton;
        this.description = description;
        this.deviceBackground = deviceBackground;
        this.registrationButton = registrationButton;
        this.skipButton = skipButton;
        this.progressBar = progressBar;
        this.tipsContainer = tipsContainer;
        this.tipsDescription = tipsDescription;
        this.tipsExplore = tipsExplore;
        this.tipsTitle = tipsTitle;
        this.title = title;
        this.progressContainer = progressContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DeviceConnectionToIotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceConnectionToIotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout's own root
        // rather than parent, and that root is the view bind must receive; parent is still passed
        // so the root gets layout params for that container.
        View root = inflater.inflate(R.layout.fragment_device_connection_to_iot, parent, false);
        if (attachToParent) {
            // Attaching after inflation gives the same result as letting the inflater attach,
            // while keeping a reference to the root itself.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceConnectionToIotBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        // A lookup that comes back null breaks out of this labeled block and skips the
        // constructor. Lookups run in a fixed order and stop at the first miss: with assets
        // present but no back button, id is left as the back button id and the later ids are never
        // checked.
        missingId: {
            id = R.id.device_connection_to_iot_assets;
            DeviceAssetsView assets = (DeviceAssetsView) ViewBindings.findChildViewById(rootView, id);
            if (assets == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_back_button;
            ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_description;
            ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_device_background;
            ConstraintLayout deviceBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (deviceBackground == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_outside_registration_button;
            ConfigurableButton registrationButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
            if (registrationButton == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_outside_skip_button;
            ConfigurableButton skipButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_tips_container;
            LinearLayout tipsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tipsContainer == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_tips_description;
            ConfigurableTextView tipsDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsDescription == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_tips_explore;
            ConfigurableButton tipsExplore = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
            if (tipsExplore == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_tips_title;
            ConfigurableTextView tipsTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            id = R.id.device_connection_to_iot_title;
            ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.progress_container;
            ConstraintLayout progressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views; the root cast throws
            // ClassCastException if the bound view is not a NestedScrollView.
            return new DeviceConnectionToIotBinding((NestedScrollView) rootView, assets, backButton,
                    description, deviceBackground, registrationButton, skipButton, progressBar,
                    tipsContainer, tipsDescription, tipsExplore, tipsTitle, title,
                    progressContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, so a caller that wants to catch them must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

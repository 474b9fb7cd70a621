/*
 * Wraps the item_device_list_pager layout so callers reach its required views through typed fields
 * rather than repeated id lookups. Both inflate overloads build the layout and pass it to bind,
 * which looks up six child views by id, stops at the first one not found, and otherwise builds the
 * instance. bind can also wrap a view that was inflated elsewhere. The root is a
 * ConfigurableMotionLayout that is held twice: as the private root returned by getRoot and as the
 * public motionLayout field. Every field is final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableMotionLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brarera.iqos.views.DeviceAssetsWithShadowView;
import com.brarera.iqos.views.DeviceColorBackgroundImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class DevicePagerBinding implements ViewBinding {
    @NonNull
    private final ConfigurableMotionLayout root;

    @NonNull
    public final DeviceAssetsWithShadowView deviceAssets;

    @NonNull
    public final DeviceColorBackgroundImageView deviceBackground;

    @NonNull
    public final ConstraintLayout deviceContainer;

    @NonNull
    public final FrameLayout settingsItemsContainer;

    @NonNull
    public final RecyclerView settingsItemsList;

    @NonNull
    public final FloatingActionButton pauseFab;

    /**
     * Same object as root: bind passes the cast rootView for both constructor arguments, so a
     * change to one is seen through the other.
     */
    @NonNull
    public final ConfigurableMotionLayout motionLayout;

    private DevicePagerBinding(@NonNull ConfigurableMotionLayout root,
            @NonNull DeviceAssetsWithShadowView deviceAssets,
            @NonNull DeviceColorBackgroundImageView deviceBackground, @NonNull ConstraintLayout deviceContainer,
            @NonNull FrameLayout settingsItemsContainer, @NonNull RecyclerView settingsItemsList,
            @NonNull FloatingActionButton pauseFab, @NonNull ConfigurableMotionLayout motionLayout) {
        this.root = root;
        this.deviceAssets = deviceAssets;
        this.deviceBackground = deviceBackground;
        this.deviceContainer = deviceContainer;
        this.settingsItemsContainer = settingsItemsContainer;
        this.settingsItemsList = settingsItemsList;
        this.pauseFab = pauseFab;
        this.motionLayout = motionLayout;
    }

    /**
     * Narrows the ViewBinding return type to the layout's actual root class, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConfigurableMotionLayout getRoot() {
        return root;
    }

    @NonNull
    public static DevicePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DevicePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. The view is added on the next lines, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_device_list_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DevicePagerBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was absent. Lookups run in field order and only the first miss is reported: if the
        // background is missing, the message names item_device_list_device_background and the
        // later ids are never tried.
        int id;
        missingId: {
            id = R.id.item_device_list_device_assets_view;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no descendant has the id.
            DeviceAssetsWithShadowView deviceAssets = ViewBindings.findChildViewById(rootView, id);
            if (deviceAssets == null) {
                break missingId;
            }
            id = R.id.item_device_list_device_background;
            DeviceColorBackgroundImageView deviceBackground = ViewBindings.findChildViewById(rootView, id);
            if (deviceBackground == null) {
                break missingId;
            }
            id = R.id.item_device_list_device_device_container;
            ConstraintLayout deviceContainer = ViewBindings.findChildViewById(rootView, id);
            if (deviceContainer == null) {
                break missingId;
            }
            id = R.id.item_device_list_device_settings_items_container;
            FrameLayout settingsItemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsItemsContainer == null) {
                break missingId;
            }
            id = R.id.item_device_list_device_settings_items_list;
            RecyclerView settingsItemsList = ViewBindings.findChildViewById(rootView, id);
            if (settingsItemsList == null) {
                break missingId;
            }
            id = R.id.item_device_list_device_settings_pause_fab;
            FloatingActionButton pauseFab = ViewBindings.findChildViewById(rootView, id);
            if (pauseFab == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so a root of another type ends in
            // ClassCastException instead of the missing-view message.
            ConfigurableMotionLayout motionLayout = (ConfigurableMotionLayout) rootView;
            return new DevicePagerBinding((ConfigurableMotionLayout) rootView, deviceAssets, deviceBackground, deviceContainer, settingsItemsContainer, settingsItemsList, pauseFab, motionLayout);
        }
        // Reached only through a break, and it turns the last tried id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

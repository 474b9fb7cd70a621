/*
 * Gives typed access to the fragment_cloud_size screen inside a NestedScrollView root. It binds a
 * back ImageView, reduced and regular sets each made of a RelativeLayout, an icon and a
 * RadioButton, a further icon, and a save button. inflate creates the tree and delegates to bind,
 * which resolves nine children by id. bind then either builds the binding through the private
 * constructor or throws naming the first id it could not resolve. The binding only exposes views
 * and sets up no listeners or selection logic.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentCloudSizeBinding implements ViewBinding {
    /**
     * Scroll container at the top of the layout; getRoot returns it.
     */
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final ImageView btnCloudSizeBack;

    /**
     * Bound from btn_cloud_size_reduced; field names here do not mirror the ids, so search by id
     * when tracing a failure message back to a field.
     */
    @NonNull
    public final RelativeLayout cloudSizeReducedButton;

    @NonNull
    public final RelativeLayout cloudSizeRegularButton;

    @NonNull
    public final ConfigurableButton cloudSizeSaveButton;

    @NonNull
    public final AppCompatImageView cloudSizeIcon;

    @NonNull
    public final AppCompatImageView cloudSizeReducedIcon;

    @NonNull
    public final AppCompatImageView cloudSizeRegularIcon;

    /**
     * Paired by name with the reduced row, but the binding itself makes no link between a row and
     * its radio button.
     */
    @NonNull
    public final RadioButton reducedRadioButton;

    @NonNull
    public final RadioButton regularRadioButton;

    /**
     * Private: instances come only from bind once all nine lookups have succeeded.
     */
    private FragmentCloudSizeBinding(@NonNull NestedScrollView root,
            @NonNull ImageView btnCloudSizeBack,
            @NonNull RelativeLayout cloudSizeReducedButton,
            @NonNull RelativeLayout cloudSizeRegularButton,
            @NonNull ConfigurableButton cloudSizeSaveButton,
            @NonNull AppCompatImageView cloudSizeIcon,
            @NonNull AppCompatImageView cloudSizeReducedIcon,
            @NonNull AppCompatImageView cloudSizeRegularIcon,
            @NonNull RadioButton reducedRadioButton, @NonNull RadioButton regularRadioButton) {
        this.root = root;
        this.btnCloudSizeBack = btnCloudSizeBack;
        this.cloudSizeReducedButton = cloudSizeReducedButton;
        this.cloudSizeRegularButton = cloudSizeRegularButton;
        this.cloudSizeSaveButton = cloudSizeSaveButton;
        this.cloudSizeIcon = cloudSizeIcon;
        this.cloudSizeReducedIcon = cloudSizeReducedIcon;
        this.cloudSizeRegularIcon = cloudSizeRegularIcon;
        this.reducedRadioButton = reducedRadioButton;
        this.regularRadioButton = regularRadioButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCloudSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCloudSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate never attaches here, so the returned view is the NestedScrollView root rather
        // than the parent; attaching is done separately below.
        View view = inflater.inflate(R.layout.fragment_cloud_size, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCloudSizeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order, so when several views are missing only the first is
        // reported: if btn_cloud_size_back and btn_cloud_size_reduced are both absent, the message
        // names btn_cloud_size_back.
        missingId: {
            id = R.id.btn_cloud_size_back;
            ImageView btnCloudSizeBack = ViewBindings.findChildViewById(rootView, id);
            if (btnCloudSizeBack == null) {
                break missingId;
            }

            id = R.id.btn_cloud_size_reduced;
            RelativeLayout cloudSizeReducedButton = ViewBindings.findChildViewById(rootView, id);
            if (cloudSizeReducedButton == null) {
                break missingId;
            }

            id = R.id.btn_cloud_size_regular;
            RelativeLayout cloudSizeRegularButton = ViewBindings.findChildViewById(rootView, id);
            if (cloudSizeRegularButton == null) {
                break missingId;
            }

            id = R.id.btn_cloud_size_save;
            ConfigurableButton cloudSizeSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (cloudSizeSaveButton == null) {
                break missingId;
            }

            id = R.id.iv_cloud_size_icon;
            AppCompatImageView cloudSizeIcon = ViewBindings.findChildViewById(rootView, id);
            if (cloudSizeIcon == null) {
                break missingId;
            }

            id = R.id.iv_cloud_size_reduced;
            AppCompatImageView cloudSizeReducedIcon = ViewBindings.findChildViewById(rootView, id);
            if (cloudSizeReducedIcon == null) {
                break missingId;
            }

            id = R.id.iv_cloud_size_regular;
            AppCompatImageView cloudSizeRegularIcon = ViewBindings.findChildViewById(rootView, id);
            if (cloudSizeRegularIcon == null) {
                break missingId;
            }

            id = R.id.rb_cloud_size_reduced;
            // A child with this id that is not a RadioButton fails at this assignment with a
            // ClassCastException, because the generic result is cast to the declared type.
            RadioButton reducedRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (reducedRadioButton == null) {
                break missingId;
            }

            id = R.id.rb_cloud_size_regular;
            RadioButton regularRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (regularRadioButton == null) {
                break missingId;
            }

            // rootView must be a NestedScrollView, or this cast throws.
            return new FragmentCloudSizeBinding((NestedScrollView) rootView, btnCloudSizeBack,
                    cloudSizeReducedButton, cloudSizeRegularButton, cloudSizeSaveButton,
                    cloudSizeIcon, cloudSizeReducedIcon, cloudSizeRegularIcon, reducedRadioButton,
                    regularRadioButton);
        }
        // Only reachable by a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

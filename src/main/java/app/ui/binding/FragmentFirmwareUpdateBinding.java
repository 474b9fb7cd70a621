/*
 * Binds the views of the fragment_firmware_update layout to an immutable holder rooted at a
 * ScrollView. inflate produces the view tree and passes it to bind. bind finds seven children in a
 * fixed order: description, image, progress bar, progress container, remaining-time text, title
 * and updating-count text. It returns only when all seven exist, so every public field is
 * non-null. Callers then update the progress widgets and texts through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentFirmwareUpdateBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootScrollView;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final DeviceAssetsView firmwareImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout progressContainer;

    @NonNull
    public final ConfigurableTextView remainTimeText;

    @NonNull
    public final ConfigurableTextView updateTitleText;

    @NonNull
    public final ConfigurableTextView updatingCountText;

    private FragmentFirmwareUpdateBinding(@NonNull ScrollView rootScrollView,
            @NonNull ConfigurableTextView descriptionText,
            @NonNull DeviceAssetsView firmwareImage, @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout progressContainer,
            @NonNull ConfigurableTextView remainTimeText,
            @NonNull ConfigurableTextView updateTitleText,
            @NonNull ConfigurableTextView updatingCountText) {
        this.rootScrollView = rootScrollView;
        this.descriptionText = descriptionText;
        this.firmwareImage = firmwareImage;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.remainTimeText = remainTimeText;
        this.updateTitleText = updateTitleText;
        this.updatingCountText = updatingCountText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static FragmentFirmwareUpdateBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when a nested check fails it still holds the id that
        // produced null.
        int id;
        id = R.id.description;
        ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        // Each lookup is nested inside the previous check, so lookups stop at the first missing
        // view and later ids are never tried.
        if (descriptionText != null) {
            id = R.id.firmware_update_image;
            DeviceAssetsView firmwareImage = ViewBindings.findChildViewById(rootView, id);
            if (firmwareImage != null) {
                id = R.id.firmware_update_progress;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.firmware_update_progress_container;
                    ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
                    if (progressContainer != null) {
                        id = R.id.firmware_update_remain_time;
                        ConfigurableTextView remainTimeText = ViewBindings.findChildViewById(rootView, id);
                        if (remainTimeText != null) {
                            id = R.id.firmware_update_title_text;
                            ConfigurableTextView updateTitleText = ViewBindings.findChildViewById(rootView, id);
                            if (updateTitleText != null) {
                                id = R.id.firmware_update_updating_count;
                                ConfigurableTextView updatingCountText = ViewBindings.findChildViewById(rootView, id);
                                if (updatingCountText != null) {
                                    // Reached only when all seven lookups succeeded; the root
                                    // itself is cast to ScrollView, which throws
                                    // ClassCastException for any other root type.
                                    return new FragmentFirmwareUpdateBinding((ScrollView) rootView, descriptionText, firmwareImage, progressBar, progressContainer, remainTimeText, updateTitleText, updatingCountText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view. For example, if the first six views exist and
        // firmware_update_updating_count does not, the message names
        // firmware_update_updating_count even if other views after it would also be missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching the view, while the given parent still
        // shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_firmware_update, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for callers that attach the root themselves, for example by
        // returning it from a fragment.
        return inflate(inflater, null, false);
    }
}

/*
 * Wraps fragment_responsive_draw, a RelativeLayout screen with a title, a description, a top icon,
 * a back button, a list of items and a save button inside its own container. Both inflate
 * overloads end in bind, which looks up seven required children in a fixed order. bind returns a
 * binding only when all seven are found; the first absent id is reported in a
 * NullPointerException. The fields are public and final, set once by the private constructor, so
 * callers read them directly and cannot swap a view afterward.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class ResponsiveDrawBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ConfigurableButton saveButton;

    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView topIcon;

    @NonNull
    public final FrameLayout saveButtonContainer;

    @NonNull
    public final RecyclerView itemsContainer;

    @NonNull
    public final ConfigurableTextView flowDescription;

    @NonNull
    public final ConfigurableTextView flowTitle;

    /**
     * Only reachable from bind, which guarantees every argument is non-null and found under the
     * same root.
     */
    private ResponsiveDrawBinding(@NonNull RelativeLayout root, @NonNull ConfigurableButton saveButton,
            @NonNull ConfigurableAppCompatImageView backButton, @NonNull AppCompatImageView topIcon,
            @NonNull FrameLayout saveButtonContainer, @NonNull RecyclerView itemsContainer,
            @NonNull ConfigurableTextView flowDescription, @NonNull ConfigurableTextView flowTitle) {
        this.root = root;
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.topIcon = topIcon;
        this.saveButtonContainer = saveButtonContainer;
        this.itemsContainer = itemsContainer;
        this.flowDescription = flowDescription;
        this.flowTitle = flowTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ResponsiveDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResponsiveDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; the view is attached only
        // on the attachToParent branch below.
        View root = inflater.inflate(R.layout.fragment_responsive_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResponsiveDrawBinding bind(@NonNull View rootView) {
        // The label wraps every lookup so any miss jumps straight to the shared throw, with id
        // still naming the view that failed. Order matters: if both the title and the description
        // are missing, only tv_responsive_flow_description is reported, because it is checked
        // first.
        int id;
        missingId: {
            id = R.id.btn_responsive_draw_save;
            ConfigurableButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            // Typed as the custom image view, so the view at this id must be of that class or the
            // unchecked assignment throws ClassCastException.
            id = R.id.iv_responsive_draw_back;
            ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.iv_responsive_draw_top_icon;
            AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }
            id = R.id.l_responsive_draw_save_button_container;
            // The save button and its container are separate ids, so both must exist even though
            // the button may sit inside the container.
            FrameLayout saveButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (saveButtonContainer == null) {
                break missingId;
            }
            id = R.id.rv_responsive_draw_items_container;
            RecyclerView itemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemsContainer == null) {
                break missingId;
            }
            id = R.id.tv_responsive_flow_description;
            ConfigurableTextView flowDescription = ViewBindings.findChildViewById(rootView, id);
            if (flowDescription == null) {
                break missingId;
            }
            id = R.id.tv_responsive_flow_title;
            ConfigurableTextView flowTitle = ViewBindings.findChildViewById(rootView, id);
            if (flowTitle == null) {
                break missingId;
            }
            // The root is the one view that is cast instead of searched; a top view that is not a
            // RelativeLayout throws ClassCastException.
            return new ResponsiveDrawBinding((RelativeLayout) rootView, saveButton, backButton, topIcon, saveButtonContainer, itemsContainer, flowDescription, flowTitle);
        }
        // Reached only by a break; getResourceName turns the failed id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

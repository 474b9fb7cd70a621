/*
 * Binds the data collection layout to typed fields: a ScrollView root holding a title, a
 * description, agree and decline buttons, a preference centre text view and a linear container.
 * inflate inflates R.layout.data_collection_layout without attaching it, adds it to the parent
 * only on request, then delegates to bind. bind looks up the six children in a fixed order and
 * returns the binding once all are found. Each field is final and set once in the private
 * constructor, which only bind calls, so a binding refers to the views of one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DataCollectionBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ConfigurableButton agreeButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConfigurableButton declineButton;

    @NonNull
    public final ConfigurableTextView description;

    @NonNull
    public final ConfigurableTextView preferenceCenterButton;

    @NonNull
    public final ConfigurableTextView title;

    private DataCollectionBinding(@NonNull ScrollView rootView,
            @NonNull ConfigurableButton agreeButton, @NonNull LinearLayout container,
            @NonNull ConfigurableButton declineButton, @NonNull ConfigurableTextView description,
            @NonNull ConfigurableTextView preferenceCenterButton,
            @NonNull ConfigurableTextView title) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.container = container;
        this.declineButton = declineButton;
        this.description = description;
        this.preferenceCenterButton = preferenceCenterButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DataCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the inflater only borrows parent's layout params. With
        // attachToParent true and a null parent, addView below would throw.
        View root = inflater.inflate(R.layout.data_collection_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not applied, since no
        // container is given to create them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataCollectionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in field order and stop at the first null. If several views are missing,
        // only the first is named in the exception, for example the agree button before the title.
        missingId: {
            id = R.id.data_collection_agree_button;
            ConfigurableButton agreeButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.data_collection_container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.data_collection_decline_button;
            ConfigurableButton declineButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
            if (declineButton == null) {
                break missingId;
            }

            id = R.id.data_collection_description;
            ConfigurableTextView description = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.data_collection_preference_center_button;
            ConfigurableTextView preferenceCenterButton = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (preferenceCenterButton == null) {
                break missingId;
            }

            id = R.id.data_collection_title;
            ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's top view is not a
            // ScrollView.
            return new DataCollectionBinding((ScrollView) rootView, agreeButton, container, declineButton, description, preferenceCenterButton, title);
        }
        // getResourceName turns the numeric id back into its package:type/name form, so the
        // message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

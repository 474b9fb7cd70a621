package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for data_collection_layout: six required views under a ScrollView root. bind never
 * returns with any of them null.
 */
public final class DataCollectionBinding implements c_2 {
    @m0_2
    private final ScrollView rootView;

    @m0_2
    public final ConfigurableButton agreeButton;

    @m0_2
    public final LinearLayout container;

    @m0_2
    public final ConfigurableButton declineButton;

    @m0_2
    public final ConfigurableTextView description;

    @m0_2
    public final ConfigurableTextView preferenceCenterButton;

    @m0_2
    public final ConfigurableTextView title;

    private DataCollectionBinding(@m0_2 ScrollView rootView,
            @m0_2 ConfigurableButton agreeButton, @m0_2 LinearLayout container,
            @m0_2 ConfigurableButton declineButton, @m0_2 ConfigurableTextView description,
            @m0_2 ConfigurableTextView preferenceCenterButton,
            @m0_2 ConfigurableTextView title) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.container = container;
        this.declineButton = declineButton;
        this.description = description;
        this.preferenceCenterButton = preferenceCenterButton;
        this.title = title;
    }

    @Override
    @m0_2
    public ScrollView getRoot() {
        return rootView;
    }

    @m0_2
    public static DataCollectionBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the binding root is the inflated view. parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.data_collection_layout, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static DataCollectionBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static DataCollectionBinding bind(@m0_2 View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in field order from the agree button to the title. The first missing id ends
        // the block and is named in the exception.
        missingId: {
            id = R.id.data_collection_agree_button;
            ConfigurableButton agreeButton = (ConfigurableButton) d_2.a(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.data_collection_container;
            LinearLayout container = (LinearLayout) d_2.a(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.data_collection_decline_button;
            ConfigurableButton declineButton = (ConfigurableButton) d_2.a(rootView, id);
            if (declineButton == null) {
                break missingId;
            }

            id = R.id.data_collection_description;
            ConfigurableTextView description = (ConfigurableTextView) d_2.a(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.data_collection_preference_center_button;
            // The view with this id must be a ConfigurableTextView or a subclass, or the cast
            // throws ClassCastException.
            ConfigurableTextView preferenceCenterButton = (ConfigurableTextView) d_2.a(rootView, id);
            if (preferenceCenterButton == null) {
                break missingId;
            }

            id = R.id.data_collection_title;
            ConfigurableTextView title = (ConfigurableTextView) d_2.a(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ScrollView throws ClassCastException. The check runs only after
            // all six children are found.
            return new DataCollectionBinding((ScrollView) rootView, agreeButton, container, declineButton, description, preferenceCenterButton, title);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the thirteen required child views of the fragment_about_app layout,
 * whose root is a LinearLayout. inflate and inflateWithParent create the tree and pass its root to
 * bind. bind finds each child by id in a fixed order and either throws naming the first absent id
 * or returns a fully filled instance. Apart from the back view, the views form four groups, each
 * with a ConstraintLayout container and two text views named ...Text and ...Value, all held in
 * final fields set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * The binding only exposes the views; it never sets their text, so content is left to the code
 * that owns the fragment.
 */
public final class FragmentAboutAppBinding implements ViewBinding {
    /**
     * Kept private behind getRoot; it is the same LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ConfigurableAppCompatImageView aboutAppBack;

    /**
     * Each ...Container field is found separately from the two text views of its group, so bind
     * does not check that those text views actually sit inside that container.
     */
    @NonNull
    public final ConstraintLayout aboutAppEnvironmentContainer;

    @NonNull
    public final ConfigurableTextView aboutAppEnvironmentText;

    @NonNull
    public final ConfigurableTextView aboutAppEnvironmentValue;

    @NonNull
    public final ConstraintLayout aboutAppMarketContainer;

    @NonNull
    public final ConfigurableTextView aboutAppMarketText;

    @NonNull
    public final ConfigurableTextView aboutAppMarketValue;

    @NonNull
    public final ConstraintLayout aboutAppNameContainer;

    @NonNull
    public final ConfigurableTextView aboutAppNameText;

    @NonNull
    public final ConfigurableTextView aboutAppNameValue;

    @NonNull
    public final ConstraintLayout aboutAppVersionContainer;

    @NonNull
    public final ConfigurableTextView aboutAppVersionText;

    @NonNull
    public final ConfigurableTextView aboutAppVersionValue;

    /**
     * Takes the thirteen child views in field order. Long runs of ConfigurableTextView parameters
     * mean the call in bind must match this order exactly, or texts would silently land in the
     * wrong fields.
     */
    private FragmentAboutAppBinding(@NonNull LinearLayout root,
            @NonNull ConfigurableAppCompatImageView aboutAppBack,
            @NonNull ConstraintLayout aboutAppEnvironmentContainer,
            @NonNull ConfigurableTextView aboutAppEnvironmentText,
            @NonNull ConfigurableTextView aboutAppEnvironmentValue,
            @NonNull ConstraintLayout aboutAppMarketContainer,
            @NonNull ConfigurableTextView aboutAppMarketText,
            @NonNull ConfigurableTextView aboutAppMarketValue,
            @NonNull ConstraintLayout aboutAppNameContainer,
            @NonNull ConfigurableTextView aboutAppNameText,
            @NonNull ConfigurableTextView aboutAppNameValue,
            @NonNull ConstraintLayout aboutAppVersionContainer,
            @NonNull ConfigurableTextView aboutAppVersionText,
            @NonNull ConfigurableTextView aboutAppVersionValue) {
        this.root = root;
        this.aboutAppBack = aboutAppBack;
        this.aboutAppEnvironmentContainer = aboutAppEnvironmentContainer;
        this.aboutAppEnvironmentText = aboutAppEnvironmentText;
        this.aboutAppEnvironmentValue = aboutAppEnvironmentValue;
        this.aboutAppMarketContainer = aboutAppMarketContainer;
        this.aboutAppMarketText = aboutAppMarketText;
        this.aboutAppMarketValue = aboutAppMarketValue;
        this.aboutAppNameContainer = aboutAppNameContainer;
        this.aboutAppNameText = aboutAppNameText;
        this.aboutAppNameValue = aboutAppNameValue;
        this.aboutAppVersionContainer = aboutAppVersionContainer;
        this.aboutAppVersionText = aboutAppVersionText;
        this.aboutAppVersionValue = aboutAppVersionValue;
    }

    /**
     * Gives ViewBinding users the LinearLayout root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Requires a tree whose top view is a LinearLayout and whose descendants include every listed
     * id. It either returns a complete binding or throws; nothing is cached between calls, so each
     * call repeats all thirteen searches.
     */
    @NonNull
    public static FragmentAboutAppBinding bind(@NonNull View view) {
        // On leaving the block early, id holds the view that was not found.
        int id;
        missingId:
        {
            // The back view is looked up first, so a layout missing several views reports
            // about_app_back before any container or text.
            id = R.id.about_app_back;
            com.brarera.iqos.views.ConfigurableAppCompatImageView aboutAppBack = (com.brarera.iqos.views.ConfigurableAppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (aboutAppBack == null) {
                break missingId;
            }
            id = R.id.about_app_environment_container;
            androidx.constraintlayout.widget.ConstraintLayout aboutAppEnvironmentContainer = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (aboutAppEnvironmentContainer == null) {
                break missingId;
            }
            id = R.id.about_app_environment_text;
            com.obdefen.support.configurable.views.ConfigurableTextView aboutAppEnvironmentText = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (aboutAppEnvironmentText == null) {
                break missingId;
            }
            id = R.id.about_app_environment_value;
            com.obdefen.support.configurable.views.ConfigurableTextView aboutAppEnvironmentValue = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (aboutAppEnvironmentValue == null) {
                break missingId;
            }
            id = R.id.about_app_market_container;
            androidx.constraintlayout.widget.ConstraintLayout aboutAppMarketContainer = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (aboutAppMarketContainer == null) {
                break missingId;
            }
            id = R.id.about_app_market_text;
            com.obdefen.support.configurable.views.ConfigurableTextView aboutAppMarketText = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (aboutAppMarketText == null) {
                break missingId;
            }
            id = R.id.about_app_market_value;
            // Example: if both about_app_market_value and about_app_version_text are absent, only
            // about_app_market_value is reported, because the break leaves at the first miss and
            // the later lookup never runs.
            com.obdefen.support.configurable.views.ConfigurableTextView aboutAppMarketValue = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (aboutAppMarketValue == null) {
                break missingId;
            }
            id = R.id.about_app_name_container;
            androidx.constraintlayout.widget.ConstraintLayout aboutAppNameContainer = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (aboutAppNameContainer == null) {
                break missingId;
            }
            id = R.id.about_app_name_text;
            com.obdefen.support.configurable.views.ConfigurableTextView aboutAppNameText = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (aboutAppNameText == null) {
                break missingId;
            }
            id = R.id.about_app_name_value;
            com.obdefen.support.configurable.views.ConfigurableTextView aboutAppNameValue = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (aboutAppNameValue == null) {
                break missingId;
            }
            id = R.id.about_app_version_container;
            androidx.constraintlayout.widget.ConstraintLayout aboutAppVersionContainer = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (aboutAppVersionContainer == null) {
                break missingId;
            }
            id = R.id.about_app_version_text;
            com.obdefen.support.configurable.views.ConfigurableTextView aboutAppVersionText = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (aboutAppVersionText == null) {
                break missingId;
            }
            id = R.id.about_app_version_value;
            com.obdefen.support.configurable.views.ConfigurableTextView aboutAppVersionValue = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (aboutAppVersionValue == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeeded; the cast to LinearLayout throws
            // ClassCastException if the layout's root is of another class.
            return new FragmentAboutAppBinding((LinearLayout) view, aboutAppBack, aboutAppEnvironmentContainer, aboutAppEnvironmentText, aboutAppEnvironmentValue, aboutAppMarketContainer, aboutAppMarketText, aboutAppMarketValue, aboutAppNameContainer, aboutAppNameText, aboutAppNameValue, aboutAppVersionContainer, aboutAppVersionText, aboutAppVersionValue);
        }
        // Converts the id left by the failed step into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * parent must be non-null whenever attachToParent is true; a null parent is fine otherwise.
     */
    @NonNull
    public static FragmentAboutAppBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is turned off here so the inflater returns the layout's root, which is what
        // bind must receive; parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws while attachToParent is true, the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped and the caller must
        // place the view itself.
        return inflateWithParent(inflater, null, false);
    }
}

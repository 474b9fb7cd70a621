package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * A view binding class.
 *
 * @see ViewBinding
 */
public final class IxnoTorGetStartedBinding implements ViewBinding
{
    /**
     * The root is the NestedScrollView passed to bind. getRoot returns it unchanged.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * This class only finds the two RecyclerViews; it sets no adapter or layout manager on either.
     */
    @NonNull
    public final RecyclerView benefitsRecycler;

    /**
     * Typed as ImageView, not as a button class, so whatever view sits under close_button must be
     * an ImageView or a subclass.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final ConfigurableButton getStartedButton;

    /**
     * A ConstraintLayout nested inside the scroll root, found by ID like any child view. It is
     * distinct from the root.
     */
    @NonNull
    public final ConstraintLayout headerSectionContainer;

    @NonNull
    public final RecyclerView howItWorksRecycler;

    @NonNull
    public final ConfigurableTextView bannerHeaderText;

    @NonNull
    public final ConfigurableTextView titleText;

    /**
     * Private, so instances exist only after bind has found all nine children.
     */
    private IxnoTorGetStartedBinding(
        @NonNull NestedScrollView rootView,
        @NonNull ImageView backgroundImage,
        @NonNull RecyclerView benefitsRecycler,
        @NonNull ImageView closeButton,
        @NonNull ConfigurableTextView descriptionText,
        @NonNull ConfigurableButton getStartedButton,
        @NonNull ConstraintLayout headerSectionContainer,
        @NonNull RecyclerView howItWorksRecycler,
        @NonNull ConfigurableTextView bannerHeaderText,
        @NonNull ConfigurableTextView titleText
        )
    {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.benefitsRecycler = benefitsRecycler;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.getStartedButton = getStartedButton;
        this.headerSectionContainer = headerSectionContainer;
        this.howItWorksRecycler = howItWorksRecycler;
        this.bannerHeaderText = bannerHeaderText;
        this.titleText = titleText;
    }

    /**
     * The method creates an instance of IxnoTorGetStartedBinding.
     *
     * @param view the root view that contains the views to be bound.
     *
     * @return the bound IxnoTorGetStartedBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static IxnoTorGetStartedBinding bind(@NonNull View view)
    {
        // Children are looked up in field order, and the first missing one ends the call with its
        // name in the message.
        final ImageView backgroundImage = ViewBindings.findChildViewById(view, R.id.background_image);
        if (backgroundImage == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.background_image)));
        }

        final RecyclerView benefitsRecycler = ViewBindings.findChildViewById(view, R.id.benefits_recycler);
        if (benefitsRecycler == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.benefits_recycler)));
        }

        final ImageView closeButton = ViewBindings.findChildViewById(view, R.id.close_button);
        if (closeButton == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.close_button)));
        }

        final ConfigurableTextView descriptionText = ViewBindings.findChildViewById(view, R.id.description_text);
        if (descriptionText == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.description_text)));
        }

        final ConfigurableButton getStartedButton = ViewBindings.findChildViewById(view, R.id.get_started_button);
        if (getStartedButton == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.get_started_button)));
        }

        final ConstraintLayout headerSectionContainer = ViewBindings.findChildViewById(view, R.id.header_section_container);
        if (headerSectionContainer == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.header_section_container)));
        }

        final RecyclerView howItWorksRecycler = ViewBindings.findChildViewById(view, R.id.how_it_works_recycler);
        if (howItWorksRecycler == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.how_it_works_recycler)));
        }

        // This field is bound to item_device_settings_banner_Header, whose name does not follow
        // the field name and contains a capital H. A layout using any other spelling fails this
        // lookup.
        final ConfigurableTextView bannerHeaderText = ViewBindings.findChildViewById(view, R.id.item_device_settings_banner_Header);
        if (bannerHeaderText == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.item_device_settings_banner_Header)));
        }

        final ConfigurableTextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
        if (titleText == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.title_text)));
        }

        // The root cast runs last. A layout whose root is not a NestedScrollView passes every
        // child check and then throws ClassCastException.
        return new IxnoTorGetStartedBinding(
                (NestedScrollView)view,
                backgroundImage,
                benefitsRecycler,
                closeButton,
                descriptionText,
                getStartedButton,
                headerSectionContainer,
                howItWorksRecycler,
                bannerHeaderText,
                titleText
        );
    }

    /**
     * This method creates an instance of IxnoTorGetStartedBinding.
     *
     * @param inflater which will inflate the layout resource and create a new instance of IxnoTorGetStartedBinding.
     * @param parent the parent view that will contain the newly inflated layout resource if the attachToParent parameter is set to `true`.
     * @param attachToParent controls whether the newly inflated layout resource should be added to the parent view.
     *
     * @return the inflated IxnoTorGetStartedBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static IxnoTorGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflates unattached so the layout root, not the parent, is returned. A supplied parent
        // still shapes the root's layout parameters.
        final View view = inflater.inflate(R.layout.fragment_auto_delivery_get_started, parent, false);
        if (attachToParent)
        {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }

        // Binding happens after attachment, so a failed bind leaves the view in the parent.
        return bind(view);
    }

    /**
     * This method creates an instance of IxnoTorGetStartedBinding.
     *
     * The view will not have a parent and will not attach to parent.
     *
     * @param inflater which will inflate the layout resource and create a new instance of IxnoTorGetStartedBinding.
     *
     * @return the inflated IxnoTorGetStartedBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static IxnoTorGetStartedBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, the root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root view of the bound view binding.
     *
     * @return the root view of the bound view binding.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot()
    {
        return rootView;
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * A view binding class.
 *
 * @see ViewBinding
 */
public final class NoRegisteredLearnMoreBinding implements ViewBinding
{
    /**
     * The root is the ScrollView given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    @NonNull
    public final ConfigurableButton confirmButton;

    /**
     * Both the RecyclerView here and the LinearLayout below are always required. The layout must
     * contain both, whichever one is actually shown.
     */
    @NonNull
    public final RecyclerView dynamicBenefits;

    @NonNull
    public final LinearLayout staticBenefits;

    /**
     * Private, so an instance exists only after all four lookups succeed.
     */
    private NoRegisteredLearnMoreBinding(
        @NonNull ScrollView rootView,
        @NonNull ConfigurableAppCompatImageView backButton,
        @NonNull ConfigurableButton confirmButton,
        @NonNull RecyclerView dynamicBenefits,
        @NonNull LinearLayout staticBenefits
        )
    {
        this.rootView = rootView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.dynamicBenefits = dynamicBenefits;
        this.staticBenefits = staticBenefits;
    }

    /**
     * The method creates an instance of NoRegisteredLearnMoreBinding.
     *
     * @param view the root view that contains the views to be bound.
     *
     * @return the bound NoRegisteredLearnMoreBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static NoRegisteredLearnMoreBinding bind(@NonNull View view)
    {
        // Lookups stop at the first missing view, and the message names it by full resource name,
        // of the form package:id/no_registered_learn_more_back_button.
        final ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(view, R.id.no_registered_learn_more_back_button);
        if (backButton == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.no_registered_learn_more_back_button)));
        }

        final ConfigurableButton confirmButton = ViewBindings.findChildViewById(view, R.id.no_registered_learn_more_confirm_button);
        if (confirmButton == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.no_registered_learn_more_confirm_button)));
        }

        final RecyclerView dynamicBenefits = ViewBindings.findChildViewById(view, R.id.no_registered_learn_more_dynamic_benefits);
        if (dynamicBenefits == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.no_registered_learn_more_dynamic_benefits)));
        }

        final LinearLayout staticBenefits = ViewBindings.findChildViewById(view, R.id.no_registered_learn_more_static_benefits);
        if (staticBenefits == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.no_registered_learn_more_static_benefits)));
        }

        // The root cast follows the child checks. A layout whose root is not a ScrollView throws
        // ClassCastException here.
        return new NoRegisteredLearnMoreBinding(
                (ScrollView)view,
                backButton,
                confirmButton,
                dynamicBenefits,
                staticBenefits
        );
    }

    /**
     * This method creates an instance of NoRegisteredLearnMoreBinding.
     *
     * @param inflater which will inflate the layout resource and create a new instance of NoRegisteredLearnMoreBinding.
     * @param parent the parent view that will contain the newly inflated layout resource if the attachToParent parameter is set to `true`.
     * @param attachToParent controls whether the newly inflated layout resource should be added to the parent view.
     *
     * @return the inflated NoRegisteredLearnMoreBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static NoRegisteredLearnMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflates unattached so the layout root is returned. A non-null parent still sets its
        // layout parameters.
        final View view = inflater.inflate(R.layout.fragment_no_registered_learn_more, parent, false);
        if (attachToParent)
        {
            // A null parent combined with attachToParent set to true throws here.
            parent.addView(view);
        }

        // If bind fails, the view stays attached to the parent.
        return bind(view);
    }

    /**
     * This method creates an instance of NoRegisteredLearnMoreBinding.
     *
     * The view will not have a parent and will not attach to parent.
     *
     * @param inflater which will inflate the layout resource and create a new instance of NoRegisteredLearnMoreBinding.
     *
     * @return the inflated NoRegisteredLearnMoreBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static NoRegisteredLearnMoreBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, the root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root view of the bound view binding.
     *
     * @return the root view of the bound view binding.
     */
    @Override
    @NonNull
    public ScrollView getRoot()
    {
        return rootView;
    }
}

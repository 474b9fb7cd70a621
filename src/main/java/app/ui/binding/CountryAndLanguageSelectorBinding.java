package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
public final class CountryAndLanguageSelectorBinding implements ViewBinding
{
    /**
     * Set only from the view passed to bind, cast to ConstraintLayout. getRoot returns this same
     * object, not a copy or a lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field here, this is never null once bind returns, because bind throws
     * before constructing if any lookup fails.
     */
    @NonNull
    public final ConfigurableButton countrySelector;

    @NonNull
    public final ConfigurableButton countrySelectorConfirmButton;

    @NonNull
    public final ConfigurableTextView countrySelectorTitle;

    @NonNull
    public final AppCompatImageView countrySelectorTopIcon;

    @NonNull
    public final ConfigurableTextView countrySelectorTopTitle;

    @NonNull
    public final ConfigurableButton languageSelector;

    @NonNull
    public final ConfigurableTextView languageSelectorTitle;

    @NonNull
    public final ConfigurableButton provinceSelector;

    @NonNull
    public final ConfigurableTextView provinceSelectorTitle;

    /**
     * Private, so bind is the only way to build an instance. Every instance has therefore passed
     * all nine child lookups and the root cast.
     */
    private CountryAndLanguageSelectorBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConfigurableButton countrySelector,
        @NonNull ConfigurableButton countrySelectorConfirmButton,
        @NonNull ConfigurableTextView countrySelectorTitle,
        @NonNull AppCompatImageView countrySelectorTopIcon,
        @NonNull ConfigurableTextView countrySelectorTopTitle,
        @NonNull ConfigurableButton languageSelector,
        @NonNull ConfigurableTextView languageSelectorTitle,
        @NonNull ConfigurableButton provinceSelector,
        @NonNull ConfigurableTextView provinceSelectorTitle
        )
    {
        this.rootView = rootView;
        this.countrySelector = countrySelector;
        this.countrySelectorConfirmButton = countrySelectorConfirmButton;
        this.countrySelectorTitle = countrySelectorTitle;
        this.countrySelectorTopIcon = countrySelectorTopIcon;
        this.countrySelectorTopTitle = countrySelectorTopTitle;
        this.languageSelector = languageSelector;
        this.languageSelectorTitle = languageSelectorTitle;
        this.provinceSelector = provinceSelector;
        this.provinceSelectorTitle = provinceSelectorTitle;
    }

    /**
     * The method creates an instance of CountryAndLanguageSelectorBinding.
     *
     * @param view the root view that contains the views to be bound.
     *
     * @return the bound CountryAndLanguageSelectorBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static CountryAndLanguageSelectorBinding bind(@NonNull View view)
    {
        // Lookups run in field order and stop at the first miss, so the exception names only the
        // first absent ID even when several are missing.
        final ConfigurableButton countrySelector = ViewBindings.findChildViewById(view, R.id.country_selector);
        if (countrySelector == null)
        {
            // The message uses the full resource name, of the form package:id/country_selector,
            // rather than the raw integer, so a failure can be traced to the layout file.
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.country_selector)));
        }

        final ConfigurableButton countrySelectorConfirmButton = ViewBindings.findChildViewById(view, R.id.country_selector_confirm_button);
        if (countrySelectorConfirmButton == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.country_selector_confirm_button)));
        }

        final ConfigurableTextView countrySelectorTitle = ViewBindings.findChildViewById(view, R.id.country_selector_title);
        if (countrySelectorTitle == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.country_selector_title)));
        }

        final AppCompatImageView countrySelectorTopIcon = ViewBindings.findChildViewById(view, R.id.country_selector_top_icon);
        if (countrySelectorTopIcon == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.country_selector_top_icon)));
        }

        final ConfigurableTextView countrySelectorTopTitle = ViewBindings.findChildViewById(view, R.id.country_selector_top_title);
        if (countrySelectorTopTitle == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.country_selector_top_title)));
        }

        final ConfigurableButton languageSelector = ViewBindings.findChildViewById(view, R.id.language_selector);
        if (languageSelector == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.language_selector)));
        }

        final ConfigurableTextView languageSelectorTitle = ViewBindings.findChildViewById(view, R.id.language_selector_title);
        if (languageSelectorTitle == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.language_selector_title)));
        }

        final ConfigurableButton provinceSelector = ViewBindings.findChildViewById(view, R.id.province_selector);
        if (provinceSelector == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.province_selector)));
        }

        final ConfigurableTextView provinceSelectorTitle = ViewBindings.findChildViewById(view, R.id.province_selector_title);
        if (provinceSelectorTitle == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.province_selector_title)));
        }

        // The root cast runs only after every child lookup succeeds. A layout whose root is not a
        // ConstraintLayout passes all the checks above and then fails here with a
        // ClassCastException.
        return new CountryAndLanguageSelectorBinding(
                (ConstraintLayout)view,
                countrySelector,
                countrySelectorConfirmButton,
                countrySelectorTitle,
                countrySelectorTopIcon,
                countrySelectorTopTitle,
                languageSelector,
                languageSelectorTitle,
                provinceSelector,
                provinceSelectorTitle
        );
    }

    /**
     * This method creates an instance of CountryAndLanguageSelectorBinding.
     *
     * @param inflater which will inflate the layout resource and create a new instance of CountryAndLanguageSelectorBinding.
     * @param parent the parent view that will contain the newly inflated layout resource if the attachToParent parameter is set to `true`.
     * @param attachToParent controls whether the newly inflated layout resource should be added to the parent view.
     *
     * @return the inflated CountryAndLanguageSelectorBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static CountryAndLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Always inflates with attach set to false so the call returns the inflated root rather
        // than the parent. A non-null parent still supplies layout parameters for that root.
        final View view = inflater.inflate(R.layout.country_and_language_selector_layout, parent, false);
        if (attachToParent)
        {
            // A non-null parent is required whenever attachToParent is true; with a null parent
            // this line throws.
            parent.addView(view);
        }

        // The view is added before binding, so if bind throws, the inflated view is left attached
        // to the parent.
        return bind(view);
    }

    /**
     * This method creates an instance of CountryAndLanguageSelectorBinding.
     *
     * The view will not have a parent and will not attach to parent.
     *
     * @param inflater which will inflate the layout resource and create a new instance of CountryAndLanguageSelectorBinding.
     *
     * @return the inflated CountryAndLanguageSelectorBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static CountryAndLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // parameters. A caller that adds the view later must supply its own.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root view of the bound view binding.
     *
     * @return the root view of the bound view binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }
}

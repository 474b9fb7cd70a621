/*
 * Binds a layout with a constraint layout root to typed fields for a benefit text, a text used as
 * a start button, an app logo view and a recycler list. bind looks up the four children one after
 * another and builds the instance only when every one exists. inflate creates the tree from the
 * fragment layout and routes it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppLogoView;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentBenefitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConfigurableTextView benefitText;

    @NonNull
    public final ConfigurableTextView getStartedButton;

    @NonNull
    public final ConfigurableAppLogoView iqosIconButton;

    @NonNull
    public final RecyclerView usageOptionsList;

    private FragmentBenefitBinding(@NonNull final ConstraintLayout root,
            @NonNull final ConfigurableTextView benefitText,
            @NonNull final ConfigurableTextView getStartedButton,
            @NonNull final ConfigurableAppLogoView iqosIconButton,
            @NonNull final RecyclerView usageOptionsList) {
        this.root = root;
        this.benefitText = benefitText;
        this.getStartedButton = getStartedButton;
        this.iqosIconButton = iqosIconButton;
        this.usageOptionsList = usageOptionsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBenefitBinding bind(@NonNull final View rootView) {
        // Updated before each lookup, so when the chain stops at a null the thrown message names
        // that view; for example, it names the logo id when both texts were found.
        int id;
        id = R.id.benefit_text;
        ConfigurableTextView benefitText = ViewBindings.findChildViewById(rootView, R.id.benefit_text);
        if (benefitText != null) {
            id = R.id.getStartedButton;
            ConfigurableTextView getStartedButton = ViewBindings.findChildViewById(rootView, R.id.getStartedButton);
            if (getStartedButton != null) {
                id = R.id.iqosIconButton;
                ConfigurableAppLogoView iqosIconButton = ViewBindings.findChildViewById(rootView, R.id.iqosIconButton);
                if (iqosIconButton != null) {
                    // The usageOptionsList field reads the view whose id is usageOptionsContainer,
                    // so the field name and the layout id differ.
                    id = R.id.usageOptionsContainer;
                    RecyclerView usageOptionsList = ViewBindings.findChildViewById(rootView, R.id.usageOptionsContainer);
                    if (usageOptionsList != null) {
                        // The root cast needs rootView to be a ConstraintLayout; another root type
                        // throws ClassCastException here even when all children are present.
                        return new FragmentBenefitBinding((ConstraintLayout) rootView, benefitText, getStartedButton, iqosIconButton, usageOptionsList);
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBenefitBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // inflate returns the new root rather than the parent because attachToRoot is false.
        // addView below then attaches the root only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBenefitBinding inflate(@NonNull final LayoutInflater inflater) {
        // For callers with no container; the root is left unattached.
        return inflate(inflater, null, false);
    }
}

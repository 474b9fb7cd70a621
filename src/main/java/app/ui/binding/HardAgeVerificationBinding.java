/*
 * Binds the hard age verification layout, a ScrollView root, to three typed children: an
 * already-verified button, a back image button and a LinearLayout used as the go-to-website
 * control. Both inflate overloads funnel into bind. bind finds each child by id, casts it to its
 * declared type and builds the binding, or throws a NullPointerException naming the first id that
 * is absent.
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
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HardAgeVerificationBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ConfigurableButton alreadyVerifiedButton;

    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    /**
     * The element's own type is exposed here. If this element's type changes in the XML, this
     * field's type must change to match, or the cast in bind fails.
     */
    @NonNull
    public final LinearLayout goToWebsiteButton;

    private HardAgeVerificationBinding(@NonNull ScrollView rootView,
            @NonNull ConfigurableButton alreadyVerifiedButton,
            @NonNull ConfigurableAppCompatImageView backButton,
            @NonNull LinearLayout goToWebsiteButton) {
        this.rootView = rootView;
        this.alreadyVerifiedButton = alreadyVerifiedButton;
        this.backButton = backButton;
        this.goToWebsiteButton = goToWebsiteButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HardAgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the explicit addView below is the only attach path,
        // and it requires a non-null parent.
        View root = inflater.inflate(R.layout.hard_age_verification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HardAgeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HardAgeVerificationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each step records id before searching, so when a break leaves the block, id still holds
        // the view that was not found.
        missingId: {
            id = R.id.hard_age_verification_already_verified_button;
            ConfigurableButton alreadyVerifiedButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, id);
            if (alreadyVerifiedButton == null) {
                break missingId;
            }

            id = R.id.hard_age_verification_back_button;
            ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.hard_age_verification_go_to_website_button;
            LinearLayout goToWebsiteButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (goToWebsiteButton == null) {
                break missingId;
            }

            return new HardAgeVerificationBinding((ScrollView) rootView, alreadyVerifiedButton, backButton, goToWebsiteButton);
        }
        // Reached only through a break; a successful pass returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Holds the views of hard_age_verification_layout. bind either sets every field or throws, so no
 * field is ever null after construction.
 */
public final class HardAgeVerificationBinding implements c_2 {
    @m0_2
    private final ScrollView rootView;

    @m0_2
    public final ConfigurableButton alreadyVerifiedButton;

    @m0_2
    public final ConfigurableAppCompatImageView backButton;

    @m0_2
    public final LinearLayout goToWebsiteButton;

    private HardAgeVerificationBinding(@m0_2 ScrollView rootView,
            @m0_2 ConfigurableButton alreadyVerifiedButton,
            @m0_2 ConfigurableAppCompatImageView backButton,
            @m0_2 LinearLayout goToWebsiteButton) {
        this.rootView = rootView;
        this.alreadyVerifiedButton = alreadyVerifiedButton;
        this.backButton = backButton;
        this.goToWebsiteButton = goToWebsiteButton;
    }

    @Override
    @m0_2
    public ScrollView getRoot() {
        return rootView;
    }

    @m0_2
    public static HardAgeVerificationBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so the binding root is the
        // inflated view and not parent. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.hard_age_verification_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static HardAgeVerificationBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static HardAgeVerificationBinding bind(@m0_2 View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Ids are checked in field order. The first missing one breaks out of the block and is the
        // id named in the exception.
        missingId: {
            id = R.id.hard_age_verification_already_verified_button;
            ConfigurableButton alreadyVerifiedButton = (ConfigurableButton) d_2.a(rootView, id);
            if (alreadyVerifiedButton == null) {
                break missingId;
            }

            id = R.id.hard_age_verification_back_button;
            ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) d_2.a(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.hard_age_verification_go_to_website_button;
            LinearLayout goToWebsiteButton = (LinearLayout) d_2.a(rootView, id);
            if (goToWebsiteButton == null) {
                break missingId;
            }

            // The root cast runs only after all three children are found. A root that is not a
            // ScrollView throws ClassCastException, not the missing-view exception.
            return new HardAgeVerificationBinding((ScrollView) rootView, alreadyVerifiedButton, backButton, goToWebsiteButton);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

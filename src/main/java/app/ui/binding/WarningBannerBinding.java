package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Represents the CardView in item_warning_banner.xml and holds its android views together.
 */
public final class WarningBannerBinding implements ViewBinding {

    /**
     * The CardView at the layout root, as cast in bind. getRoot returns this same instance.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConfigurableTextView text;

    @NonNull
    public final ConfigurableTextView title;

    /**
     * Private, so bind is the only way in, and it calls this only after the icon, text and title
     * have all been found.
     */
    private WarningBannerBinding(
            @NonNull final CardView root,
            @NonNull final AppCompatImageView icon,
            @NonNull final ConfigurableTextView text,
            @NonNull final ConfigurableTextView title
    ) {
        this.root = root;
        this.icon = icon;
        this.text = text;
        this.title = title;
    }

    /**
     * Inflates the layout represented by {@link WarningBannerBinding}
     * @param layoutInflater Layout inflater from an android view
     * @return WarningBannerBinding with the layout inflated
     */
    @NonNull
    public static WarningBannerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passes no parent, so the card is neither attached nor given a container's layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout represented by {@link WarningBannerBinding}
     * @param layoutInflater Layout inflater from an android view
     * @param viewGroup Parent root of the view
     * @param attachToRoot Boolean that indicates if we add the view as a child to the parent root
     * @return WarningBannerBinding with the layout inflated
     */
    @NonNull
    public static WarningBannerBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Inflation always uses false so that the card itself is returned. Attaching by hand
        // requires a non-null viewGroup when attachToRoot is true.
        final View view = layoutInflater.inflate(R.layout.item_warning_banner, viewGroup, false);
        if(attachToRoot) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    /**
     * Finds the parts from the layout and returns a WarningBannerBinding
     * @param rootView View that represent the current layout
     * @return WarningBannerBinding with the views of the layout
     */
    @NonNull
    public static WarningBannerBinding bind(@NonNull final View rootView) {
        // Id of the view being looked up, reported if that view is missing
        int missingId = R.id.item_settings_warning_icon;
        // Icon, text and title are searched in that order, and the search ends at the first miss.
        // A layout without the text and the title reports only the text id.
        final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.item_settings_warning_icon);
        if(icon != null) {
            missingId = R.id.item_settings_warning_text;
            final ConfigurableTextView text = ViewBindings.findChildViewById(rootView, R.id.item_settings_warning_text);
            if(text != null) {
                missingId = R.id.item_settings_warning_title;
                final ConfigurableTextView title = ViewBindings.findChildViewById(rootView, R.id.item_settings_warning_title);
                if(title != null) {
                    // The layout root must be a CardView, or this cast throws ClassCastException.
                    return new WarningBannerBinding(
                            (CardView) rootView,
                            icon,
                            text,
                            title
                    );
                }
            }
        }

        // Only reached after a failed lookup. missingId holds the id of the first view that was
        // not found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binding for item_auto_delivery_order_skip. Once bind returns, every public view field is
 * non-null.
 */
public final class IxnoTorOrderSkipBinding implements ViewBinding {

    /**
     * The {@link AppCompatImageView} used as close button
     */
    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * The {@link AppCompatImageView} that shows the date icon
     */
    @NonNull
    public final AppCompatImageView dateIcon;

    /**
     * The {@link ConfigurableTextView} that shows the Description
     */
    @NonNull
    public final ConfigurableTextView descriptionText;

    /**
     * The {@link ConfigurableTextView} that shows the next Delivery
     */
    @NonNull
    public final ConfigurableTextView nextDeliveryText;

    /**
     * The {@link ConfigurableTextView} that shows the skip delivery date
     */
    @NonNull
    public final ConfigurableTextView skipDeliveryDateText;

    /**
     * The {@link ConfigurableTextView} that shows the Title
     */
    @NonNull
    public final ConfigurableTextView title;

    /**
     * The root view that bind received, cast to ConstraintLayout. getRoot returns this same
     * instance.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Private, so bind is the only way in, and it calls this only after all six lookups succeed.
     */
    private IxnoTorOrderSkipBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView closeButton,
            @NonNull final AppCompatImageView dateIcon,
            @NonNull final ConfigurableTextView descriptionText,
            @NonNull final ConfigurableTextView nextDeliveryText,
            @NonNull final ConfigurableTextView skipDeliveryDateText,
            @NonNull final ConfigurableTextView title
    ) {
        this.root = root;
        this.closeButton = closeButton;
        this.dateIcon = dateIcon;
        this.descriptionText = descriptionText;
        this.nextDeliveryText = nextDeliveryText;
        this.skipDeliveryDateText = skipDeliveryDateText;
        this.title = title;
    }

    /**
     * Inflates the layout represented by {@link IxnoTorOrderSkipBinding}
     * @param layoutInflater Layout inflater from an android view
     * @return IxnoTorOrderSkipBinding with the layout inflated
     */
    @NonNull
    public static IxnoTorOrderSkipBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent is given, so the root keeps no layout params from a container and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout represented by {@link IxnoTorOrderSkipBinding}
     * @param layoutInflater Layout inflater from an android view
     * @param viewGroup Parent root of the view
     * @param attachToRoot Boolean that indicates if we add the view as a child to the parent root
     * @return IxnoTorOrderSkipBinding with the layout inflated
     */
    @NonNull
    public static IxnoTorOrderSkipBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Inflation always uses false so that the inflated root is returned. Adding it to
        // viewGroup afterwards needs a non-null viewGroup whenever attachToRoot is true.
        final View view = layoutInflater.inflate(R.layout.item_auto_delivery_order_skip, viewGroup, false);
        if(attachToRoot) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    /**
     * Finds the parts from the layout and returns an IxnoTorOrderSkipBinding
     * @param view View that represent the current layout
     * @return IxnoTorOrderSkipBinding with the views of the layout
     */
    @NonNull
    public static IxnoTorOrderSkipBinding bind(@NonNull final View view) {
        // Id of the view being looked up, reported if that view is missing
        int missingId = R.id.close_button;
        // Lookups run in this order and stop at the first null. If date_icon is missing, that is
        // the id reported, and later views are never searched for.
        final AppCompatImageView closeButton = ViewBindings.findChildViewById(view, R.id.close_button);
        if(closeButton != null) {
            missingId = R.id.date_icon;
            final AppCompatImageView dateIcon = ViewBindings.findChildViewById(view, R.id.date_icon);
            if(dateIcon != null) {
                missingId = R.id.description_text;
                final ConfigurableTextView descriptionText = ViewBindings.findChildViewById(view, R.id.description_text);
                if(descriptionText != null) {
                    missingId = R.id.next_delivery_text;
                    final ConfigurableTextView nextDeliveryText = ViewBindings.findChildViewById(view, R.id.next_delivery_text);
                    if(nextDeliveryText != null) {
                        missingId = R.id.skip_delivery_date_text;
                        final ConfigurableTextView skipDeliveryDateText = ViewBindings.findChildViewById(view, R.id.skip_delivery_date_text);
                        if(skipDeliveryDateText != null) {
                            // This id comes from com.google.firebase.R, not the app's R. The
                            // layout's title view must carry that same id for the lookup to
                            // succeed.
                            missingId = com.google.firebase.R.id.title;
                            final ConfigurableTextView title = ViewBindings.findChildViewById(view, com.google.firebase.R.id.title);
                            if(title != null) {
                                // A root that is not a ConstraintLayout throws ClassCastException
                                // here.
                                return new IxnoTorOrderSkipBinding(
                                        (ConstraintLayout) view,
                                        closeButton,
                                        dateIcon,
                                        descriptionText,
                                        nextDeliveryText,
                                        skipDeliveryDateText,
                                        title
                                );
                            }
                        }
                    }
                }

            }
        }

        // missingId names the first view that was not found, resolved to its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

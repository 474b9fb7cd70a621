package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binding for layout_usage_first_synchronization, whose root is a ScrollView. bind fills every
 * public field or throws.
 */
public final class UsageFirstSyncBinding implements ViewBinding {

    /**
     * The ScrollView passed to bind. getRoot returns this same instance.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ConfigurableButton confirmButton;

    @NonNull
    public final ConfigurableTextView firstItem;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConfigurableTextView secondItem;

    @NonNull
    public final ConfigurableTextView thirdItem;

    @NonNull
    public final ConfigurableTextView title;

    /**
     * Private, so instances come only from bind, after all six child lookups have returned
     * non-null.
     */
    private UsageFirstSyncBinding(
            @NonNull final ScrollView root,
            @NonNull final ConfigurableButton confirmButton,
            @NonNull final ConfigurableTextView firstItem,
            @NonNull final AppCompatImageView icon,
            @NonNull final ConfigurableTextView secondItem,
            @NonNull final ConfigurableTextView thirdItem,
            @NonNull final ConfigurableTextView title
    ) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.firstItem = firstItem;
        this.icon = icon;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.title = title;
    }

    /**
     * Inflates the layout represented by {@link UsageFirstSyncBinding}
     *
     * @param layoutInflater Layout inflater from an android view
     * @return UsageFirstSyncBinding with the layout inflated
     */
    @NonNull
    public static UsageFirstSyncBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates without a parent, so the view is detached and has no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout represented by {@link UsageFirstSyncBinding}
     * @param layoutInflater Layout inflater from an android view
     * @param viewGroup Parent root of the view
     * @param attachToRoot Boolean that indicates if we add the view as a child to the parent root
     * @return UsageFirstSyncBinding with the layout inflated
     */
    @NonNull
    public static UsageFirstSyncBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Inflation always uses false so the ScrollView is returned rather than the parent. It is
        // then added manually, which fails on a null viewGroup when attachToRoot is true.
        final View view = layoutInflater.inflate(R.layout.layout_usage_first_synchronization, viewGroup, false);
        if(attachToRoot) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    /**
     * Finds the parts from the layout and returns a UsageFirstSyncBinding
     * @param rootView View that represent the current layout
     * @return UsageFirstSyncBinding with the views of the layout
     */
    @NonNull
    public static UsageFirstSyncBinding bind(@NonNull final View rootView) {
        // Id of the view being looked up, reported if that view is missing
        int missingId = R.id.usage_first_sync_confirm_button;
        // Lookups run in this order, with the icon third, between the first and second items. A
        // layout missing both the icon and the second item reports the icon.
        final ConfigurableButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.usage_first_sync_confirm_button);
        if(confirmButton != null) {
            missingId = R.id.usage_first_sync_first_item;
            final ConfigurableTextView firstItem = ViewBindings.findChildViewById(rootView, R.id.usage_first_sync_first_item);
            if(firstItem != null) {
                missingId = R.id.usage_first_sync_icon;
                final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.usage_first_sync_icon);
                if(icon != null) {
                    missingId = R.id.usage_first_sync_second_item;
                    final ConfigurableTextView secondItem = ViewBindings.findChildViewById(rootView, R.id.usage_first_sync_second_item);
                    if(secondItem != null) {
                        missingId = R.id.usage_first_sync_third_item;
                        final ConfigurableTextView thirdItem = ViewBindings.findChildViewById(rootView, R.id.usage_first_sync_third_item);
                        if(thirdItem != null) {
                            missingId = R.id.usage_first_sync_title;
                            final ConfigurableTextView title = ViewBindings.findChildViewById(rootView, R.id.usage_first_sync_title);
                            if(title != null) {
                                // The cast requires a ScrollView root. Any other root type throws
                                // ClassCastException.
                                return new UsageFirstSyncBinding(
                                        (ScrollView) rootView,
                                        confirmButton,
                                        firstItem,
                                        icon,
                                        secondItem,
                                        thirdItem,
                                        title
                                );
                            }
                        }
                    }
                }
            }
        }

        // missingId still holds the id of the lookup that returned null, resolved to a resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return root;
    }
}

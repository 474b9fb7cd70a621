package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarera.store.PMIAPPM06543.R;

/**
 * Represents the RecyclerView in the layout item_nbw2_weekly_usage_pager.xml
 */
public final class WeeklyUsagePagerBinding implements ViewBinding {

    /**
     * Same instance as list, because the layout's root is the RecyclerView itself.
     */
    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView list;

    /**
     * A single argument serves as both root and list.
     */
    private WeeklyUsagePagerBinding(@NonNull final RecyclerView list) {
        this.root = list;
        this.list = list;
    }

    /**
     * Inflates the layout represented by {@link WeeklyUsagePagerBinding}
     * @param layoutInflater Layout inflater from an android view
     * @return WeeklyUsagePagerBinding with the layout inflated
     */
    @NonNull
    public static WeeklyUsagePagerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout represented by {@link WeeklyUsagePagerBinding}
     * @param layoutInflater Layout inflater from an android view
     * @param viewGroup Parent root of the view
     * @param attachToRoot Boolean that indicates if we add the view as a child to the parent root
     * @return WeeklyUsagePagerBinding with the layout inflated
     */
    @NonNull
    public static WeeklyUsagePagerBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Inflation always uses false so the RecyclerView is returned. With attachToRoot true,
        // viewGroup must be non-null for addView.
        final View view = layoutInflater.inflate(R.layout.item_nbw2_weekly_usage_pager, viewGroup, false);
        if(attachToRoot) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    /**
     * Finds the parts from the layout and returns a WeeklyUsagePagerBinding
     * @param rootView View that represent the current layout
     * @return WeeklyUsagePagerBinding with the views of the layout
     */
    @NonNull
    public static WeeklyUsagePagerBinding bind(@NonNull final View rootView) {
        // The non-null annotation is not checked at runtime, so a null view is rejected here by
        // name.
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed. A root that is not a RecyclerView throws ClassCastException.
        return new WeeklyUsagePagerBinding((RecyclerView) rootView);
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return root;
    }
}

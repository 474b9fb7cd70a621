/*
 * Binds the item_titled_list_item layout, a LinearLayout root with a description text, an icon and
 * a title text, to public final fields. inflate builds the view tree and passes it to bind. bind
 * checks the three children in turn and constructs the binding only when all are found. A missing
 * child raises a NullPointerException naming the first ID that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class TitledListItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the description ID; it is the first parameter after the root, ahead of icon and
     * title.
     */
    @NonNull
    public final ConfigurableTextView description;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConfigurableTextView title;

    /**
     * Two parameters share the ConfigurableTextView type. Passing title where description belongs
     * would compile yet bind the wrong views, so the order must match bind's call.
     */
    private TitledListItemBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull ConfigurableTextView configurableTextView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull ConfigurableTextView configurableTextView2
    ) {
        rootView = linearLayout;
        description = configurableTextView;
        icon = appCompatImageView;
        title = configurableTextView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitledListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitledListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Attach is kept false so the inflater hands back the layout root for bind to cast; the
        // manual addView below does the attaching.
        View view = inflater.inflate(R.layout.item_titled_list_item, parent, false);

        if(attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static TitledListItemBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress. If description and icon are found but title is
        // missing, id is R.id.title at the throw, and the message names title.
        int id = R.id.description;
        ConfigurableTextView configurableTextView = ViewBindings.findChildViewById(rootView, R.id.description);
        if(configurableTextView != null) {
            id = R.id.icon;
            AppCompatImageView appCompatImageView =
                    ViewBindings.findChildViewById(rootView, R.id.icon);
            if(appCompatImageView != null) {
                id = R.id.title;
                ConfigurableTextView configurableTextView2 =
                        ViewBindings.findChildViewById(rootView, R.id.title);
                if(configurableTextView2 != null) {
                    // Reached only with all three views present. The root cast throws
                    // ClassCastException if the root is not a LinearLayout.
                    return new TitledListItemBinding((LinearLayout) rootView,
                            configurableTextView,
                            appCompatImageView,
                            configurableTextView2
                    );
                }
            }
        }
        // Shared failure path for all three lookups; the resource name of the last assigned id
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_auto_delivery_order_asap layout, a ConstraintLayout root with four text views and
 * two image views, to public final fields. inflate builds the tree and always routes through bind.
 * bind looks the six children up one after another in a fixed order and calls the constructor only
 * when every lookup succeeds. The first lookup that returns null ends the chain, and its ID is
 * reported in a NullPointerException, so an existing binding has every field set.
 */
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

public final class IxnoTorOrderAsapBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from asap_date_text; like every field here it is assigned once, in the constructor,
     * and never changes.
     */
    @NonNull
    public final ConfigurableTextView asapDateText;

    @NonNull
    public final ConfigurableTextView asapDaysText;

    /**
     * Bound from close_button. It is typed AppCompatImageView, and nothing in this file sets a
     * click listener on it.
     */
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView dateIcon;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final ConfigurableTextView title;

    /**
     * Parameters are positional and repeat types: there are four ConfigurableTextView and two
     * AppCompatImageView. Swapping two of the same type still compiles but wires the wrong view to
     * a field, so the order must stay in step with the call in bind.
     */
    private IxnoTorOrderAsapBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConfigurableTextView configurableTextView,
            @NonNull ConfigurableTextView configurableTextView2,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull ConfigurableTextView configurableTextView3,
            @NonNull ConfigurableTextView configurableTextView4
    ) {
        rootView = constraintLayout;
        asapDateText = configurableTextView;
        asapDaysText = configurableTextView2;
        closeButton = appCompatImageView;
        dateIcon = appCompatImageView2;
        descriptionText = configurableTextView3;
        title = configurableTextView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for when no container exists yet: with no parent, the root gets no container layout
     * params and is attached nowhere.
     */
    @NonNull
    public static IxnoTorOrderAsapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxnoTorOrderAsapBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Attach stays false so the inflater returns the layout root itself, which bind casts; the
        // parent only supplies layout params.
        View view = inflater.inflate(R.layout.item_auto_delivery_order_asap, parent, false);

        if(attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static IxnoTorOrderAsapBinding bind(@NonNull final View rootView) {
        // id always holds the ID of the lookup in progress and is reassigned before each one, so
        // the throw below names the first missing view. For example, if asap_date_text and
        // asap_days_text are found but close_button is not, id is R.id.close_button when the
        // nested ifs fall through.
        int id = R.id.asap_date_text;
        ConfigurableTextView configurableTextView = ViewBindings.findChildViewById(rootView, R.id.asap_date_text);
        if(configurableTextView != null) {
            id = R.id.asap_days_text;
            ConfigurableTextView configurableTextView2 =
                    ViewBindings.findChildViewById(rootView, R.id.asap_days_text);
            if(configurableTextView2 != null) {
                id = R.id.close_button;
                AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(
                        rootView,
                        R.id.close_button);
                if(appCompatImageView != null) {
                    id = R.id.date_icon;
                    AppCompatImageView appCompatImageView2 =
                            ViewBindings.findChildViewById(rootView, R.id.date_icon);
                    if(appCompatImageView2 != null) {
                        id = R.id.description_text;
                        ConfigurableTextView configurableTextView3 = ViewBindings.findChildViewById(
                                rootView,
                                R.id.description_text);
                        if(configurableTextView3 != null) {
                            id = R.id.title;
                            ConfigurableTextView configurableTextView4 =
                                    ViewBindings.findChildViewById(rootView, R.id.title);
                            if(configurableTextView4 != null) {
                                // Reached only when all six lookups returned non-null. The root
                                // cast throws ClassCastException if the layout root is not a
                                // ConstraintLayout.
                                return new IxnoTorOrderAsapBinding((ConstraintLayout) rootView,
                                        configurableTextView,
                                        configurableTextView2,
                                        appCompatImageView,
                                        appCompatImageView2,
                                        configurableTextView3,
                                        configurableTextView4
                                );
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends up here; getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

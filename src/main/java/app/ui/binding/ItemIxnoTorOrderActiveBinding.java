/*
 * Gives typed access to the seven required children of the item_auto_delivery_order_active layout,
 * which has a ConstraintLayout root: one ImageView, one ProgressBar and five
 * ConfigurableTextViews. An instance is always created through bind, either called directly on an
 * existing view or reached through an inflate overload. bind checks each id in a fixed order
 * before the private constructor runs. The first absent id stops the check and is reported by
 * resource name in a NullPointerException, so a constructed binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemIxnoTorOrderActiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final ConfigurableTextView deliveryDateText;
    @NonNull
    public final ConfigurableTextView nextDeliveryText;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * statusText1 to statusText3 are three separate required views, and bind checks them in
     * numeric order.
     */
    @NonNull
    public final ConfigurableTextView statusText1;
    @NonNull
    public final ConfigurableTextView statusText2;
    @NonNull
    public final ConfigurableTextView statusText3;

    private ItemIxnoTorOrderActiveBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView backArrow, @NonNull ConfigurableTextView deliveryDateText,
            @NonNull ConfigurableTextView nextDeliveryText, @NonNull ProgressBar progressBar,
            @NonNull ConfigurableTextView statusText1,
            @NonNull ConfigurableTextView statusText2,
            @NonNull ConfigurableTextView statusText3) {
        this.root = root;
        this.backArrow = backArrow;
        this.deliveryDateText = deliveryDateText;
        this.nextDeliveryText = nextDeliveryText;
        this.progressBar = progressBar;
        this.statusText1 = statusText1;
        this.statusText2 = statusText2;
        this.statusText3 = statusText3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemIxnoTorOrderActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIxnoTorOrderActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case, so inflate returns the inflated ConstraintLayout
        // itself. When attachToParent is true the next step adds that view to parent, which must
        // then be non-null.
        View root = inflater.inflate(R.layout.item_auto_delivery_order_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIxnoTorOrderActiveBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        // Any null lookup breaks out of this block to the throw. For example, with status_text2
        // missing, the first five lookups succeed, id is left as status_text2, and status_text3 is
        // never looked up.
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.delivery_date_text;
            ConfigurableTextView deliveryDateText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateText == null) {
                break missingId;
            }

            id = R.id.next_delivery_text;
            ConfigurableTextView nextDeliveryText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (nextDeliveryText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.status_text1;
            ConfigurableTextView statusText1 = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText1 == null) {
                break missingId;
            }

            id = R.id.status_text2;
            ConfigurableTextView statusText2 = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText2 == null) {
                break missingId;
            }

            id = R.id.status_text3;
            ConfigurableTextView statusText3 = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText3 == null) {
                break missingId;
            }

            return new ItemIxnoTorOrderActiveBinding((ConstraintLayout) rootView, backArrow,
                    deliveryDateText, nextDeliveryText, progressBar, statusText1, statusText2,
                    statusText3);
        }
        // Resolves the int id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

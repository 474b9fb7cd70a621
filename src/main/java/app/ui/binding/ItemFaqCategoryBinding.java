/*
 * Binds a FAQ category row whose root is a relative layout to its image and text views. bind
 * resolves the image id and then the text id, and constructs the instance only when both are
 * present. inflate builds the row and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemFaqCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ConfigurableTextView text;

    private ItemFaqCategoryBinding(@NonNull final RelativeLayout root,
            @NonNull final AppCompatImageView image, @NonNull final ConfigurableTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFaqCategoryBinding bind(@NonNull final View rootView) {
        // Holds the id last searched, so if the image is found but the text is not, the message
        // names the text id.
        int id;
        id = R.id.item_faq_category_image;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.item_faq_category_image);
        if (image != null) {
            id = R.id.item_faq_category_text;
            ConfigurableTextView text = ViewBindings.findChildViewById(rootView, R.id.item_faq_category_text);
            if (text != null) {
                // The RelativeLayout cast fails with ClassCastException for a row with another
                // root type.
                return new ItemFaqCategoryBinding((RelativeLayout) rootView, image, text);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFaqCategoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates detached so that bind receives the row root, not the parent. A true attach flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_faq_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqCategoryBinding inflate(@NonNull final LayoutInflater inflater) {
        // The row is created with no parent, so it gets no parent layout parameters.
        return inflate(inflater, null, false);
    }
}

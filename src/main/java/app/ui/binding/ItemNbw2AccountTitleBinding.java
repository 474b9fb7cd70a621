/*
 * Binds the item_nbw2_account_title layout, a LinearLayout root holding one required text view,
 * and exposes both through typed accessors; both inflate overloads delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemNbw2AccountTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    /**
     * The only child; bind throws rather than build a binding in which this is null.
     */
    @NonNull
    public final ConfigurableTextView titleText;

    private ItemNbw2AccountTitleBinding(@NonNull LinearLayout root,
            @NonNull ConfigurableTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemNbw2AccountTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNbw2AccountTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the LinearLayout itself, which bind casts; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_nbw2_account_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNbw2AccountTitleBinding bind(@NonNull View rootView) {
        int id = R.id.title_text;
        ConfigurableTextView titleText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemNbw2AccountTitleBinding((LinearLayout) rootView, titleText);
    }
}

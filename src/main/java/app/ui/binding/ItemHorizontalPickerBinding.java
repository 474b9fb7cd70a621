/*
 * Gives typed access to the item_horizontal_picker layout: a value text and a plain View line
 * inside a RelativeLayout root. inflate creates the tree and delegates to bind, which finds both
 * children by id and builds the binding only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemHorizontalPickerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ConfigurableTextView valueText;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View valueLine;

    private ItemHorizontalPickerBinding(@NonNull RelativeLayout root,
            @NonNull ConfigurableTextView valueText, @NonNull View valueLine) {
        this.root = root;
        this.valueText = valueText;
        this.valueLine = valueLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHorizontalPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is then used to add the
     * root.
     */
    @NonNull
    public static ItemHorizontalPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_horizontal_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHorizontalPickerBinding bind(@NonNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        // The value text is looked up before the line, so with both missing the error names
        // tv_horizontal_picker_value.
        missingId: {
            id = R.id.tv_horizontal_picker_value;
            ConfigurableTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.view_horizontal_picker_value_line;
            View valueLine = ViewBindings.findChildViewById(rootView, id);
            if (valueLine == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; another type throws ClassCastException.
            return new ItemHorizontalPickerBinding((RelativeLayout) rootView, valueText, valueLine);
        }
        // Resolves the numeric id to its full name, for example ending in
        // :id/view_horizontal_picker_value_line when only the line is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

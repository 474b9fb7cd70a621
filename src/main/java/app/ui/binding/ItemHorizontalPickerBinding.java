package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ui.RootViewProvider;
import app.ui.ViewFinder;
import annotation.NeverNull;
import annotation.MaybeNull;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Typed references to one item_horizontal_picker entry: a RelativeLayout root with a value text
 * and a value line view, both checked non-null before construction.
 */
public final class ItemHorizontalPickerBinding implements RootViewProvider {

    @NeverNull
    private final RelativeLayout root;

    @NeverNull
    public final ConfigurableTextView valueText;

    @NeverNull
    public final View valueLine;

    private ItemHorizontalPickerBinding(@NeverNull RelativeLayout root,
            @NeverNull ConfigurableTextView valueText, @NeverNull View valueLine) {
        this.root = root;
        this.valueText = valueText;
        this.valueLine = valueLine;
    }

    @Override
    @NeverNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NeverNull
    public static ItemHorizontalPickerBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static ItemHorizontalPickerBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the entry root. parent must be non-null only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_horizontal_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NeverNull
    public static ItemHorizontalPickerBinding bind(@NeverNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.tv_horizontal_picker_value;
            ConfigurableTextView valueText = ViewFinder.findViewInTree(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // valueLine is held as a plain View, so a view of any type with this id satisfies the
            // lookup.
            id = R.id.view_horizontal_picker_value_line;
            View valueLine = ViewFinder.findViewInTree(rootView, id);
            if (valueLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even when both
            // children exist.
            return new ItemHorizontalPickerBinding((RelativeLayout) rootView, valueText, valueLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

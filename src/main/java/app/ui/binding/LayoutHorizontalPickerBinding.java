/*
 * Binds the layout_horizontal_picker layout: a LinearLayout root holding one RecyclerView. inflate
 * produces the tree and bind checks that the RecyclerView exists before returning the holder.
 * Callers reach the list through pickerList, for example to set its adapter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

public final class LayoutHorizontalPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView pickerList;

    private LayoutHorizontalPickerBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView pickerList) {
        this.rootLayout = rootLayout;
        this.pickerList = pickerList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutHorizontalPickerBinding bind(@NonNull View rootView) {
        // Holds the single looked-up id, so a failure message always names rv_horizontal_picker.
        int id;
        id = R.id.rv_horizontal_picker;
        RecyclerView pickerList = ViewBindings.findChildViewById(rootView, id);
        if (pickerList != null) {
            // A root that is not a LinearLayout fails here with ClassCastException, even when the
            // list was found.
            return new LayoutHorizontalPickerBinding((LinearLayout) rootView, pickerList);
        }
        // Only reached when the RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutHorizontalPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params apply; attaching below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_horizontal_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHorizontalPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the picker with no parent, leaving its placement to the caller.
        return inflate(inflater, null, false);
    }
}

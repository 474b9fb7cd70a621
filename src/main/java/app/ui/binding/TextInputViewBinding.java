/*
 * Wraps a text input layout, holding its edit field and the two text views for hint and error.
 * Either inflate overload creates the view and hands it to bind. bind looks up the three children
 * and builds the binding only when all are found, otherwise it throws with the missing view's
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.TextInputEditTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class TextInputViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditTextView editText;

    @NonNull
    public final ConfigurableTextView error;

    @NonNull
    public final ConfigurableTextView hint;

    private TextInputViewBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditTextView editText, @NonNull ConfigurableTextView error, @NonNull ConfigurableTextView hint) {
        this.rootView = rootView;
        this.editText = editText;
        this.error = error;
        this.hint = hint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is detached and its root layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the RelativeLayout itself. A true attachToParent needs a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.text_input_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextInputViewBinding bind(@NonNull View rootView) {
        // Remembers the ID of the current lookup. For example, if edit_text and error are found
        // but hint is not, id stays at hint and the exception names it.
        int id;
        id = R.id.edit_text;
        TextInputEditTextView editText = ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            id = R.id.error;
            ConfigurableTextView error = ViewBindings.findChildViewById(rootView, id);
            if (error != null) {
                id = R.id.hint;
                ConfigurableTextView hint = ViewBindings.findChildViewById(rootView, id);
                if (hint != null) {
                    // All three lookups returned views. The cast requires the layout root to be a
                    // RelativeLayout.
                    return new TextInputViewBinding((RelativeLayout) rootView, editText, error, hint);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

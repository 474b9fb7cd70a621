/*
 * Binds a RelativeLayout row with two ConfigurableTextViews, one found under R.id.phone_hours_name
 * and one under R.id.phone_hours_value, exposed as name and value. inflate builds the tree from
 * R.layout.layout_contact_phone and hands it to bind. bind resolves both children and returns the
 * binding, or throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutContactPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConfigurableTextView name;

    @NonNull
    public final ConfigurableTextView value;

    private LayoutContactPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull ConfigurableTextView name, @NonNull ConfigurableTextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while passing parent still lets the
        // root's layout params be created for that parent.
        View root = inflater.inflate(R.layout.layout_contact_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactPhoneBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // name is looked up before value, so if both ids are absent the exception names
        // phone_hours_name.
        missingId: {
            id = R.id.phone_hours_name;
            ConfigurableTextView name = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone_hours_value;
            ConfigurableTextView value = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws.
            return new LayoutContactPhoneBinding((RelativeLayout) rootView, name, value);
        }
        // getResourceName can itself throw Resources.NotFoundException if id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

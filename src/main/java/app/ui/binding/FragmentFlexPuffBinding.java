/*
 * Binds a scrolling layout to typed fields for a back image, title and description texts, a top
 * icon, a label with an on/off switch, and a save button. bind checks seven ids in a fixed order
 * and builds the instance only when all seven resolve beneath the root. The first missing one is
 * reported by resource name in a NullPointerException. inflate creates the view tree from its
 * layout and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentFlexPuffBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final ConfigurableButton saveButton;

    @NonNull
    public final ConfigurableTextView titleText;

    @NonNull
    public final AppCompatImageView topIcon;

    @NonNull
    public final ConfigurableTextView valueLabel;

    @NonNull
    public final SwitchCompat valueSwitch;

    private FragmentFlexPuffBinding(@NonNull final ScrollView root,
            @NonNull final ImageView backButton,
            @NonNull final ConfigurableTextView descriptionText,
            @NonNull final ConfigurableButton saveButton,
            @NonNull final ConfigurableTextView titleText,
            @NonNull final AppCompatImageView topIcon,
            @NonNull final ConfigurableTextView valueLabel,
            @NonNull final SwitchCompat valueSwitch) {
        this.root = root;
        this.backButton = backButton;
        this.descriptionText = descriptionText;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.topIcon = topIcon;
        this.valueLabel = valueLabel;
        this.valueSwitch = valueSwitch;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFlexPuffBinding bind(@NonNull final View rootView) {
        // Reassigned before each of the seven lookups, so after a failed lookup it holds exactly
        // that view's id, and none of the later views are searched.
        int id;
        id = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
        if (backButton != null) {
            id = R.id.description;
            ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.description);
            if (descriptionText != null) {
                id = R.id.save_button;
                ConfigurableButton saveButton = ViewBindings.findChildViewById(rootView, R.id.save_button);
                if (saveButton != null) {
                    // The title lookup uses the id title from com.google.firebase.R rather than
                    // the app's own R, so the layout's title view must carry the id that this
                    // reference resolves to.
                    id = com.google.firebase.R.id.title;
                    ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.title);
                    if (titleText != null) {
                        id = R.id.top_icon;
                        AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, R.id.top_icon);
                        if (topIcon != null) {
                            id = R.id.value_label;
                            ConfigurableTextView valueLabel = ViewBindings.findChildViewById(rootView, R.id.value_label);
                            if (valueLabel != null) {
                                id = R.id.value_switch;
                                SwitchCompat valueSwitch = ViewBindings.findChildViewById(rootView, R.id.value_switch);
                                if (valueSwitch != null) {
                                    // Reached only when all seven views exist; the ScrollView cast
                                    // still throws ClassCastException if the layout's root is some
                                    // other view type.
                                    return new FragmentFlexPuffBinding((ScrollView) rootView, backButton, descriptionText, saveButton, titleText, topIcon, valueLabel, valueSwitch);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with the back button, description and save button found but no title, id
        // holds the title id, and getResourceName turns it into the package:id/name text appended
        // to the fixed message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentFlexPuffBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout parameters
        // while inflate returns the new root itself, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_flex_puff, parent, false);
        // Attaching needs a non-null parent; addView on a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFlexPuffBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root carries no parent layout parameters.
        return inflate(inflater, null, false);
    }
}

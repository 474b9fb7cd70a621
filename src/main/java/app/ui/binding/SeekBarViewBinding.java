/*
 * Binds the slider layout's RelativeLayout root to its minus and plus images, the custom
 * SeekBarView and the value text, giving callers typed fields for all four. bind resolves the
 * children one by one and throws on the first one that is absent, naming its resource. inflate
 * creates the layout and passes it to bind, adding it to a parent only when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.SeekBarView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * The type Seek bar view binding.
 */
public final class SeekBarViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatImageView minusView;

    @NonNull
    public final AppCompatImageView plusView;

    /**
     * Typed as SeekBarView, so the view declared under seek_bar must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SeekBarView seekBar;

    @NonNull
    public final ConfigurableTextView sliderValueText;

    private SeekBarViewBinding(@NonNull RelativeLayout root,
                               @NonNull AppCompatImageView minusView,
                               @NonNull AppCompatImageView plusView,
                               @NonNull SeekBarView seekBar,
                               @NonNull ConfigurableTextView sliderValueText) {
        this.root = root;
        this.minusView = minusView;
        this.plusView = plusView;
        this.seekBar = seekBar;
        this.sliderValueText = sliderValueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Bind seek bar view binding.
     *
     * @param view the view
     * @return the seek bar view binding
     */
    @NonNull
    public static SeekBarViewBinding bind(@NonNull View view) {
        // Starts at minus_view and advances with each successful lookup, so a failure reports the
        // exact child that is missing.
        int id;
        id = R.id.minus_view;
        // The lookup searches the view's descendants and returns null when no view has the ID,
        // which sends control straight to the error path.
        AppCompatImageView minusView = ViewBindings.findChildViewById(view, R.id.minus_view);
        if (minusView != null) {
            id = R.id.plus_view;
            AppCompatImageView plusView = ViewBindings.findChildViewById(view, R.id.plus_view);
            if (plusView != null) {
                id = R.id.seek_bar;
                SeekBarView seekBar = ViewBindings.findChildViewById(view, R.id.seek_bar);
                if (seekBar != null) {
                    id = R.id.slider_value_text;
                    ConfigurableTextView sliderValueText = ViewBindings.findChildViewById(view, R.id.slider_value_text);
                    if (sliderValueText != null) {
                        // The root is cast to RelativeLayout, matching the getRoot return type; a
                        // layout with a different top-level view fails here.
                        return new SeekBarViewBinding((RelativeLayout) view, minusView, plusView, seekBar, sliderValueText);
                    }
                }
            }
        }
        // Example: with the minus and plus images present but seek_bar missing, id equals
        // R.id.seek_bar and the message ends with its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate seek bar view binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the seek bar view binding
     */
    @NonNull
    public static SeekBarViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so the layout root, not the parent, is returned and
        // bound; the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.seek_bar_view_layout, parent, false);
        // A true attachToParent needs a non-null parent, since the view is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate seek bar view binding.
     *
     * @param inflater the inflater
     * @return the seek bar view binding
     */
    @NonNull
    public static SeekBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the view comes back detached.
        return inflate(inflater, null, false);
    }
}

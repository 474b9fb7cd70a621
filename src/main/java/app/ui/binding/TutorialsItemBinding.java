/*
 * Binds the fragment_tutorials_item layout, whose ConstraintLayout root must contain six required
 * views: a back button, a RelativeLayout of buttons, a TabLayout, a ViewPager and two text views.
 * bind finds each by id in order and builds the binding through the private constructor only if
 * none is missing; otherwise it throws with the first missing id's resource name. The inflate
 * overloads create the layout and finish in bind. The TabLayout and ViewPager are stored side by
 * side but never connected here, so any linking is up to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.tabs.TabLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class TutorialsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ConfigurableAppCompatImageView backButton;
    @NonNull
    public final RelativeLayout buttonsContainer;
    @NonNull
    public final TabLayout tabs;
    /**
     * No adapter is set here; the pager is handed out bare for the caller to configure.
     */
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ConfigurableTextView nextText;
    @NonNull
    public final ConfigurableTextView nextTutorialTitle;

    private TutorialsItemBinding(@NonNull ConstraintLayout root,
            @NonNull ConfigurableAppCompatImageView backButton,
            @NonNull RelativeLayout buttonsContainer, @NonNull TabLayout tabs,
            @NonNull ViewPager viewPager, @NonNull ConfigurableTextView nextText,
            @NonNull ConfigurableTextView nextTutorialTitle) {
        this.root = root;
        this.backButton = backButton;
        this.buttonsContainer = buttonsContainer;
        this.tabs = tabs;
        this.viewPager = viewPager;
        this.nextText = nextText;
        this.nextTutorialTitle = nextTutorialTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TutorialsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own ConstraintLayout, which bind
        // needs. parent is passed for layout params and must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_tutorials_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialsItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        // Each null lookup jumps past the constructor to the throw. If, say, the view pager is
        // missing, id stays at tutorial_item_view_pager and the two text lookups never run.
        missingId: {
            id = R.id.tutorial_back_button;
            ConfigurableAppCompatImageView backButton = (ConfigurableAppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.tutorial_buttons_container;
            RelativeLayout buttonsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.tutorial_item_tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tutorial_item_view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tutorial_next_text;
            ConfigurableTextView nextText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.tutorial_next_tutorial_title;
            ConfigurableTextView nextTutorialTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (nextTutorialTitle == null) {
                break missingId;
            }

            return new TutorialsItemBinding((ConstraintLayout) rootView, backButton,
                    buttonsContainer, tabs, viewPager, nextText, nextTutorialTitle);
        }
        // Converts the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the four views of the fragment_damage_check layout: a back ImageView, a
 * none button, a ViewPager2 pager and a TabLayout, under a ScrollView root. The inflate overloads
 * create the view tree and pass it to bind. bind looks each child up by id and builds the binding
 * through the private constructor only when all four were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.google.android.material.tabs.TabLayout;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentDamageCheckBinding implements ViewBinding {

    @NonNull
    private final ScrollView root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConfigurableButton noneButton;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Called only from bind, with each argument already checked non-null.
     */
    private FragmentDamageCheckBinding(@NonNull ScrollView root, @NonNull ImageView backButton,
            @NonNull ConfigurableButton noneButton, @NonNull ViewPager2 pager,
            @NonNull TabLayout tabLayout) {
        this.root = root;
        this.backButton = backButton;
        this.noneButton = noneButton;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDamageCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; inflating with attachToRoot false lets
     * parent supply LayoutParams while the add happens here.
     */
    @NonNull
    public static FragmentDamageCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_damage_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDamageCheckBinding bind(@NonNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        // id is set before each lookup, so after a break it identifies the first missing view; for
        // example, if only the pager is absent, id is pager_damage_check when the throw below
        // runs.
        missingId: {
            id = R.id.btn_damage_check_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_damage_check_none;
            ConfigurableButton noneButton = ViewBindings.findChildViewById(rootView, id);
            if (noneButton == null) {
                break missingId;
            }

            id = R.id.pager_damage_check;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab_layout_damage_check;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ScrollView; otherwise
            // ClassCastException is thrown here.
            return new FragmentDamageCheckBinding((ScrollView) rootView, backButton, noneButton,
                    pager, tabLayout);
        }
        // Converts the id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

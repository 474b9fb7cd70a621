/*
 * Gives typed access to the views of the fragment_generic_diagnostic_result layout. inflate builds
 * the view tree and passes its root to bind, which looks up twenty required children by ID in a
 * fixed order and keeps them in final public fields together with the root ScrollView. bind also
 * works on a view inflated elsewhere. The first child that cannot be found ends binding with a
 * NullPointerException naming its resource ID, so no binding is ever returned with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.tabs.TabLayout;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenericDiagnosticResultBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    /**
     * Fields are assigned once in the constructor from views that bind has already checked, so
     * none is null once a binding exists.
     */
    @NonNull
    public final ConfigurableTextView item1Description;

    @NonNull
    public final ImageView item1Icon;

    @NonNull
    public final ConfigurableTextView item2Description;

    @NonNull
    public final ImageView item2Icon;

    @NonNull
    public final ConfigurableButton darkButton;

    @NonNull
    public final ConfigurableTextView description;

    /**
     * Fields with the suffixes 1 and 2 are bound from distinct IDs, so each number refers to a
     * separate view.
     */
    @NonNull
    public final LinearLayout errorCodeContainer1;

    @NonNull
    public final LinearLayout errorCodeContainer2;

    @NonNull
    public final ImageView errorCodeCopyIcon1;

    @NonNull
    public final ImageView errorCodeCopyIcon2;

    @NonNull
    public final ConfigurableTextView errorCodeText1;

    @NonNull
    public final ConfigurableTextView errorCodeText2;

    /**
     * Typed as ViewPager2, so the view under issues_pager must be of that class or bind fails with
     * ClassCastException.
     */
    @NonNull
    public final ViewPager2 issuesPager;

    @NonNull
    public final ConfigurableButton light1Button;

    @NonNull
    public final ConfigurableButton light2Button;

    @NonNull
    public final ConfigurableTextView secondIssueComponentText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConfigurableTextView title;

    @NonNull
    public final AppCompatImageView topIcon;

    @NonNull
    public final ConfigurableTextView underlinedButton;

    /**
     * Private so that bind is the only way to build a binding; the argument order matches the
     * order of the lookups in bind.
     */
    private GenericDiagnosticResultBinding(@NonNull
            ScrollView root, @NonNull
            ConfigurableTextView item1Description, @NonNull
            ImageView item1Icon, @NonNull
            ConfigurableTextView item2Description, @NonNull
            ImageView item2Icon, @NonNull
            ConfigurableButton darkButton, @NonNull
            ConfigurableTextView description, @NonNull
            LinearLayout errorCodeContainer1, @NonNull
            LinearLayout errorCodeContainer2, @NonNull
            ImageView errorCodeCopyIcon1, @NonNull
            ImageView errorCodeCopyIcon2, @NonNull
            ConfigurableTextView errorCodeText1, @NonNull
            ConfigurableTextView errorCodeText2, @NonNull
            ViewPager2 issuesPager, @NonNull
            ConfigurableButton light1Button, @NonNull
            ConfigurableButton light2Button, @NonNull
            ConfigurableTextView secondIssueComponentText, @NonNull
            TabLayout tabLayout, @NonNull
            ConfigurableTextView title, @NonNull
            AppCompatImageView topIcon, @NonNull
            ConfigurableTextView underlinedButton) {
        this.root = root;
        this.item1Description = item1Description;
        this.item1Icon = item1Icon;
        this.item2Description = item2Description;
        this.item2Icon = item2Icon;
        this.darkButton = darkButton;
        this.description = description;
        this.errorCodeContainer1 = errorCodeContainer1;
        this.errorCodeContainer2 = errorCodeContainer2;
        this.errorCodeCopyIcon1 = errorCodeCopyIcon1;
        this.errorCodeCopyIcon2 = errorCodeCopyIcon2;
        this.errorCodeText1 = errorCodeText1;
        this.errorCodeText2 = errorCodeText2;
        this.issuesPager = issuesPager;
        this.light1Button = light1Button;
        this.light2Button = light2Button;
        this.secondIssueComponentText = secondIssueComponentText;
        this.tabLayout = tabLayout;
        this.title = title;
        this.topIcon = topIcon;
        this.underlinedButton = underlinedButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // The root is the view given to bind, which after inflate is the whole inflated layout.
        return root;
    }

    @NonNull
    public static GenericDiagnosticResultBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be named in the error.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding that lookup's ID for the
        // error below, while success returns from inside the block, so the code after it runs only
        // on failure.
        missingId: {
            id = R.id.bottom_item_1_description;
            // findChildViewById yields null instead of throwing when no matching view exists, and
            // its result is cast to the declared type without a check.
            ConfigurableTextView item1Description = ViewBindings.findChildViewById(rootView, id);
            if (item1Description == null) {
                break missingId;
            }

            id = R.id.bottom_item_1_icon;
            ImageView item1Icon = ViewBindings.findChildViewById(rootView, id);
            if (item1Icon == null) {
                break missingId;
            }

            id = R.id.bottom_item_2_description;
            ConfigurableTextView item2Description = ViewBindings.findChildViewById(rootView, id);
            if (item2Description == null) {
                break missingId;
            }

            id = R.id.bottom_item_2_icon;
            ImageView item2Icon = ViewBindings.findChildViewById(rootView, id);
            if (item2Icon == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported when several are missing: the first absent
            // one in this sequence wins.
            id = R.id.dark_button;
            ConfigurableButton darkButton = ViewBindings.findChildViewById(rootView, id);
            if (darkButton == null) {
                break missingId;
            }

            id = R.id.description;
            ConfigurableTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The error-code views are looked up as both containers, then both copy icons, then
            // both texts, so a layout that lacks every part of set 2 reports
            // error_code_container_2 first.
            id = R.id.error_code_container_1;
            LinearLayout errorCodeContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeContainer1 == null) {
                break missingId;
            }

            id = R.id.error_code_container_2;
            LinearLayout errorCodeContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeContainer2 == null) {
                break missingId;
            }

            id = R.id.error_code_copy_icon_1;
            ImageView errorCodeCopyIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeCopyIcon1 == null) {
                break missingId;
            }

            id = R.id.error_code_copy_icon_2;
            ImageView errorCodeCopyIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeCopyIcon2 == null) {
                break missingId;
            }

            id = R.id.error_code_text_1;
            ConfigurableTextView errorCodeText1 = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeText1 == null) {
                break missingId;
            }

            id = R.id.error_code_text_2;
            ConfigurableTextView errorCodeText2 = ViewBindings.findChildViewById(rootView, id);
            if (errorCodeText2 == null) {
                break missingId;
            }

            // issues_pager and tab_layout are separate lookups; binding only stores both views and
            // does not connect them.
            id = R.id.issues_pager;
            ViewPager2 issuesPager = ViewBindings.findChildViewById(rootView, id);
            if (issuesPager == null) {
                break missingId;
            }

            id = R.id.light_1_button;
            ConfigurableButton light1Button = ViewBindings.findChildViewById(rootView, id);
            if (light1Button == null) {
                break missingId;
            }

            id = R.id.light_2_button;
            ConfigurableButton light2Button = ViewBindings.findChildViewById(rootView, id);
            if (light2Button == null) {
                break missingId;
            }

            id = R.id.second_issue_component_text;
            ConfigurableTextView secondIssueComponentText = ViewBindings.findChildViewById(rootView, id);
            if (secondIssueComponentText == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // This ID comes from com.google.firebase.R rather than the app's own R, so the
            // layout's title view must carry that same ID value for this lookup to succeed.
            id = com.google.firebase.R.id.title;
            ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_icon;
            AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            id = R.id.underlined_button;
            ConfigurableTextView underlinedButton = ViewBindings.findChildViewById(rootView, id);
            if (underlinedButton == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed; casting rootView to ScrollView throws
            // ClassCastException if the layout root has another type.
            return new GenericDiagnosticResultBinding((ScrollView) rootView, item1Description,
                    item1Icon, item2Description, item2Icon, darkButton, description,
                    errorCodeContainer1, errorCodeContainer2, errorCodeCopyIcon1, errorCodeCopyIcon2,
                    errorCodeText1, errorCodeText2, issuesPager, light1Button, light2Button,
                    secondIssueComponentText, tabLayout, title, topIcon, underlinedButton);
        }
        // Example: if error_code_text_2 is absent, id holds R.id.error_code_text_2 here, and
        // getResourceName turns it into a package:type/entry name that ends the message;
        // getResourceName itself throws Resources.NotFoundException if the ID has no resource
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GenericDiagnosticResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is its own ScrollView root
        // rather than the parent, which bind needs; a non-null parent still provides layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_generic_diagnostic_result, parent, false);
        // Attaching happens here by hand, so attachToParent set to true with a null parent fails
        // with a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericDiagnosticResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }
}

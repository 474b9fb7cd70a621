/*
 * Gives typed access to the support section built from nbw2_support_container_layout: a
 * LinearLayout root with a section title and three rows (contact us, FAQ and stores), each a
 * RelativeLayout holding a divider, an icon and a title. Inflation through either inflate method
 * and direct binding both end in bind, which resolves all thirteen child views and builds the
 * instance only when every one exists. Because the fields are public and final, callers read and
 * configure the views directly but cannot replace them. The binding itself sets no text,
 * visibility or click handling.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SupportContainerBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must
     * be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to nbw2_global_support_contact_us. Field names drop the nbw2_global_support_ prefix
     * the IDs carry, so trace a field to the layout by the ID's suffix.
     */
    @NonNull
    public final RelativeLayout contactUsRow;

    /**
     * Bound to nbw2_global_support_contact_us_divider. It uses the configurable image view type,
     * unlike the plain AppCompatImageView icons.
     */
    @NonNull
    public final ConfigurableAppCompatImageView contactUsDivider;

    @NonNull
    public final AppCompatImageView contactUsIcon;

    @NonNull
    public final ConfigurableTextView contactUsTitle;

    /**
     * Bound to nbw2_global_support_faq, the container for the FAQ row's divider, icon and title.
     */
    @NonNull
    public final RelativeLayout faqRow;

    @NonNull
    public final ConfigurableAppCompatImageView faqDivider;

    @NonNull
    public final AppCompatImageView faqIcon;

    @NonNull
    public final ConfigurableTextView faqTitle;

    /**
     * Bound to nbw2_global_support_stores, the container for the stores row.
     */
    @NonNull
    public final RelativeLayout storesRow;

    @NonNull
    public final ConfigurableAppCompatImageView storesDivider;

    @NonNull
    public final AppCompatImageView storesIcon;

    @NonNull
    public final ConfigurableTextView storesTitle;

    /**
     * Section heading bound to nbw2_global_support_title. This is the last ID bind checks, so it
     * is reported only when every other view is present.
     */
    @NonNull
    public final ConfigurableTextView title;

    /**
     * Reached only from bind, once all thirteen lookups have returned views.
     */
    private SupportContainerBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout contactUsRow, @NonNull ConfigurableAppCompatImageView contactUsDivider,
            @NonNull AppCompatImageView contactUsIcon, @NonNull ConfigurableTextView contactUsTitle,
            @NonNull RelativeLayout faqRow, @NonNull ConfigurableAppCompatImageView faqDivider,
            @NonNull AppCompatImageView faqIcon, @NonNull ConfigurableTextView faqTitle,
            @NonNull RelativeLayout storesRow,
            @NonNull ConfigurableAppCompatImageView storesDivider,
            @NonNull AppCompatImageView storesIcon, @NonNull ConfigurableTextView storesTitle,
            @NonNull ConfigurableTextView title) {
        this.rootView = rootView;
        this.contactUsRow = contactUsRow;
        this.contactUsDivider = contactUsDivider;
        this.contactUsIcon = contactUsIcon;
        this.contactUsTitle = contactUsTitle;
        this.faqRow = faqRow;
        this.faqDivider = faqDivider;
        this.faqIcon = faqIcon;
        this.faqTitle = faqTitle;
        this.storesRow = storesRow;
        this.storesDivider = storesDivider;
        this.storesIcon = storesIcon;
        this.storesTitle = storesTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the view is added to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the returned view is this layout's root, which bind
        // expects; the parent, if any, only shapes the LayoutParams.
        View root = inflater.inflate(R.layout.nbw2_support_container_layout, parent, false);
        if (attachToParent) {
            // Attaching by hand means attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportContainerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups run row by row (contact us, FAQ, stores, then the heading), each row starting
        // with its container. If the whole FAQ row were removed from the layout, the first failure
        // is nbw2_global_support_faq, so the message names the row and not one of its children.
        missingId: {
            id = R.id.nbw2_global_support_contact_us;
            RelativeLayout contactUsRow = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_contact_us);
            if (contactUsRow == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_contact_us_divider;
            ConfigurableAppCompatImageView contactUsDivider = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_contact_us_divider);
            if (contactUsDivider == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_contact_us_icon;
            AppCompatImageView contactUsIcon = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_contact_us_icon);
            if (contactUsIcon == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_contact_us_title;
            ConfigurableTextView contactUsTitle = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_contact_us_title);
            if (contactUsTitle == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_faq;
            RelativeLayout faqRow = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_faq);
            if (faqRow == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_faq_divider;
            ConfigurableAppCompatImageView faqDivider = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_faq_divider);
            if (faqDivider == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_faq_icon;
            AppCompatImageView faqIcon = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_faq_icon);
            if (faqIcon == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_faq_title;
            ConfigurableTextView faqTitle = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_faq_title);
            if (faqTitle == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_stores;
            RelativeLayout storesRow = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_stores);
            if (storesRow == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_stores_divider;
            ConfigurableAppCompatImageView storesDivider = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_stores_divider);
            if (storesDivider == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_stores_icon;
            AppCompatImageView storesIcon = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_stores_icon);
            if (storesIcon == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_stores_title;
            ConfigurableTextView storesTitle = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_stores_title);
            if (storesTitle == null) {
                break missingId;
            }

            id = R.id.nbw2_global_support_title;
            ConfigurableTextView title = ViewBindings.findChildViewById(rootView, R.id.nbw2_global_support_title);
            if (title == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Fields sharing a type,
            // such as the three dividers, would otherwise be silently swapped.
            return new SupportContainerBinding((LinearLayout) rootView, contactUsRow,
                    contactUsDivider, contactUsIcon, contactUsTitle, faqRow, faqDivider, faqIcon,
                    faqTitle, storesRow, storesDivider, storesIcon, storesTitle, title);
        }
        // Turns the numeric ID left in id into its package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

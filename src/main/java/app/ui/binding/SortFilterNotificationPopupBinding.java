/*
 * Gives typed, final references to the views of one inflated popup layout: a FrameLayout root
 * holding check boxes, their titles, dividers, a clear-all text, a heading, a sort heading and a
 * save button. The two-argument-plus-flag inflate builds the layout without attaching it, adds it
 * to the parent only when asked, and hands the root to bind. bind looks up each child by resource
 * id in a fixed order, fails on the first id it cannot find, casts the root and passes every view
 * to the private constructor. Once built, the binding only hands out these references; it adds no
 * listeners and keeps no state beyond them, so how the check boxes relate to each other is left to
 * the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * A view binding class.
 *
 * @see ViewBinding
 */
public final class SortFilterNotificationPopupBinding implements ViewBinding
{
    /**
     * Kept private and exposed only through getRoot; it is the same view object that was passed to
     * bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so callers get only base View operations, such as visibility, unless
     * they cast it themselves.
     */
    @NonNull
    public final View latestDivider;

    @NonNull
    public final View oldestDivider;

    @NonNull
    public final View readDivider;

    /**
     * The field name differs from its resource id, which ends in clear_all; match fields to the
     * layout by the id used in bind, not by the field name.
     */
    @NonNull
    public final ConfigurableTextView clearAllText;

    /**
     * This class wires nothing between the check boxes, so whether latest and oldest may both be
     * checked is decided entirely by the code that uses the binding.
     */
    @NonNull
    public final CheckBox latestCheckBox;

    @NonNull
    public final ConfigurableTextView latestTitle;

    @NonNull
    public final CheckBox oldestCheckBox;

    @NonNull
    public final ConfigurableTextView oldestTitle;

    @NonNull
    public final CheckBox readOnlyCheckBox;

    @NonNull
    public final ConfigurableTextView readOnlyTitle;

    /**
     * The save action is not wired up here; a caller must attach its own click handling to this
     * button.
     */
    @NonNull
    public final ConfigurableButton saveButton;

    /**
     * Bound to the id ending in popup_title, while sortTitle below is bound to the id ending in
     * title_sort; the two are separate views despite the similar names.
     */
    @NonNull
    public final ConfigurableTextView titleText;

    @NonNull
    public final ConfigurableTextView sortTitle;

    @NonNull
    public final CheckBox unreadOnlyCheckBox;

    @NonNull
    public final ConfigurableTextView unreadOnlyTitle;

    @NonNull
    public final CheckBox viewAllCheckBox;

    @NonNull
    public final ConfigurableTextView viewAllTitle;

    @NonNull
    public final View unreadDivider;

    @NonNull
    public final View viewAllDivider;

    /**
     * Private, so bind is the only way to build an instance; every argument has already passed a
     * null check there, which is what makes the NonNull annotations on the fields hold.
     */
    private SortFilterNotificationPopupBinding(
        @NonNull FrameLayout rootView,
        @NonNull View latestDivider,
        @NonNull View oldestDivider,
        @NonNull View readDivider,
        @NonNull ConfigurableTextView clearAllText,
        @NonNull CheckBox latestCheckBox,
        @NonNull ConfigurableTextView latestTitle,
        @NonNull CheckBox oldestCheckBox,
        @NonNull ConfigurableTextView oldestTitle,
        @NonNull CheckBox readOnlyCheckBox,
        @NonNull ConfigurableTextView readOnlyTitle,
        @NonNull ConfigurableButton saveButton,
        @NonNull ConfigurableTextView titleText,
        @NonNull ConfigurableTextView sortTitle,
        @NonNull CheckBox unreadOnlyCheckBox,
        @NonNull ConfigurableTextView unreadOnlyTitle,
        @NonNull CheckBox viewAllCheckBox,
        @NonNull ConfigurableTextView viewAllTitle,
        @NonNull View unreadDivider,
        @NonNull View viewAllDivider
        )
    {
        // Each assignment stores the reference as given, so the binding and the view hierarchy
        // share the same view objects.
        this.rootView = rootView;
        this.latestDivider = latestDivider;
        this.oldestDivider = oldestDivider;
        this.readDivider = readDivider;
        this.clearAllText = clearAllText;
        this.latestCheckBox = latestCheckBox;
        this.latestTitle = latestTitle;
        this.oldestCheckBox = oldestCheckBox;
        this.oldestTitle = oldestTitle;
        this.readOnlyCheckBox = readOnlyCheckBox;
        this.readOnlyTitle = readOnlyTitle;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.sortTitle = sortTitle;
        this.unreadOnlyCheckBox = unreadOnlyCheckBox;
        this.unreadOnlyTitle = unreadOnlyTitle;
        this.viewAllCheckBox = viewAllCheckBox;
        this.viewAllTitle = viewAllTitle;
        this.unreadDivider = unreadDivider;
        this.viewAllDivider = viewAllDivider;
    }

    /**
     * The method creates an instance of SortFilterNotificationPopupBinding.
     *
     * @param view the root view that contains the views to be bound.
     *
     * @return the bound SortFilterNotificationPopupBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static SortFilterNotificationPopupBinding bind(@NonNull View view)
    {
        // findChildViewById searches the descendants of view for the id and returns null when
        // nothing matches; the null is turned into an exception below rather than stored.
        final View latestDivider = ViewBindings.findChildViewById(view, R.id.latest_divider);
        if (latestDivider == null)
        {
            // getResourceName yields the full package:type/entry name of the id, so the message
            // names the missing view readably; because lookups run in a fixed order, only the
            // first missing id is ever reported.
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.latest_divider)));
        }

        final View oldestDivider = ViewBindings.findChildViewById(view, R.id.oldest_divider);
        if (oldestDivider == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.oldest_divider)));
        }

        final View readDivider = ViewBindings.findChildViewById(view, R.id.read_divider);
        if (readDivider == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.read_divider)));
        }

        final ConfigurableTextView clearAllText = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_clear_all);
        if (clearAllText == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_clear_all)));
        }

        // Each check box is looked up separately from its title text view; both are required, so a
        // layout variant that drops either one makes bind throw.
        final CheckBox latestCheckBox = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_latest_check_box);
        if (latestCheckBox == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_latest_check_box)));
        }

        final ConfigurableTextView latestTitle = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_latest_title);
        if (latestTitle == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_latest_title)));
        }

        final CheckBox oldestCheckBox = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_oldest_check_box);
        if (oldestCheckBox == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_oldest_check_box)));
        }

        final ConfigurableTextView oldestTitle = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_oldest_title);
        if (oldestTitle == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_oldest_title)));
        }

        final CheckBox readOnlyCheckBox = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_read_only_check_box);
        if (readOnlyCheckBox == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_read_only_check_box)));
        }

        final ConfigurableTextView readOnlyTitle = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_read_only_title);
        if (readOnlyTitle == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_read_only_title)));
        }

        final ConfigurableButton saveButton = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_save_button);
        if (saveButton == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_save_button)));
        }

        // Looked up before sortTitle; if both ids were missing, the exception would name this one.
        final ConfigurableTextView titleText = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_title);
        if (titleText == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_title)));
        }

        final ConfigurableTextView sortTitle = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_title_sort);
        if (sortTitle == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_title_sort)));
        }

        final CheckBox unreadOnlyCheckBox = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_unread_only_check_box);
        if (unreadOnlyCheckBox == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_unread_only_check_box)));
        }

        final ConfigurableTextView unreadOnlyTitle = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_unread_only_title);
        if (unreadOnlyTitle == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_unread_only_title)));
        }

        final CheckBox viewAllCheckBox = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_view_all_check_box);
        if (viewAllCheckBox == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_view_all_check_box)));
        }

        final ConfigurableTextView viewAllTitle = ViewBindings.findChildViewById(view, R.id.sort_filter_notification_popup_view_all_title);
        if (viewAllTitle == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.sort_filter_notification_popup_view_all_title)));
        }

        // The unread and view-all dividers are looked up last although they sit near other fields
        // in purpose; lookup order follows the id order, not the field grouping.
        final View unreadDivider = ViewBindings.findChildViewById(view, R.id.unread_divider);
        if (unreadDivider == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.unread_divider)));
        }

        final View viewAllDivider = ViewBindings.findChildViewById(view, R.id.view_all_divider);
        if (viewAllDivider == null)
        {
            throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(R.id.view_all_divider)));
        }

        // The cast runs only after every child lookup succeeds, so a missing child is reported
        // before a wrong root type; a root that is not a FrameLayout throws ClassCastException
        // here.
        return new SortFilterNotificationPopupBinding(
                (FrameLayout)view,
                latestDivider,
                oldestDivider,
                readDivider,
                clearAllText,
                latestCheckBox,
                latestTitle,
                oldestCheckBox,
                oldestTitle,
                readOnlyCheckBox,
                readOnlyTitle,
                saveButton,
                titleText,
                sortTitle,
                unreadOnlyCheckBox,
                unreadOnlyTitle,
                viewAllCheckBox,
                viewAllTitle,
                unreadDivider,
                viewAllDivider
        );
    }

    /**
     * This method creates an instance of SortFilterNotificationPopupBinding.
     *
     * @param inflater which will inflate the layout resource and create a new instance of SortFilterNotificationPopupBinding.
     * @param parent the parent view that will contain the newly inflated layout resource if the attachToParent parameter is set to `true`.
     * @param attachToParent controls whether the newly inflated layout resource should be added to the parent view.
     *
     * @return the inflated SortFilterNotificationPopupBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static SortFilterNotificationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing parent with attachToParent false lets the inflater build layout params from the
        // parent while still returning the layout's own root, which bind needs, instead of the
        // parent.
        final View view = inflater.inflate(R.layout.sort_filter_notification_popup, parent, false);
        if (attachToParent)
        {
            // The view is added before bind runs; if bind then throws, the view stays attached to
            // the parent.
            parent.addView(view);
        }

        // The same root view becomes getRoot, so callers can place it themselves when
        // attachToParent was false.
        return bind(view);
    }

    /**
     * This method creates an instance of SortFilterNotificationPopupBinding.
     *
     * The view will not have a parent and will not attach to parent.
     *
     * @param inflater which will inflate the layout resource and create a new instance of SortFilterNotificationPopupBinding.
     *
     * @return the inflated SortFilterNotificationPopupBinding
     *
     * @throws NullPointerException if any view is missing.
     */
    @NonNull
    public static SortFilterNotificationPopupBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent the inflater has no parent to derive layout params from, and since
        // attachToParent is false no addView call is reached.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root view of the bound view binding.
     *
     * @return the root view of the bound view binding.
     */
    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        // Returns the same instance on every call; it never re-inflates or re-binds.
        return rootView;
    }
}

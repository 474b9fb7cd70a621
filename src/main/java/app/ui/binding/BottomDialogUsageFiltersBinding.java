/*
 * Wraps the usage-filters bottom-dialog layout in an object whose final fields point at its
 * required child views, so callers can reach them without repeated lookups. inflate and
 * inflateWithParent build the view tree from the layout resource and pass its root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find;
 * otherwise it passes every view to the private constructor. The instance holds no state beyond
 * these references, which are assigned once and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Each public field below is non-null once an instance exists, because bind is the only caller of
 * the private constructor and calls it only after every lookup has succeeded.
 */
public final class BottomDialogUsageFiltersBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which the ViewBinding interface requires;
     * its type is LinearLayoutCompat because bind casts the view it receives to that class.
     */
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final ConstraintLayout calendarHeader;

    @NonNull
    public final ConfigurableAppCompatImageView calendarHeaderLeftButton;

    @NonNull
    public final ConfigurableAppCompatImageView calendarHeaderRightButton;

    @NonNull
    public final ConfigurableTextView calendarHeaderText;

    @NonNull
    public final ViewPager2 calendarPager;

    @NonNull
    public final ConfigurableTextView calendarTitle;

    @NonNull
    public final ConstraintLayout clearAllButton;

    @NonNull
    public final ConfigurableTextView clearAllText;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ConfigurableTextView consumablesTitle;

    @NonNull
    public final LinearLayoutCompat consumablesTypesContainer;

    @NonNull
    public final ConfigurableTextView dayFormatLabel;

    @NonNull
    public final SwitchCompat dayFormatSwitch;

    @NonNull
    public final ConfigurableTextView dayFormatTitle;

    @NonNull
    public final ConfigurableTextView heetsConsumableTypeRadiobutton;

    @NonNull
    public final ConfigurableTextView leviaConsumableTypeRadiobutton;

    /**
     * Declared as plain View because bind stores whatever view carries this id without a cast, so
     * any widget class is accepted there.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ConfigurableTextView puffsConsumableTypeRadiobutton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConfigurableButton showButton;

    @NonNull
    public final ConfigurableTextView tereaConsumableTypeRadiobutton;

    @NonNull
    public final ConfigurableTextView title;

    /**
     * Private so that instances come only from bind. The argument order must match the call in
     * bind: many neighbouring parameters share a type, so a swap would still compile but would put
     * views in the wrong fields.
     */
    private BottomDialogUsageFiltersBinding(@NonNull LinearLayoutCompat root,
            @NonNull ConstraintLayout calendarHeader,
            @NonNull ConfigurableAppCompatImageView calendarHeaderLeftButton,
            @NonNull ConfigurableAppCompatImageView calendarHeaderRightButton,
            @NonNull ConfigurableTextView calendarHeaderText, @NonNull ViewPager2 calendarPager,
            @NonNull ConfigurableTextView calendarTitle,
            @NonNull ConstraintLayout clearAllButton, @NonNull ConfigurableTextView clearAllText,
            @NonNull AppCompatImageView closeButton,
            @NonNull ConfigurableTextView consumablesTitle,
            @NonNull LinearLayoutCompat consumablesTypesContainer,
            @NonNull ConfigurableTextView dayFormatLabel, @NonNull SwitchCompat dayFormatSwitch,
            @NonNull ConfigurableTextView dayFormatTitle,
            @NonNull ConfigurableTextView heetsConsumableTypeRadiobutton,
            @NonNull ConfigurableTextView leviaConsumableTypeRadiobutton, @NonNull View line,
            @NonNull ConfigurableTextView puffsConsumableTypeRadiobutton,
            @NonNull NestedScrollView scrollView, @NonNull ConfigurableButton showButton,
            @NonNull ConfigurableTextView tereaConsumableTypeRadiobutton,
            @NonNull ConfigurableTextView title) {
        // Only assignments happen here; no listeners or view state are touched, so wiring
        // behaviour is left to whoever holds the binding.
        this.root = root;
        this.calendarHeader = calendarHeader;
        this.calendarHeaderLeftButton = calendarHeaderLeftButton;
        this.calendarHeaderRightButton = calendarHeaderRightButton;
        this.calendarHeaderText = calendarHeaderText;
        this.calendarPager = calendarPager;
        this.calendarTitle = calendarTitle;
        this.clearAllButton = clearAllButton;
        this.clearAllText = clearAllText;
        this.closeButton = closeButton;
        this.consumablesTitle = consumablesTitle;
        this.consumablesTypesContainer = consumablesTypesContainer;
        this.dayFormatLabel = dayFormatLabel;
        this.dayFormatSwitch = dayFormatSwitch;
        this.dayFormatTitle = dayFormatTitle;
        this.heetsConsumableTypeRadiobutton = heetsConsumableTypeRadiobutton;
        this.leviaConsumableTypeRadiobutton = leviaConsumableTypeRadiobutton;
        this.line = line;
        this.puffsConsumableTypeRadiobutton = puffsConsumableTypeRadiobutton;
        this.scrollView = scrollView;
        this.showButton = showButton;
        this.tereaConsumableTypeRadiobutton = tereaConsumableTypeRadiobutton;
        this.title = title;
    }

    /**
     * Returns the same view that was passed to bind, already narrowed to LinearLayoutCompat so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Takes the root of an already inflated tree, such as the one inflateWithParent creates.
     * Lookups run in a fixed order and stop at the first miss; views found before that point are
     * dropped, and no partly filled binding is returned.
     */
    @NonNull
    public static BottomDialogUsageFiltersBinding bind(@NonNull View view) {
        // On leaving the block early, id holds the view that was not found.
        int id;
        // The labelled block sends every failed lookup to the single error path after it with one
        // break. A complete set of lookups leaves through the return inside the block, so the code
        // after it runs only on a miss.
        missingId:
        {
            // Each step stores the id first and then searches for it, so id is current at the
            // moment of a break; reversing those two statements would make the error name the
            // previous view instead.
            id = R.id.calendar_header;
            // ViewBindings.findChildViewById searches below the given view and returns null when
            // nothing matches. If the id belongs to a view of another class, the cast throws
            // ClassCastException instead of producing null.
            androidx.constraintlayout.widget.ConstraintLayout calendarHeader = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (calendarHeader == null) {
                break missingId;
            }
            id = R.id.calendar_header_left_button;
            com.brarera.iqos.views.ConfigurableAppCompatImageView calendarHeaderLeftButton = (com.brarera.iqos.views.ConfigurableAppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (calendarHeaderLeftButton == null) {
                break missingId;
            }
            id = R.id.calendar_header_right_button;
            com.brarera.iqos.views.ConfigurableAppCompatImageView calendarHeaderRightButton = (com.brarera.iqos.views.ConfigurableAppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (calendarHeaderRightButton == null) {
                break missingId;
            }
            id = R.id.calendar_header_text;
            com.obdefen.support.configurable.views.ConfigurableTextView calendarHeaderText = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (calendarHeaderText == null) {
                break missingId;
            }
            id = R.id.calendar_pager;
            androidx.viewpager2.widget.ViewPager2 calendarPager = (androidx.viewpager2.widget.ViewPager2) ViewBindings.findChildViewById(view, id);
            // Worked case: if the layout lacks calendar_pager, the four earlier views are found
            // and id is left holding R.id.calendar_pager. The break then skips the remaining
            // seventeen lookups, and the exception names calendar_pager.
            if (calendarPager == null) {
                break missingId;
            }
            id = R.id.calendar_title;
            com.obdefen.support.configurable.views.ConfigurableTextView calendarTitle = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (calendarTitle == null) {
                break missingId;
            }
            id = R.id.clear_all_button;
            androidx.constraintlayout.widget.ConstraintLayout clearAllButton = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clearAllButton == null) {
                break missingId;
            }
            id = R.id.clear_all_text;
            com.obdefen.support.configurable.views.ConfigurableTextView clearAllText = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (clearAllText == null) {
                break missingId;
            }
            id = R.id.close_button;
            androidx.appcompat.widget.AppCompatImageView closeButton = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.consumables_title;
            com.obdefen.support.configurable.views.ConfigurableTextView consumablesTitle = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (consumablesTitle == null) {
                break missingId;
            }
            id = R.id.consumables_types_container;
            androidx.appcompat.widget.LinearLayoutCompat consumablesTypesContainer = (androidx.appcompat.widget.LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (consumablesTypesContainer == null) {
                break missingId;
            }
            id = R.id.day_format_label;
            com.obdefen.support.configurable.views.ConfigurableTextView dayFormatLabel = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (dayFormatLabel == null) {
                break missingId;
            }
            id = R.id.day_format_switch;
            androidx.appcompat.widget.SwitchCompat dayFormatSwitch = (androidx.appcompat.widget.SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (dayFormatSwitch == null) {
                break missingId;
            }
            id = R.id.day_format_title;
            com.obdefen.support.configurable.views.ConfigurableTextView dayFormatTitle = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (dayFormatTitle == null) {
                break missingId;
            }
            id = R.id.heets_consumable_type_radiobutton;
            com.obdefen.support.configurable.views.ConfigurableTextView heetsConsumableTypeRadiobutton = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (heetsConsumableTypeRadiobutton == null) {
                break missingId;
            }
            id = R.id.levia_consumable_type_radiobutton;
            com.obdefen.support.configurable.views.ConfigurableTextView leviaConsumableTypeRadiobutton = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (leviaConsumableTypeRadiobutton == null) {
                break missingId;
            }
            id = R.id.line;
            // There is no cast here, so a view of any class under this id satisfies the lookup.
            View line = ViewBindings.findChildViewById(view, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.puffs_consumable_type_radiobutton;
            com.obdefen.support.configurable.views.ConfigurableTextView puffsConsumableTypeRadiobutton = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (puffsConsumableTypeRadiobutton == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.show_button;
            com.obdefen.support.configurable.views.ConfigurableButton showButton = (com.obdefen.support.configurable.views.ConfigurableButton) ViewBindings.findChildViewById(view, id);
            if (showButton == null) {
                break missingId;
            }
            id = R.id.terea_consumable_type_radiobutton;
            com.obdefen.support.configurable.views.ConfigurableTextView tereaConsumableTypeRadiobutton = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (tereaConsumableTypeRadiobutton == null) {
                break missingId;
            }
            // Unlike the other ids, this one comes from a library's R class. The lookup compares
            // only the integer id, so the layout's title view must resolve to that same value or
            // bind throws here.
            id = com.google.firebase.R.id.title;
            com.obdefen.support.configurable.views.ConfigurableTextView title = (com.obdefen.support.configurable.views.ConfigurableTextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // Reached only after all twenty-two lookups succeed. The root itself is cast to
            // LinearLayoutCompat, so binding a tree whose top view is another class fails here
            // with ClassCastException.
            return new BottomDialogUsageFiltersBinding((androidx.appcompat.widget.LinearLayoutCompat) view, calendarHeader, calendarHeaderLeftButton, calendarHeaderRightButton, calendarHeaderText, calendarPager, calendarTitle, clearAllButton, clearAllText, closeButton, consumablesTitle, consumablesTypesContainer, dayFormatLabel, dayFormatSwitch, dayFormatTitle, heetsConsumableTypeRadiobutton, leviaConsumableTypeRadiobutton, line, puffsConsumableTypeRadiobutton, scrollView, showButton, tereaConsumableTypeRadiobutton, title);
        }
        // Reached only through a break. getResourceName turns the integer id into its
        // package:type/entry name, so the message points at the layout entry that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the layout and binds it, optionally adding it to parent. parent may be null only
     * when attachToParent is false, because the attach step dereferences it.
     */
    @NonNull
    public static BottomDialogUsageFiltersBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching, because the inflater would otherwise
        // return the parent instead of the layout's root, and bind needs the root. parent is still
        // passed so the root's layout parameters are generated for that container.
        View root = inflater.inflate(R.layout.bottom_dialog_nbw2_usage_filters, parent, false);
        // Adding the view afterwards gives the same tree as letting the inflater attach it, while
        // keeping root as the value handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child surfaces here as the NullPointerException from bind; if attachToParent
        // was true, the root has already been added to parent by then.
        return bind(root);
    }

    @NonNull
    public static BottomDialogUsageFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters from, so
        // layout_ attributes on the layout's root are not applied and the view is not attached
        // anywhere.
        return inflateWithParent(inflater, null, false);
    }
}

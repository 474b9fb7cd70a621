/*
 * Binds the fragment_vaping_session layout, a LinearLayout root, to twenty-one public final view
 * fields. Besides a back image, a save button and an additional-info container, the fields form
 * three groups named Number, Time and Off. Number and Time each have a clickable RelativeLayout,
 * an icon, a radio button, a container, a horizontal picker, a value text and a reset-default
 * text. Off has only the RelativeLayout, the icon and the radio button. inflate builds the tree
 * and passes it to bind. bind looks every child up in a fixed order and constructs the binding
 * only when all are found, otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.HorizontalPickerView;
import com.brarera.store.PMIAPPM06543.R;

public final class VapingSessionBinding implements ViewBinding {

    /**
     * Root of the layout; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from btn_vaping_session_back. It is typed as plain ImageView, unlike the four icon
     * fields, which are AppCompatImageView.
     */
    @NonNull
    public final ImageView btnVapingSessionBack;

    /**
     * Bound from btn_vaping_session_number. The three btn fields for Number, Off and Time are
     * RelativeLayouts, not buttons, despite their names.
     */
    @NonNull
    public final RelativeLayout btnVapingSessionNumber;

    @NonNull
    public final RelativeLayout btnVapingSessionOff;

    /**
     * The only ConfigurableButton in this binding, bound from btn_vaping_session_save.
     */
    @NonNull
    public final ConfigurableButton btnVapingSessionSave;

    @NonNull
    public final RelativeLayout btnVapingSessionTime;

    /**
     * Bound from container_additional_info. It is the first of three LinearLayout fields and takes
     * the second LinearLayout slot in the constructor, after the root.
     */
    @NonNull
    public final LinearLayout containerAdditionalInfo;

    /**
     * Bound from container_vaping_session_number; the third LinearLayout parameter.
     */
    @NonNull
    public final LinearLayout containerVapingSessionNumber;

    /**
     * Bound from container_vaping_session_time; the fourth LinearLayout parameter.
     */
    @NonNull
    public final LinearLayout containerVapingSessionTime;

    /**
     * Bound from iv_vaping_session_icon. It has no Number, Time or Off counterpart and is the
     * first of four AppCompatImageView parameters.
     */
    @NonNull
    public final AppCompatImageView ivVapingSessionIcon;

    /**
     * The icons follow the order Number, Off, Time in both bind and the constructor.
     */
    @NonNull
    public final AppCompatImageView ivVapingSessionNumber;

    @NonNull
    public final AppCompatImageView ivVapingSessionOff;

    @NonNull
    public final AppCompatImageView ivVapingSessionTime;

    /**
     * Bound from picker_vaping_session_number. The two pickers share a type, so the Number picker
     * must stay ahead of the Time picker in the constructor.
     */
    @NonNull
    public final HorizontalPickerView pickerVapingSessionNumber;

    @NonNull
    public final HorizontalPickerView pickerVapingSessionTime;

    /**
     * Radio buttons follow the order Number, Off, Time. This binding only holds the three
     * independently; nothing here links their checked states.
     */
    @NonNull
    public final RadioButton rbVapingSessionNumber;

    @NonNull
    public final RadioButton rbVapingSessionOff;

    @NonNull
    public final RadioButton rbVapingSessionTime;

    /**
     * The four ConfigurableTextView fields follow the order Number reset-default, Number value,
     * Time reset-default, Time value, matching the last four constructor parameters.
     */
    @NonNull
    public final ConfigurableTextView tvVapingSessionNumberResetDefault;

    @NonNull
    public final ConfigurableTextView tvVapingSessionNumberValue;

    @NonNull
    public final ConfigurableTextView tvVapingSessionTimeResetDefault;

    /**
     * Bound from tv_vaping_session_time_value, the last ID that bind looks up.
     */
    @NonNull
    public final ConfigurableTextView tvVapingSessionTimeValue;

    /**
     * Twenty-two positional parameters, many of the same type: three RelativeLayout, four
     * LinearLayout including the root, four AppCompatImageView, two HorizontalPickerView, three
     * RadioButton and four ConfigurableTextView. A swap within a type compiles silently and wires
     * the wrong view, so the order must match bind's constructor call exactly.
     */
    private VapingSessionBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull ImageView imageView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull ConfigurableButton configurableButton,
            @NonNull RelativeLayout relativeLayout3,
            @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull AppCompatImageView appCompatImageView3,
            @NonNull AppCompatImageView appCompatImageView4,
            @NonNull HorizontalPickerView horizontalPickerView,
            @NonNull HorizontalPickerView horizontalPickerView2,
            @NonNull RadioButton radioButton,
            @NonNull RadioButton radioButton2,
            @NonNull RadioButton radioButton3,
            @NonNull ConfigurableTextView configurableTextView,
            @NonNull ConfigurableTextView configurableTextView2,
            @NonNull ConfigurableTextView configurableTextView3,
            @NonNull ConfigurableTextView configurableTextView4
    ) {
        // Each argument is stored once; every field is final, and no method here reassigns one.
        rootView = linearLayout;
        btnVapingSessionBack = imageView;
        btnVapingSessionNumber = relativeLayout;
        btnVapingSessionOff = relativeLayout2;
        btnVapingSessionSave = configurableButton;
        btnVapingSessionTime = relativeLayout3;
        containerAdditionalInfo = linearLayout2;
        containerVapingSessionNumber = linearLayout3;
        containerVapingSessionTime = linearLayout4;
        ivVapingSessionIcon = appCompatImageView;
        ivVapingSessionNumber = appCompatImageView2;
        ivVapingSessionOff = appCompatImageView3;
        ivVapingSessionTime = appCompatImageView4;
        pickerVapingSessionNumber = horizontalPickerView;
        pickerVapingSessionTime = horizontalPickerView2;
        rbVapingSessionNumber = radioButton;
        rbVapingSessionOff = radioButton2;
        rbVapingSessionTime = radioButton3;
        tvVapingSessionNumberResetDefault = configurableTextView;
        tvVapingSessionNumberValue = configurableTextView2;
        tvVapingSessionTimeResetDefault = configurableTextView3;
        tvVapingSessionTimeValue = configurableTextView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for inflating with no container: the root has no parent-derived layout params and
     * is not attached.
     */
    @NonNull
    public static VapingSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VapingSessionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Attach is always false so the inflater returns the layout root, which bind casts to
        // LinearLayout. Passing true would make it return the parent instead.
        View view = inflater.inflate(R.layout.fragment_vaping_session, parent, false);

        // When requested, attaching happens here, before binding; bind sees the same root whether
        // attached or not.
        if(attachToParent) {
            parent.addView(view);
        }

        // Both inflate overloads end in bind, so the missing-view check also applies to freshly
        // inflated layouts.
        return bind(view);
    }

    @NonNull
    public static VapingSessionBinding bind(@NonNull final View rootView) {
        // id always names the lookup in progress and is updated before each of the twenty-one
        // lookups, so the failure message points at the first missing child.
        int id = R.id.btn_vaping_session_back;
        ImageView imageView =
                ViewBindings.findChildViewById(rootView, R.id.btn_vaping_session_back);
        if(imageView != null) {
            id = R.id.btn_vaping_session_number;
            RelativeLayout relativeLayout =
                    ViewBindings.findChildViewById(rootView, R.id.btn_vaping_session_number);
            if(relativeLayout != null) {
                id = R.id.btn_vaping_session_off;
                RelativeLayout relativeLayout2 =
                        ViewBindings.findChildViewById(rootView, R.id.btn_vaping_session_off);
                if(relativeLayout2 != null) {
                    id = R.id.btn_vaping_session_save;
                    // The save button is checked between the Off and Time RelativeLayouts because
                    // lookups run in ID order, not by group.
                    ConfigurableButton configurableButton = ViewBindings.findChildViewById(
                            rootView,
                            R.id.btn_vaping_session_save);
                    if(configurableButton != null) {
                        id = R.id.btn_vaping_session_time;
                        RelativeLayout relativeLayout3 =
                                ViewBindings.findChildViewById(rootView, R.id.btn_vaping_session_time);
                        if(relativeLayout3 != null) {
                            // From here on, the lookup result for container_additional_info lands
                            // in the local linearLayout. In the constructor it becomes
                            // linearLayout2, since the root occupies the first LinearLayout slot.
                            id = R.id.container_additional_info;
                            LinearLayout linearLayout =
                                    ViewBindings.findChildViewById(
                                            rootView,
                                            R.id.container_additional_info);
                            if(linearLayout != null) {
                                id = R.id.container_vaping_session_number;
                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(
                                        rootView,
                                        R.id.container_vaping_session_number);
                                if(linearLayout2 != null) {
                                    id = R.id.container_vaping_session_time;
                                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(
                                            rootView,
                                            R.id.container_vaping_session_time);
                                    if(linearLayout3 != null) {
                                        // The icon lookups start here; a missing
                                        // iv_vaping_session_icon stops the chain before any
                                        // Number, Off or Time icon is checked.
                                        id = R.id.iv_vaping_session_icon;
                                        AppCompatImageView appCompatImageView =
                                                ViewBindings.findChildViewById(
                                                        rootView,
                                                        R.id.iv_vaping_session_icon);
                                        if(appCompatImageView != null) {
                                            id = R.id.iv_vaping_session_number;
                                            AppCompatImageView appCompatImageView2 =
                                                    ViewBindings.findChildViewById(
                                                            rootView,
                                                            R.id.iv_vaping_session_number);
                                            if(appCompatImageView2 != null) {
                                                id = R.id.iv_vaping_session_off;
                                                AppCompatImageView appCompatImageView3 =
                                                        ViewBindings.findChildViewById(
                                                                rootView,
                                                                R.id.iv_vaping_session_off);
                                                if(appCompatImageView3 != null) {
                                                    id = R.id.iv_vaping_session_time;
                                                    AppCompatImageView appCompatImageView4 =
                                                            ViewBindings.findChildViewById(
                                                                    rootView,
                                                                    R.id.iv_vaping_session_time);
                                                    if(appCompatImageView4 != null) {
                                                        // Example: if all twelve lookups up to
                                                        // iv_vaping_session_time succeed but
                                                        // picker_vaping_session_number is absent, id equals
                                                        // R.id.picker_vaping_session_number when control
                                                        // falls out of the nested ifs.
                                                        id = R.id.picker_vaping_session_number;
                                                        HorizontalPickerView horizontalPickerView
                                                                = ViewBindings.findChildViewById(
                                                                rootView,
                                                                R.id.picker_vaping_session_number);
                                                        if(horizontalPickerView != null) {
                                                            id = R.id.picker_vaping_session_time;
                                                            HorizontalPickerView horizontalPickerView2
                                                                    = ViewBindings.findChildViewById(
                                                                    rootView,
                                                                    R.id.picker_vaping_session_time);
                                                            if(horizontalPickerView2 != null) {
                                                                // Radio buttons are looked up Number, Off, Time, and
                                                                // their locals radioButton, radioButton2 and
                                                                // radioButton3 keep that order into the constructor.
                                                                id = R.id.rb_vaping_session_number;
                                                                RadioButton radioButton =
                                                                        ViewBindings.findChildViewById(
                                                                                rootView,
                                                                                R.id.rb_vaping_session_number);
                                                                if(radioButton != null) {
                                                                    id = R.id.rb_vaping_session_off;
                                                                    RadioButton radioButton2 =
                                                                            ViewBindings.findChildViewById(
                                                                                    rootView,
                                                                                    R.id.rb_vaping_session_off);
                                                                    if(radioButton2 != null) {
                                                                        id = R.id.rb_vaping_session_time;
                                                                        RadioButton radioButton3 =
                                                                                ViewBindings.findChildViewById(
                                                                                        rootView,
                                                                                        R.id.rb_vaping_session_time);
                                                                        if(radioButton3 != null) {
                                                                            // The four text views are looked up last; a missing
                                                                            // one is reported only after every picker and radio
                                                                            // button has been found.
                                                                            id =  R.id.tv_vaping_session_number_reset_default ;
                                                                            ConfigurableTextView
                                                                                    configurableTextView =ViewBindings.findChildViewById(
                                                                                    rootView,
                                                                                    R.id.tv_vaping_session_number_reset_default );
                                                                            if(configurableTextView != null) {
                                                                                id =  R.id.tv_vaping_session_number_value ;
                                                                                ConfigurableTextView
                                                                                        configurableTextView2 =ViewBindings.findChildViewById(
                                                                                        rootView,
                                                                                        R.id.tv_vaping_session_number_value );
                                                                                if(configurableTextView2 != null) {
                                                                                    id =  R.id.tv_vaping_session_time_reset_default ;
                                                                                    ConfigurableTextView
                                                                                            configurableTextView3 =ViewBindings.findChildViewById(
                                                                                            rootView,
                                                                                            R.id.tv_vaping_session_time_reset_default );
                                                                                    if(configurableTextView3 != null) {
                                                                                        id =  R.id.tv_vaping_session_time_value ;
                                                                                        ConfigurableTextView
                                                                                                configurableTextView4 =ViewBindings.findChildViewById(
                                                                                                rootView,
                                                                                                R.id.tv_vaping_session_time_value );
                                                                                        if(configurableTextView4 != null) {
                                                                                            // Reached only when all twenty-one lookups returned
                                                                                            // non-null. The root cast throws ClassCastException
                                                                                            // if the layout root is not a LinearLayout.
                                                                                            return new VapingSessionBinding((LinearLayout) rootView,
                                                                                                    imageView,
                                                                                                    relativeLayout,
                                                                                                    relativeLayout2,
                                                                                                    configurableButton,
                                                                                                    relativeLayout3,
                                                                                                    linearLayout,
                                                                                                    linearLayout2,
                                                                                                    linearLayout3,
                                                                                                    appCompatImageView,
                                                                                                    appCompatImageView2,
                                                                                                    appCompatImageView3,
                                                                                                    appCompatImageView4,
                                                                                                    horizontalPickerView,
                                                                                                    horizontalPickerView2,
                                                                                                    radioButton,
                                                                                                    radioButton2,
                                                                                                    radioButton3,
                                                                                                    configurableTextView,
                                                                                                    configurableTextView2,
                                                                                                    configurableTextView3,
                                                                                                    configurableTextView4
                                                                                            );
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Common failure exit for every lookup. The message names the ID left in id, which is the
        // first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

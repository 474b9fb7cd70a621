/*
 * Shows the screen where the user either keeps the device's default name or types a personalised
 * one, and passes every user action to an EditNamePresenter that decides what to display. The
 * presenter calls back through the EditNameView methods here to switch between the two options,
 * show the character count or an error, and set the icon at the edge of the name field. Typing
 * reaches the presenter through a TextWatcher and focus changes through a focus listener. While
 * editing, a touch listener empties the field when that icon is tapped. While the screen is
 * resumed, the window's soft input mode is set to resize, and the earlier mode is put back on
 * pause.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.edit_name;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.obdefen.support.configurable.views.TextInputEditTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseProgressFragment;
import com.brarera.store.PMIAPPM06543.R;

public class EditNameFragment extends PersonaliseProgressFragment implements EditNameView {
    public static final String TAG = "p";

    /**
     * Built in the constructor with this fragment as its view. Its start2 is called only from
     * onViewCreated, after bindViews in onCreateView has filled the view fields that the show
     * methods touch.
     */
    private final EditNamePresenter presenter;

    private RelativeLayout defaultLayout;
    private RelativeLayout personalisedLayout;
    private LinearLayout defaultContainer;
    private LinearLayout personalisedContainer;

    private RadioButton defaultRadio;
    private RadioButton personalisedRadio;

    private ImageView pageLogo;
    private ImageView defaultLogo;
    private ImageView personalisedLogo;
    private ImageView backButton;

    private Button saveButton;
    private TextView messageText;
    private TextView defaultNameText;

    private View divider;
    private TextInputEditTextView nameInput;
    private NestedScrollView scrollView;

    /**
     * Holds the window's soft input mode as read at the last onResume, and onPause writes it back.
     * It stays SOFT_INPUT_STATE_UNSPECIFIED if no activity window was there to read.
     */
    private int savedSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED;
    /**
     * Set only by showEditingState and reset by clearEditingState, which showDefaultName and the
     * presenter's too-long-name branch call. onNameTouch ignores taps on the trailing icon unless
     * this is true.
     */
    private boolean isEditing = false;

    public EditNameFragment() {
        screenName = "EDIT_DEVICE_NAME";
        presenter = new EditNamePresenterImpl(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_device_name, container, false);
        bindViews(view);
        bindClickListeners();

        // Listeners are attached only after bindViews, because nameInput is null until then.
        nameInput.addTextChangedListener(createTextWatcher());
        nameInput.setOnFocusChangeListener(createFocusListener());
        nameInput.setOnTouchListener(createTouchListener());
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        // Puts back the mode captured in onResume, undoing the ADJUST_RESIZE set there.
        restoreSoftInputMode(savedSoftInputMode);
        nameInput.clearFocus();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();

        // The capture must run before the next line. In the other order the saved value would
        // already be ADJUST_RESIZE, and onPause could not restore the earlier mode.
        captureSoftInputMode();
        restoreSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start2();
    }

    @Override
    public Optional<String> getNameInput() {
        // The Optional carries the field text even when it is empty. The presenter's length filter
        // and empty-name check decide what happens to it.
        return Optional.ofNullable(nameInput.getText().toString());
    }

    @Override
    public boolean isDefaultSelected() {
        return defaultRadio.isChecked();
    }

    @Override
    public boolean isPersonalisedSelected() {
        return personalisedRadio.isChecked();
    }

    @Override
    public void showDefaultName(String defaultName) {
        // Clearing the editing state stops onNameTouch from emptying the field while the default
        // option is chosen.
        hideKeyboard();
        clearEditingState();

        personalisedRadio.setChecked(false);
        personalisedLogo.setImageResource(R.drawable.icon_edit_device_name_personalised_off);
        personalisedContainer.setVisibility(View.GONE);

        defaultRadio.setChecked(true);
        defaultLogo.setImageResource(presenter.getDefaultIconRes(true));
        defaultContainer.setVisibility(View.VISIBLE);
        // The page logo comes from the presenter's getPersonalisedIconRes. That is a fixed logo in
        // the new design; otherwise it is a platform icon from getDoneIcon64, or 0 when no device
        // is held.
        updateLogo();

        divider.setVisibility(View.VISIBLE);
        nameInput.clearFocus();

        defaultNameText.setText(defaultName);
    }

    @Override
    public void showPersonalisedName(String currentName) {
        defaultRadio.setChecked(false);
        defaultLogo.setImageResource(presenter.getDefaultIconRes(false));
        defaultContainer.setVisibility(View.GONE);

        personalisedRadio.setChecked(true);
        personalisedLogo.setImageResource(R.drawable.icon_edit_device_name_personalised_on);
        personalisedContainer.setVisibility(View.VISIBLE);
        pageLogo.setImageResource(R.drawable.icon_edit_device_name_personalised_logo);

        divider.setVisibility(View.GONE);

        // setText fires the TextWatcher, so presenter.onNameChanged also runs here. The success
        // icon set on the next line replaces whatever icon that call chose.
        setNameText(currentName);
        showIcon(R.drawable.in_app_notification_success_icon);
    }

    @Override
    public void showCharacterCount(int length) {
        String format = presenter.getCharacterCountFormat();
        // Fills the localized format with the current length and then the limit. For example, a
        // length of 7 passes the arguments (7, 20), in that order.
        String ofText = String.format(format, length, presenter.getMaxNameLength());
        messageText.setText(ofText);
    }

    @Override
    public void showNameError(String message) {
        messageText.setText(message);
        // The red text, red frame and attention icon stay until showEditingState resets the text
        // colour, frame and icon.
        messageText.setTextColor(ContextCompat.getColor(messageText.getContext(), R.color.error_red));
        nameInput.setBackground(ContextCompat.getDrawable(nameInput.getContext(), R.drawable.background_rect_error_red));
        showIcon(R.drawable.in_app_notification_attention_icon);
    }

    @Override
    public void showEditingState() {
        messageText.setTextColor(ContextCompat.getColor(messageText.getContext(), R.color.iqos_dark));
        nameInput.setBackground(ContextCompat.getDrawable(nameInput.getContext(), R.drawable.background_rect_grey_dark));
        showIcon(R.drawable.clean);
        // This is the only place isEditing becomes true, which enables the clear tap in
        // onNameTouch.
        isEditing = true;
    }

    @Override
    public void clearEditingState() {
        isEditing = false;
    }

    @Override
    public void hideKeyboardAndClearFocus() {
        nameInput.clearFocus();
        hideKeyboard();
    }

    @Override
    public void hideKeyboard() {
        // The keyboard is hidden through the name field's window token, so it needs the field to
        // be attached to a window.
        ConfigurationManager.hideKeyboard(getActivity(), nameInput.getWindowToken());
    }

    @Override
    public void scrollToBottom() {
        // The scroll is posted with a 200 ms delay instead of running at once, so it happens after
        // the current focus handling has returned.
        scrollView.postDelayed(this::scrollToNameField, 200);
    }

    @Override
    public int getNameLength() {
        // Returns 0 when the field has no text object, so the presenter's length checks never see
        // null.
        return nameInput.getText() != null
                ? nameInput.getText().length()
                : 0;
    }

    @Override
    public void onNameSaveRequested() {
        presenter.onLoadFailed();
    }

    /**
     * Every view field used by the other methods is looked up here once. An id missing from
     * fragment_edit_device_name leaves its field null for every later call.
     */
    private void bindViews(View view) {
        defaultLayout = view.findViewById(R.id.l_edit_device_name_default);
        personalisedLayout = view.findViewById(R.id.l_edit_device_name_personalised);

        defaultContainer = view.findViewById(R.id.l_edit_device_name_default_container);
        personalisedContainer = view.findViewById(R.id.l_edit_device_name_personalised_container);

        defaultRadio = view.findViewById(R.id.btn_edit_device_name_default);
        personalisedRadio = view.findViewById(R.id.btn_edit_device_name_personalised);

        pageLogo = view.findViewById(R.id.iv_edit_device_name_page_logo);
        defaultLogo = view.findViewById(R.id.iv_edit_device_name_default_logo);
        personalisedLogo = view.findViewById(R.id.iv_edit_device_name_personalised_logo);

        backButton = view.findViewById(R.id.btn_edit_device_name_back);
        saveButton = view.findViewById(R.id.btn_edit_device_name_save);

        messageText = view.findViewById(R.id.tv_edit_device_name_message);
        defaultNameText = view.findViewById(R.id.tv_edit_device_name_default);

        divider = view.findViewById(R.id.v_edit_device_name_divider);
        nameInput = view.findViewById(R.id.et_edit_device_name);
        scrollView = view.findViewById(R.id.scroll_edit_device_name);
    }

    private void updateLogo() {
        int iconRes = presenter.getPersonalisedIconRes();
        pageLogo.setImageResource(iconRes);
    }

    private void bindClickListeners() {
        // Tapping a whole option row and tapping its radio button do the same thing, and both
        // re-read the name from the presenter each time.
        defaultLayout.setOnClickListener(view -> onDefaultClicked(view));
        personalisedLayout.setOnClickListener(view -> onPersonalisedClicked(view));
        defaultRadio.setOnClickListener(view -> onDefaultRadioClicked(view));
        personalisedRadio.setOnClickListener(view -> onPersonalisedRadioClicked(view));
        backButton.setOnClickListener(view -> onBackClicked(view));
        saveButton.setOnClickListener(view -> onSaveClicked(view));
    }

    private void clearName() {
        // Clearing the text fires the TextWatcher. The presenter then sees length 0, which is
        // neither 1, 20 nor over 20, so it only shows a count of 0.
        nameInput.getText().clear();
        messageText.setTextColor(ContextCompat.getColor(messageText.getContext(), R.color.iqos_dark));
        showIcon(R.drawable.clean);
    }

    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // not implemented
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // not implemented
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, including those made in code by setText and clear. The
                // presenter then recomputes the count and error state from the full current
                // length.
                presenter.onNameChanged();
            }
        };
    }

    private void setNameText(String name) {
        nameInput.setText(name);
        // The name must not be null because its length is read. getCurrentName returns an empty
        // string, not null, when no device is held.
        showCharacterCount(name.length());
    }

    private Optional<Drawable> loadDrawable(int idRes) {
        // Gives an empty Optional when getResources() yields null; otherwise the drawable is
        // resolved with no theme.
        return Optional.ofNullable(getResources())
                .map(resources -> getDrawable(idRes, resources));
    }

    private Optional<Window> getWindowSingle() {
        return Optional.ofNullable(getActivity()).map(Activity::getWindow);
    }

    private void captureSoftInputMode() {
        // With no activity, nothing is stored and savedSoftInputMode keeps its previous value.
        getWindowSingle()
                .map(Window::getAttributes)
                .ifPresent(this::storeSoftInputMode);
    }

    private void restoreSoftInputMode(int softInputMode) {
        getWindowSingle().ifPresent(w -> applySoftInputMode(softInputMode, w));
    }

    private void scrollToNameField() {
        // FOCUS_DOWN scrolls to the bottom of the content, where the name field sits.
        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }

    // A tap on the clear icon at the end of the field (start side in RTL) empties the name
    private boolean onNameTouch(View v, MotionEvent event) {
        // Only a finger lift counts, and only while editing. The hit area is the icon's width,
        // measured in from the left edge in RTL or from the right edge otherwise, matching slot 0
        // or slot 2 chosen in setClearIcon. Returning true consumes the tap, so the field does not
        // handle it further.
        if (isEditing && event.getAction() == MotionEvent.ACTION_UP) {
            if (IQOSApplication.isRightToLeft()) {
                if (event.getRawX() <= nameInput.getLeft() + nameInput.getCompoundDrawables()[0].getBounds().width()) {
                    clearName();
                    return true;
                }
            } else if (event.getRawX() >= nameInput.getRight() - nameInput.getCompoundDrawables()[2].getBounds().width()) {
                clearName();
                return true;
            }
        }
        return false;
    }

    private void setClearIcon(Drawable clearIcon) {
        // setCompoundDrawables draws using the drawable's own bounds. Without this line the icon
        // would have zero size and its width in onNameTouch would be 0.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        // RTL places the icon in the left slot. onNameTouch reads the same slot index, so the two
        // must change together.
        if (IQOSApplication.isRightToLeft()) {
            nameInput.setCompoundDrawables(clearIcon, null, null, null);
        } else {
            nameInput.setCompoundDrawables(null, null, clearIcon, null);
        }
    }

    private void onDefaultClicked(View v) {
        showDefaultName(presenter.getDefaultName());
    }

    private void onPersonalisedClicked(View v) {
        showPersonalisedName(presenter.getCurrentName());
    }

    private void onDefaultRadioClicked(View v) {
        showDefaultName(presenter.getDefaultName());
    }

    private void onPersonalisedRadioClicked(View v) {
        showPersonalisedName(presenter.getCurrentName());
    }

    private void onBackClicked(View v) {
        presenter.onLoadFailed();
    }

    private void onSaveClicked(View v) {
        presenter.onSubmit();
    }

    private void showIcon(int iconId) {
        // setClearIcon runs only when a drawable is present; otherwise the previous icon stays.
        loadDrawable(iconId).ifPresent(this::setClearIcon);
    }

    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener createTouchListener() {
        return (v, event) -> onNameTouch(v, event);
    }

    private View.OnFocusChangeListener createFocusListener() {
        return (view, focus) -> onNameFocusChanged(view, focus);
    }

    private void onNameFocusChanged(View v, boolean focus) {
        // Only the focus flag is forwarded. The presenter decides whether to scroll and enter the
        // editing state.
        presenter.onFocusChanged(focus);
    }

    private static Drawable getDrawable(int idRes, Resources resources) {
        return ResourcesCompat.getDrawable(resources, idRes, null);
    }

    private void storeSoftInputMode(WindowManager.LayoutParams params) {
        savedSoftInputMode = params.softInputMode;
    }

    private static void applySoftInputMode(int softInputMode, Window w) {
        w.setSoftInputMode(softInputMode);
    }
}

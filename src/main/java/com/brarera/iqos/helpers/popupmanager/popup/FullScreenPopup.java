/*
 * Builds a full-screen dialog fragment whose icon, title, description and up to three buttons are
 * configured through setters before it is shown; any text left unset is filled from the
 * PopupConfig looked up by popup type. onCreateDialog inflates the layout and hides every button,
 * then bindContent fills the views and bindButtons reveals only buttons that end up with non-empty
 * text. A button press goes to the Action callback (perform, confirm or cancel, depending on the
 * callback's type) and then dismisses the dialog. showSafely waits until the activity resumes when
 * its state is already saved or when showing throws.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.HealthWarningView;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.PopupConfig;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

import app.ui.input.Action;
import app.ui.input.ActionPage;
import app.ui.input.CancellablePage;

@Instrumented
public class FullScreenPopup extends DialogFragment implements Dismissable, TraceFieldInterface {
  private static final String TAG = "h";
  /**
   * Runs when the description link is tapped; if actionOnDismiss is set, the popup is dismissed
   * first through dismissAndRun.
   */
  private Runnable action;
  private boolean actionOnDismiss;
  private boolean allowDismiss;
  /**
   * Receives button presses: primary calls perform, secondary calls confirm when it is an
   * ActionPage, and other calls cancel when it is a CancellablePage; it is also performed in
   * onCancel when cancelCallbackEnabled is set.
   */
  private Action callback;
  private boolean cancelCallbackEnabled;
  private boolean closeButtonVisible;
  private boolean compactLayout;
  private int contentGravity;
  private boolean descriptionLinked;
  /**
   * Localization key; when it is null at binding time it is taken from the config message, and a
   * key that is still null hides the description view.
   */
  private String descriptionKey;
  private String secondaryText;
  /**
   * Assigned in onCreateDialog before bindContent runs, because bindButtons captures it in the
   * click listeners that dismiss it.
   */
  private Dialog dialog;
  private ViewGroup bottomDialogLayout;
  private DialogInterface.OnClickListener dismissListener;
  private HealthWarningView healthWarningView;
  private boolean iconHidden;
  /**
   * Zero means unset; bindContent then falls back to the ERROR icon.
   */
  @DrawableRes
  private int iconResId;
  private ConfigurableButton other;
  /**
   * Labels set through the setters are used as given, while labels pulled from the config are
   * localized first.
   */
  private String otherText;
  private ConfigurableButton primary;
  private String primaryText;
  private String popupType;
  private View closeButton;
  private ConfigurableTextView desc;
  private ConfigurableButton secondary;
  private ImageView imageIcon;
  private boolean useDarkButton;
  private boolean useLightButton;
  private boolean useDarkSecondaryButton;
  private LinearLayout container;
  private View iconBottomMargin;
  private View iconTopMargin;
  private View.OnClickListener closeClickListener;
  private int sizeMode;
  private ConfigurableTextView title;
  /**
   * Falls back to the config title when null; a key that is still null hides the title view.
   */
  private String titleKey;
  private int layoutMode;

  /**
   * Holds the trace handed in through TraceFieldInterface.
   */
  public Trace trace;

  @Override
  public void _nr_setTrace(Trace trace) {
    this.trace = trace;
  }

  /**
   * Shows with a null fragment tag; showSafely ignores a null activity or one that is not a
   * BaseActivity2.
   */
  public void showIn(@Nullable Activity activity) {
    showSafely(activity, null);
  }

  /**
   * The callback runs only when cancelCallbackEnabled is set; dismissListener is then told with
   * button index 0.
   */
  @Override
  public void onCancel(final DialogInterface dialog) {
    super.onCancel(dialog);
    if (cancelCallbackEnabled && callback != null) {
      callback.perform();
    }
    if (dismissListener != null) {
      dismissListener.onClick(dialog, 0);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    final View dialog_content = LayoutInflater.from(getContext()).inflate(R.layout.full_screen_popup, null, false);

    imageIcon = (ImageView) dialog_content.findViewById(R.id.full_screen_popup_icon);

    title = (ConfigurableTextView) dialog_content.findViewById(R.id.full_screen_popup_title);
    desc = (ConfigurableTextView) dialog_content.findViewById(R.id.full_screen_popup_description);

    closeButton = dialog_content.findViewById(R.id.full_screen_popup_close_button);

    primary = dialog_content.findViewById(R.id.full_screen_popup_primary_container);
    secondary = dialog_content.findViewById(R.id.full_screen_popup_secondary_container);
    other = dialog_content.findViewById(R.id.full_screen_popup_other);
    // All three buttons start hidden; bindButtons shows only the ones whose label has text.
    primary.setVisibility(View.GONE);
    secondary.setVisibility(View.GONE);
    other.setVisibility(View.GONE);
    bottomDialogLayout = dialog_content.findViewById(R.id.bottom_dialog_popup_layout_parent);

    dialog = new Dialog(dialog_content.getContext(), R.style.CustomDialog);
    dialog.setContentView(dialog_content);
    // Together with setCancelable(false) on the fragment below, this stops back presses and
    // outside touches from closing the popup.
    dialog.setCancelable(false);

    // These views are looked up before bindContent because bindButtons hides or centres them when
    // compactLayout is set.
    iconBottomMargin = dialog_content.findViewById(R.id.full_screen_popup_margin);
    iconTopMargin = dialog_content.findViewById(R.id.full_screen_popup_icon_top_margin);
    container = dialog_content.findViewById(R.id.full_screen_popup_view_container);

    setCancelable(false);

    bindContent(bottomDialogLayout);

    // With the warning disabled the id is 0, and the null check covers the case where no container
    // view is found.
    healthWarningView = dialog_content.findViewById(healthWarningContainerId());
    if (healthWarningView != null) {
      // Casts the host to BaseActivity2, which matches showSafely showing only into such
      // activities.
      healthWarningView.setupView((BaseActivity2) getActivity());
    }

    return dialog;
  }

  /**
   * Picks the bottom or the default warning container according to the promo config, or returns 0
   * when the warning is disabled.
   */
  private int healthWarningContainerId() {
    if (ConfigurationManager.getInstance().getPromoConfig().isHealthWarningEnabled()) {
      if (ConfigurationManager.getInstance().getPromoConfig().isHealthWarningAtBottom()) {
        return R.id.global_health_warning_bottom_container;
      } else {
        return R.id.global_health_warning_container;
      }
    } else {
      return 0;
    }
  }

  /**
   * Used as the description link handler when actionOnDismiss is set: it closes the popup first,
   * then runs action, which bindContent only wires up when action is non-null.
   */
  private void dismissAndRun() {
    dismissSafely();
    action.run();
  }

  /**
   * Maps popupType to an accessibility description for the bottom layout; unmatched types leave id
   * at 0, so nothing is set.
   */
  private void updateContentDescription() {
    int id = 0;
    switch (popupType) {
      case "SETUP_NEW_DEVICE_POPUP":
        id = R.string.setUpNewIqosPopup;
        break;
      case "LOCK_DEVICE_POPUP":
        id = R.string.lockPopup;
        break;
      case "REMOVE_DEVICE_CONFIRM_POPUP":
      case "UNREGISTER_NOT_ACTIVATED_YAP_DEVICE_POPUP":
      case "YAP_DEACTIVATION_CONFIRM_POPUP":
        id = R.string.aboutMyDeviceBtnUnregisterPopup;
        break;
      default:
        break;
    }
    if (id != 0) {
      bottomDialogLayout.setContentDescription(bottomDialogLayout.getContext().getString(id));
    }
  }

  /**
   * Fills each unset label from the config buttons by position (0 primary, 1 secondary, 2 other).
   * For example, a config with two buttons and primaryText already set only fills secondaryText.
   */
  private void bindButtons(final Action callback, final Dialog dialog, @Nullable final PopupConfig config) {
    if (config != null && config.getButtons() != null) {
      if (otherText == null && config.getButtons().size() > 2) {
        otherText = ConfigurationManager.getInstance().localize(config.getButtons().get(2).getText());
      }
      if (secondaryText == null && config.getButtons().size() > 1) {
        secondaryText = ConfigurationManager.getInstance().localize(config.getButtons().get(1).getText());
      }
      if (primaryText == null && config.getButtons().size() > 0) {
        primaryText = ConfigurationManager.getInstance().localize(config.getButtons().get(0).getText());
      }
    }

    // Empty strings count as absent, so a button stays hidden unless its label has text.
    if (otherText != null && !otherText.isEmpty()) {
      other.setTextSaveStyle(otherText);
      other.setVisibility(View.VISIBLE);
      other.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick() {
          // Only a CancellablePage callback is cancelled; with any other callback the dialog
          // simply closes.
          if (callback instanceof CancellablePage) {
            ((CancellablePage) callback).cancel();
          }
          dialog.dismiss();
        }
      });
    }
    if (secondaryText != null && !secondaryText.isEmpty()) {
      secondary.setTextSaveStyle(secondaryText);
      secondary.setVisibility(View.VISIBLE);
      secondary.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick() {
          // Only an ActionPage callback is confirmed before the dialog closes.
          if (callback instanceof ActionPage) {
            ((ActionPage) callback).confirm();
          }
          dialog.dismiss();
        }
      });
    }

    if (primaryText != null && !primaryText.isEmpty()) {
      primary.setTextSaveStyle(primaryText);
      primary.setVisibility(View.VISIBLE);
      // The style flags are applied in the order dark, light, dark-secondary, so a later flag
      // overwrites an earlier background or text colour. For example, dark plus light gives the
      // light background with the dark text colour.
      if (useDarkButton) {
        primary.setBackgroundColor(ContextCompat.getColor(primary.getContext(), R.color.dark));
        primary.setTextColor(ContextCompat
            .getColor(primary.getContext(), R.color.button_primary_dark_text)
        );
      }
      if (useLightButton) {
        primary.setBackground(ContextCompat
            .getDrawable(primary.getContext(), R.drawable.button_primary_light_background)
        );
      }
      if (useDarkSecondaryButton) {
        primary.setBackground(ContextCompat
            .getDrawable(primary.getContext(), R.drawable.button_secondary_dark_border)
        );
        primary.setTextColor(ContextCompat
            .getColor(primary.getContext(), R.color.button_secondary_light_text));
      }
      primary.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick() {
          if (callback != null) {
            callback.perform();
          }
          dialog.dismiss();
        }
      });
    }

    // Runs whether or not any button is shown, hiding the icon spacers and centring the content.
    if (compactLayout) {
      iconTopMargin.setVisibility(View.GONE);
      iconBottomMargin.setVisibility(View.GONE);
      container.setGravity(Gravity.CENTER);
    }
  }

  /**
   * Runs inside onCreateDialog, so every setter must be called before the dialog is created.
   */
  private void bindContent(final ViewGroup bottomDialogLayout) {

    imageIcon.setImageResource(iconResId == 0 ? NotificationIcon.ERROR.getIconResId() : iconResId);
    imageIcon.setVisibility(iconHidden ? View.GONE : View.VISIBLE);

    // Values set through the setters win; the config only fills keys that are still null.
    PopupConfig config = ConfigurationManager.getInstance().getPopupConfig(getPopupType());
    if (config != null){
      if (titleKey == null && config.getTitle() != null){
        titleKey = config.getTitle().getText();
      }
      if (descriptionKey == null && config.getMessage() != null){
        descriptionKey = config.getMessage().getText();
      }
    }

    if (titleKey == null) {
      title.setVisibility(View.GONE);
    } else {
      title.setTextByKey(titleKey);
    }

    if (descriptionKey == null) {
      desc.setVisibility(View.GONE);
    } else {
      // With an action the description becomes a link to either dismissAndRun or the action
      // itself; without one, setUnderlinedHtml renders it using descriptionLinked.
      if (action != null) {
        if (this.actionOnDismiss) {
          desc.setLinkText(descriptionKey, this::dismissAndRun);
        } else {
          desc.setLinkText(descriptionKey, action);
        }
      } else {
        ConfigurationManager.getInstance().setUnderlinedHtml(desc, descriptionKey, descriptionLinked);
      }
    }

    bindButtons(callback, dialog, config);
    closeButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick() {
        // Dismisses first, then notifies closeClickListener with the close button as the view.
        dismiss();
        if (closeClickListener != null) {
          closeClickListener.onClick(closeButton);
        }
      }
    });
    // A hidden close button is INVISIBLE rather than GONE, so it still takes up its space in the
    // layout.
    closeButton.setVisibility(closeButtonVisible ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * actionOnDismiss must be non-null because it is unboxed into the primitive field.
   */
  void setDescriptionAction(String descriptionKey, Runnable action, Boolean actionOnDismiss) {
    this.descriptionKey = descriptionKey;
    this.action = action;
    this.actionOnDismiss = actionOnDismiss;
  }

  /**
   * Does nothing unless the activity is a BaseActivity2. If its state is already saved, or show
   * throws IllegalStateException, the attempt is queued with runWhenResumed and the whole check
   * runs again on resume.
   */
  public void showSafely(@Nullable final Activity activity, final String tag) {
    if (activity instanceof BaseActivity2) {
      try {
        if (!((BaseActivity2) activity).isStateSaved()) {
          show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
        } else {
          ((BaseActivity2) activity).runWhenResumed(() -> showRetryOnResume(activity, tag));
        }
      } catch (IllegalStateException e) {
        ((BaseActivity2) activity).runWhenResumed(() -> showRetryOnError(activity, tag));
      }
    }
  }

  /**
   * Both retry helpers re-enter showSafely, so a retry can itself be deferred again.
   */
  private void showRetryOnResume(final Activity activity, final String tag) {
    showSafely(activity, tag);
  }

  private void showRetryOnError(final Activity activity, final String tag) {
    showSafely(activity, tag);
  }

  void setCancelCallbackEnabled(boolean cancelCallbackEnabled) {
    this.cancelCallbackEnabled = cancelCallbackEnabled;
  }

  public void setCloseButtonVisible(boolean closeButtonVisible) {
    this.closeButtonVisible = closeButtonVisible;
  }

  void setDescriptionLinked(boolean descriptionLinked) {
    this.descriptionLinked = descriptionLinked;
  }

  /**
   * Icon choices, each mapped to a drawable; ERROR is also used when no icon id is set.
   */
  public enum NotificationIcon {
    ERROR(R.drawable.in_app_notification_attention_icon),
    WARNING(R.drawable.in_app_notification_warning_icon),
    SUCCESS(R.drawable.in_app_notification_success_icon),
    TIP(R.drawable.in_app_notificaiton_tip_icon);

    @DrawableRes
    private final int iconResId;

    NotificationIcon(int iconResId) {
      this.iconResId = iconResId;
    }

    public int getIconResId() {
      return iconResId;
    }
  }

  public String getPopupType(){
    return popupType;
  }

  void setIconResId(@DrawableRes int iconResId) {
    this.iconResId = iconResId;
  }

  public void setIconHidden(boolean iconHidden) {
    this.iconHidden = iconHidden;
  }

  void setTitleKey(String titleKey) {
    this.titleKey = titleKey;
  }

  void setDescriptionKey(String descriptionKey) {
    this.descriptionKey = descriptionKey;
  }

  void setPrimaryText(String primaryTextKey) {
    this.primaryText = primaryTextKey;
  }

  void setSecondaryText(String secondaryText) {
    this.secondaryText = secondaryText;
  }

  void setOtherText(String otherText) {
    this.otherText = otherText;
  }

  void setCallback(Action callback) {
    this.callback = callback;
  }

  public void setUseDarkButton(boolean useDarkButton) {
    this.useDarkButton = useDarkButton;
  }

  void setUseLightButton(boolean useLightButton) {
    this.useLightButton = useLightButton;
  }

  public void setDarkSecondaryButton(boolean useDarkSecondaryButton) {
    this.useDarkSecondaryButton = useDarkSecondaryButton;
  }

  public void setCompactLayout(boolean compactLayout) {
    this.compactLayout = compactLayout;
  }

  void setContentGravity(int contentGravity) {
    this.contentGravity = contentGravity;
  }

  void setSizeMode(int sizeMode) {
    this.sizeMode = sizeMode;
  }

  /**
   * dismissAllowingStateLoss lets it close after state is saved, and any exception is swallowed so
   * callers such as DismissableRegistry need no error handling.
   */
  @Override
  public void dismissSafely() {
    try {
      dismissAllowingStateLoss();
    } catch (Exception ex) {
      // do nothing
    }
  }

  void setPopupType(String popupType) {
    this.popupType = popupType;
  }

  void setLayoutMode(int layoutMode) {
    this.layoutMode = layoutMode;
  }

  void setAllowDismiss(boolean allowDismiss) {
    this.allowDismiss = allowDismiss;
  }

  void setDismissListener(DialogInterface.OnClickListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  /**
   * Invoked after the close button has dismissed the popup.
   */
  void setCloseClickListener(View.OnClickListener closeClickListener) {
    this.closeClickListener = closeClickListener;
  }
}

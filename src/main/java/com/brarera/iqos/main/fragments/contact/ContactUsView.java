/*
 * Builds the contact section from the configuration's contact config while the view is
 * constructed. The call now and visit us buttons run configured actions or are hidden, and the
 * message us button is tied to the email item. The other message items become a row of cards, and
 * phone hours are shown below. A contact item click takes one of three routes: a link resolved by
 * an external link request and opened with tracking parameters, a bottom sheet with two email
 * links, or the contact type's own intent. That intent opens an in-app screen instead when its
 * data is in upper snake case. If no activity handles the chosen intent, an alternative intent is
 * tried once.
 */
package com.brarera.iqos.main.fragments.contact;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.ConstantNameValidator;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.parser.contact.ContactConfig;
import com.brarera.iqos.helpers.configuration.parser.contact.ContactItem;
import com.brarera.iqos.helpers.configuration.parser.contact.ContactType;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.webservices.consumer.ConfigCallback;
import com.brarera.iqos.helpers.webservices.consumer.ExternalLinkRequest;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.CommandsFragmentFactory;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.analytics.firebase.FirebaseAnalyticsManager;

public class ContactUsView extends ConstraintLayout{

    private static final String TAG = "ContactUsView";

    private final ConfigurableButton callNowButton;
    private final ConfigurableButton messageUsButton;
    private final ConfigurableButton visitUsButton;
    private final AppCompatImageView visitUsIcon;
    private final ConfigurableTextView visitUsTitle;
    private final ConfigurableTextView visitUsSubtitle;

    /**
     * Receives one card per non-email message item, or is hidden when there are none.
     */
    private final LinearLayout messageItemsContainer;
    private final PhoneHoursView phoneHoursView;


    public ContactUsView(Context context) {
        this(context, null);
    }

    public ContactUsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true adds the layout to this view and returns this view, so
     * rootView is this. Everything is bound here from the configuration current at construction
     * time.
     */
    public ContactUsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_contact, this, true);

        this.callNowButton = rootView.findViewById(R.id.call_now_button);
        this.messageUsButton = rootView.findViewById(R.id.message_us_button);
        visitUsButton = rootView.findViewById(R.id.come_visit_us_button);
        this.visitUsIcon = rootView.findViewById(R.id.come_visit_us_icon);
        this.visitUsTitle = rootView.findViewById(R.id.come_visit_us_title);
        this.visitUsSubtitle = rootView.findViewById(R.id.come_visit_us_subtitle);
        this.messageItemsContainer = rootView.findViewById(R.id.message_us_items_container);
        this.phoneHoursView = rootView.findViewById(R.id.phone_hours);

        bindContactInfo();
    }

    /**
     * Each listener captures its own item, so a card or button always acts on the item it was made
     * for.
     */
    private View.OnClickListener createContactClickListener(ContactItem item) {
        return v -> onContactItemClicked(item, v);
    }

    /**
     * Create contact card for contact item
     */
    private CardView createContactCard(ContactItem item) {
        // Inflated without attaching so the card can be set up before addView. The cast requires
        // the layout root to be a CardView.
        CardView card = (CardView) LayoutInflater.from(messageItemsContainer.getContext()).inflate(R.layout.item_contact_picture_item, messageItemsContainer, false);
        card.setOnClickListener(createContactClickListener(item));

        // The icon key is the contact type's enum name lowercased with Locale.ROOT, so it does not
        // vary with the device locale; ContactType.URL gives the key url.
        Drawable icon = ConfigurationManager.getInstance().getDrawable(item.getContactType().name().toLowerCase(Locale.ROOT));
        ImageView imgView = card.findViewById(R.id.contact_image);
        imgView.setImageDrawable(icon);
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        return card;
    }

    private void addContactCards(List<ContactItem> items) {
        for (ContactItem i : items) {
            // Email items get no card here; setMessageUsButtonClickListeners wires them to the
            // message us button instead.
            if (!i.getContactType().equals(ContactType.EMAIL)) {
                CardView c = createContactCard(i);
                messageItemsContainer.addView(c);
            }
        }
    }

    /**
     * Shows contact items if needed
     */
    private void showContactItems(ContactConfig config) {
        if (config.getMessageItems() != null && !config.getMessageItems().isEmpty()) {
            addContactCards(config.getMessageItems());
        } else {
            messageItemsContainer.setVisibility(View.GONE);
        }
    }

    private void hideVisitUsButton() {
        this.visitUsButton.setVisibility(GONE);
        this.visitUsSubtitle.setVisibility(GONE);
        this.visitUsIcon.setVisibility(GONE);
        this.visitUsTitle.setVisibility(GONE);
    }

    private void bindContactInfo() {
        ContactConfig config = ConfigurationManager.getInstance().getContactConfig();

        // With no config, no listener is set and every view keeps its layout visibility.
        if (config != null) {
            // find/set "call now" button, depending on config
            setCallNowButtonClickListener(config);
            setMessageUsButtonClickListeners(config);
            setVisitUsButtonOrHide(config);
            showContactItems(config);
            phoneHoursView.setPhoneHoursSettings(config.getPhoneHours());
        }
    }

    private void onContactItemClicked(ContactItem item, View view) {
        try {
            String link = item.getLink();
            // A URL item whose link is non-null and does not match the web URL pattern goes
            // through openUrl. An email item with a two-links list opens the bottom sheet.
            // Everything else, including URL items whose link matches the pattern, uses the
            // contact type's intent.
            if (item.getContactType() == ContactType.URL && link != null && !Patterns.WEB_URL.matcher(link).matches()) {
                openUrl(link);
            } else if (item.getContactType() == ContactType.EMAIL && item.getTwoLinks() != null) {
                showLinksBottomSheet(item.getTwoLinks());
            } else {
                openContactItem(item);
            }
        } catch (ActivityNotFoundException e) {
            // Retry with the alternative contact intent
            try {
                // The third argument asks getContactIntent for the alternative intent. A second
                // ActivityNotFoundException is ignored, so the click then has no effect. Other
                // exception types are not caught here.
                Intent sendNotDefaultEmailIntent = item.getContactType().getContactIntent(item, getContext(), true);
                if (sendNotDefaultEmailIntent != null) {
                    startContactIntent(sendNotDefaultEmailIntent);
                }
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    private void startContactIntent(Intent intent) {
        if (intent != null) {
            // setFlags replaces any flags already on the intent with NO_ANIMATION. NEW_TASK is
            // then added because the view's context need not be an Activity, and starting an
            // activity from a non-activity context requires it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    private void openContactItem(ContactItem item) {
        Intent intent = item.getContactType().getContactIntent(item, getContext());
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // The outbound click is tracked whenever the intent has data, even when that data
                // then opens an in-app screen.
                FirebaseAnalyticsManager.Companion.getInstance().trackOutboundClick(data.toString(),"externalUrl");
            }
            // Data in upper snake case is taken as a screen name and opened inside the app, rather
            // than started as an intent.
            if (data != null && ConstantNameValidator.isUpperSnakeCase(data.toString())) {
                ConfigurationManager.openScreen(data.toString());
            } else {
                startContactIntent(intent);
            }
        }
    }

    private void openDeepLink(String link) {
        Activity activity = ManagersHelper.getCurrentActivity();
        // Without a current activity, neither the progress popup nor the request is started.
        if (null == activity) {
            return;
        }

        ProgressPopupDialogFragment popup = new AnimatedPopupFragment();
        popup.showProgress(activity);

        ExternalLinkRequest r = new ExternalLinkRequest(link, new ConfigCallback(popup, null, activity) {
            @Override
            protected void onConfigReceived(@NonNull String url) {
                // The popup is dismissed first. The four utm query parameters are then appended to
                // the received url, and the result is opened in the captured activity.
                dismissPopupOnBackground();
                Uri uri = Uri.parse(url).buildUpon()
                        .appendQueryParameter("utm_medium", "app")
                        .appendQueryParameter("utm_source", "deeplink")
                        .appendQueryParameter("utm_campaign", "IQOS+Connect+App")
                        .appendQueryParameter("utm_content", "Contact").build();

                ConfigurationManager.openUri(uri, activity);
            }
        });

        // Sends the request; the resolved url arrives in onConfigReceived above.
        r.execute();
    }


    private void openUrl(String link) {
        // When offline, the request is not made and a no-internet popup is shown instead.
        if (NetworkConnectionManager.getInstance().isConnected()) {
            openDeepLink(link);
        } else {
            PopupManager.showNoInternetWithoutAction(ManagersHelper.getCurrentActivity(), false);
        }
    }

    private void showLinksBottomSheet(List<Map<String, Object>> linksMapList) {
        Bundle bundle = new Bundle();
        // At least two maps are needed. Each of the first two is serialized to JSON and any
        // further ones are ignored, so a list of three shows only the first two links. One map or
        // none shows nothing.
        if (linksMapList != null && linksMapList.size() > 1) {
            bundle.putString("LINKS_FRAGMENT_TEXT_KEY", "SEND_EMAIL_DOUBLE_LINK_BOTTOM_FRAGMENT");
            bundle.putString("FIRST_LINK_MAP_KEY", GsonHelper.toJson(linksMapList.get(0)));
            bundle.putString("SECOND_LINK_MAP_KEY", GsonHelper.toJson(linksMapList.get(1)));
            DialogFragment dialog = CommandsFragmentFactory.create("LINKS_SECTION", bundle);

            // Shown only when the factory returns a dialog and the context is a FragmentActivity;
            // otherwise the click does nothing.
            if (dialog != null && getContext() instanceof FragmentActivity) {
                dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "LINKS_SECTION");
            }
        }
    }
    /**
     * Set call now button click listener or hide button if call now action is not set
     *
     * @param config config
     */
    private void setCallNowButtonClickListener(ContactConfig config) {
        if (config.getPhoneAction() == null) {
            callNowButton.setVisibility(GONE);
        } else {
            // The listener keeps the config and reads its phone action when clicked.
            callNowButton.setOnClickListener((v) -> onCallNowClicked(config, v));
        }
    }

    /**
     * Set message us button click listener from the email item
     *
     * @param config config
     */
    private void setMessageUsButtonClickListeners(ContactConfig config) {
        List<ContactItem> items = config.getMessageItems();
        if (items != null) {
            for (ContactItem i : items) {
                // With several email items, each one replaces the previous listener, so the last
                // email item wins. With none, the button gets no listener here.
                if (i.getContactType().equals(ContactType.EMAIL)) {
                    OnClickListener listener = createContactClickListener(i);
                    messageUsButton.setOnClickListener(listener);
                }
            }
        }
    }

    /**
     * Set stores click listener or hide button if store action is not set
     *
     * @param config config
     */
    private void setVisitUsButtonOrHide(ContactConfig config) {
        if (config.getFindStoreAction() == null) {
            hideVisitUsButton();
        } else {
            // As with call now, the find store action is read from the captured config at click
            // time.
            visitUsButton.setOnClickListener((v) -> onVisitUsClicked(config, v));
        }
    }

    private void onCallNowClicked(ContactConfig config, View v) {
        ConfigurationManager.getInstance().handleAction(getContext(), config.getPhoneAction(), null);
    }

    private void onVisitUsClicked(ContactConfig config, View v) {
        ConfigurationManager.getInstance().handleAction(getContext(), config.getFindStoreAction(), null);
    }
}

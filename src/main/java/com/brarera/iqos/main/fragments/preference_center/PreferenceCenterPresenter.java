/*
 * Loads the user's legal and preference consents, shows the linked ones as a toggle list and saves
 * the choices back. On each resume the item lists are emptied and a chain of requests runs: the
 * terms request fills legalGroups, then the accepted-terms request fills preferenceGroups, and
 * only then are both merged, split into linked and standard items and sorted by revoked state.
 * Toggles move items between the lists that onSave sends, first a delete request for enabledItems,
 * then an accept request for disabledItems. When that ends, the screen closes or moves on
 * depending on openedFromSettings.
 */
package com.brarera.iqos.main.fragments.preference_center;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import app.analytics.firebase.FirebaseAnalyticsManager;
import com.brarera.iqos.data.consumer.ConsentScreen;
import com.brarera.iqos.data.consumer.TermsAndConditions;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.AcceptConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerListUpdateRequest;
import com.brarera.iqos.helpers.webservices.consumer.DeleteConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TermsAndConditionsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TokenRefreshRequest;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Instrumented
public class PreferenceCenterPresenter extends BasePresenter<PreferenceCenterView> implements PreferenceCenterPresenterContract, PreferenceCenterAdapter.PreferenceCenterActions, PreferenceCenterAdapter.ItemActionListener {
    /**
     * Legals from PREFERENCE_CENTER groups with null settings; they are not listed, and onSave
     * sends them along with whichever side the linked items lean to.
     */
    private final List<TermsAndConditions> standardItems = new ArrayList<>();
    /**
     * Legals from PREFERENCE_CENTER groups that have settings; the adapter shows this list.
     */
    private final List<TermsAndConditions> linkedItems = new ArrayList<>();
    /**
     * Non-revoked items; saveDisabledItems sends these in the accept request.
     */
    private final List<TermsAndConditions> disabledItems = new ArrayList<>();
    /**
     * Revoked items; saveEnabledItems sends these in the delete request and reports them as
     * declined.
     */
    private final List<TermsAndConditions> enabledItems = new ArrayList<>();
    /**
     * Opened from settings, items with the usage-history setting that were switched off; if any
     * exist, finishWithUsageResults opens the deactivation screen.
     */
    private final List<TermsAndConditions> usageItems = new ArrayList<>();
    private final List<ConsentScreen> legalGroups = new ArrayList<>();
    private final List<ConsentScreen> preferenceGroups = new ArrayList<>();
    /**
     * Read from the arguments in bindView and false when there are none; it controls locking,
     * shared-state copying, usage handling and the screen shown after saving.
     */
    private boolean openedFromSettings;
    private final PreferenceCenterAdapter adapter = new PreferenceCenterAdapter(this, this);

    PreferenceCenterPresenter(final PreferenceCenterView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void onItemToggled(final TermsAndConditions item, final boolean newValue, final int itemPosition) {
        item.setRevoked(!newValue);
        adapter.replaceItem(item, itemPosition);
        final Map<Integer, TermsAndConditions> childMap = adapter.indexItemsByParent(item);

        for (final Map.Entry<Integer, TermsAndConditions> entry : childMap.entrySet()) {
            adapter.notifyItemChanged(entry.getKey() + 1);

            if (!newValue) {
                final TermsAndConditions childItem = entry.getValue();
                disabledItems.remove(childItem);
                childItem.setRevoked(true);
                adapter.replaceItem(childItem, entry.getKey());
            }
        }

        if (newValue) {
            // The contains check stops a repeated on-toggle from adding the item twice.
            if (!disabledItems.contains(item)) {
                usageItems.remove(item);
                enabledItems.remove(item);
                disabledItems.add(item);
            }
        } else {
            disabledItems.remove(item);

            // Opened from settings, an item with the usage-history setting goes to usageItems
            // instead of enabledItems, and to neither list when usage history display is off.
            if (openedFromSettings && (item.getSettings() != null) && item.getSettings().contains(
                                          "EnableUsageHistoryDisplay")) {
                if (UserManager.getInstance().isUsageHistoryDisplayEnabled()) {
                    usageItems.add(item);
                }
            } else {
                enabledItems.add(item);
            }
        }
    }

    @Override
    public void onLinkClicked(final Uri uri) {
        withActivity(activity -> openUri(uri, activity));
    }

    @Override
    public void onViewPaused(final boolean asDialog) {
        // Only the overlay passes true; onViewResumed passes finishView to runOnScreenReady for
        // the same flag.
        if (asDialog) {
            runOnScreenReady(null);
        }
    }

    @Override
    public void onLegalCodeSelected(final String legalCode) {
        if (NetworkConnectionManager.getInstance().isConnected()) {
            final Bundle bundle = new Bundle();

            bundle.putString("LEGAL_CODE", legalCode);
            navigate("LEGAL_DETAILS", null, bundle);
        } else {
            PopupManager.showNoInternetWithoutAction(getHostActivity(), false);
        }
    }

    @Override
    public void onViewResumed(final boolean asDialog) {
        // Every item list is filled with addAll during the load chain, so each resume must empty
        // them first or the same items would be added again; the two group lists are replaced in
        // their own callbacks.
        standardItems.clear();
        linkedItems.clear();
        disabledItems.clear();
        enabledItems.clear();
        usageItems.clear();

        loadPreferenceData();

        if (asDialog) {
            runOnScreenReady(this::finishView);
        }
    }

    @Override
    public boolean isItemLocked(final TermsAndConditions item) {
        // An item is locked only when not opened from settings, the feature flags are enabled and
        // its settings contain EnableGA; any one of these false unlocks it.
        return !openedFromSettings &&
               ConfigurationManager.getInstance().getFeatureFlags().isEnabled() &&
               (item.getSettings() != null) &&
               item.getSettings().contains("EnableGA");
    }

    @Override
    public void onSave() {
        withActivity(this::enableStandardItems);
    }

    @Override
    public void bindView() {
        // The view's RecyclerView must already be found, which is why both fragments look it up
        // before this call.
        getViewTarget().getItemsContainer().setAdapter(adapter);

        if (getViewTarget().getArguments() != null) {
            openedFromSettings = getViewTarget().getArguments().getBoolean(openFromSettingsKey);
        }
    }

    private static boolean isEnabledItem(final boolean enabled, final TermsAndConditions item) {
        // True when the revoked flag equals the argument, so enabled true selects revoked items.
        return item.isRevoked() == enabled;
    }

    private static boolean hasNoLegalCode(final TermsAndConditions item) {
        return item.getSettings() == null;
    }

    private static boolean hasLegalCode(final TermsAndConditions item) {
        return item.getSettings() != null;
    }

    private static Stream<TermsAndConditions> streamItems(final ConsentScreen group) {
        return Stream.of(group.getLegals());
    }

    private TermsAndConditions applySharedState(final TermsAndConditions item) {
        // Outside settings, the item takes the revoked flag of the highest-version preference
        // entry whose code matches ignoring case; sortBy is ascending, so findLast gives the
        // highest. With no match the item is revoked. Example: matches at version 1 (revoked) and
        // version 3 (not revoked) leave the item not revoked. From settings the item is returned
        // unchanged.
        if (!openedFromSettings) {
            Stream.of(preferenceGroups)
            .flatMap(PreferenceCenterPresenter::streamItems)
            .filter(preferenceItem -> preferenceItem.getCode().equalsIgnoreCase(item.getCode()))
            .sortBy(TermsAndConditions::getVersionNumber)
            .findLast()
            .ifPresentOrElse(
                preferenceItem -> item.setRevoked(preferenceItem.isRevoked()),
                () -> item.setRevoked(true)
            );
        }

        return item;
    }

    private static boolean isPreferenceCenterType(final ConsentScreen group) {
        return "PREFERENCE_CENTER".equalsIgnoreCase(group.getScreenId());
    }

    private static Stream<TermsAndConditions> streamLinkedItems(final ConsentScreen group) {
        return Stream.of(group.getLegals()).filter(PreferenceCenterPresenter::hasLegalCode);
    }

    private void fetchPreferenceGroups(@NonNull final FragmentActivity activity,
                                       final AnimatedPopupFragment animatedPopupFragment) {
        // Runs only after legalGroups is filled, since mergeAndApply needs both lists and
        // applySharedState reads preferenceGroups.
        new AcceptedConsumerTermsRequest(new TokenRefreshRequest(animatedPopupFragment, null, activity, true) {
            @Override
            public void onWarning(final String content, final int code) {
                super.onWarning(content, code);
                dismissPopupOnBackground();
                preferenceGroups.clear();
                preferenceGroups.addAll(LegalsHelper.parseSectionList(content));
                runOnBackground(this::mergeAndApply);

            }

            private void mergeAndApply() {
                // The merged list feeds both the adapter's links and the item split;
                // refreshItemLists must follow splitGroupsIntoItems because it reads linkedItems.
                final List<ConsentScreen> groups = LegalsHelper.mergeTermsLists(legalGroups, preferenceGroups);
                adapter.setLegalLinks(groups);
                splitGroupsIntoItems(groups);
                refreshItemLists();
            }
        }).execute();
    }

    private static void openUri(final Uri uri, final FragmentActivity activity) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setFlags replaces any existing flags with NO_ANIMATION, then addFlags adds NEW_TASK to
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void enableStandardItems(final FragmentActivity activity) {
        final AnimatedPopupFragment animatedPopupFragment = new AnimatedPopupFragment();
        animatedPopupFragment.showProgress(activity);

        // Standard items follow the linked ones: if at least one linked item is accepted they join
        // disabledItems, otherwise enabledItems. Example: three linked items, all revoked, leave
        // disabledItems empty, so every standard item goes into the delete request.
        if (!disabledItems.isEmpty()) {
            disabledItems.addAll(standardItems);
        } else {
            enabledItems.addAll(standardItems);
        }

        // The save chain runs delete and then accept, handing the popup shown above to both
        // requests.
        saveEnabledItems(activity, animatedPopupFragment);
    }

    private void saveEnabledItems(@NonNull final FragmentActivity activity, final AnimatedPopupFragment animatedPopupFragment) {
        new DeleteConsumerTermsRequest(enabledItems, new PopupErrorCallback(animatedPopupFragment, null, activity) {
            @Override
            public void onWarning(final String content, final int code) {
                super.onWarning(content, code);
                FirebaseAnalyticsManager.Companion.getInstance().trackTermsDeclined(enabledItems);
                // The accept request starts only once the delete request reaches onWarning.
                saveDisabledItems((FragmentActivity) activity, animatedPopupFragment);
            }
        }).execute();
    }

    private void saveDisabledItems(@NonNull final FragmentActivity activity, final AnimatedPopupFragment animatedPopupFragment) {
        new AcceptConsumerTermsRequest(disabledItems, new ConsumerListUpdateRequest(disabledItems,
                                                                                   this::syncUsageAndFinish, animatedPopupFragment, null, activity) {
            @Override
            public void onWarning(final String content, final int code) {
                // Records whether any accepted item carries EnableGA, stored before the
                // superclass, which was given syncUsageAndFinish, handles the response.
                UserManager.getInstance().setShouldLogAcceptedLegalCodes(Stream.of(disabledItems)
                .anyMatch(this::isGaEnabledItem));
                super.onWarning(content, code);
            }

            private boolean isGaEnabledItem(final TermsAndConditions item) {
                return (item.getSettings() != null) && item.getSettings().contains("EnableGA");
            }
        }).execute();
    }

    private void finishWithUsageResults() {
        // From settings, usage items go to the deactivation screen as a Gson JSON array, and with
        // none the screen just closes; outside settings the default screen opens instead.
        if (openedFromSettings) {
            if (usageItems.size() > 0) {
                final Bundle bundle = new Bundle();
                bundle.putString("DISABLE_USAGE_LIST_JSON", GsonInstrumentation.toJson(new Gson(), usageItems));
                navigate("DEACTIVATION_USAGE", null, bundle);
            } else {
                finishView();
            }
        } else {
            openDefaultScreenAsync();
        }
    }

    private void fetchLegalGroups(@NonNull final FragmentActivity activity, final AnimatedPopupFragment animatedPopupFragment) {
        new TermsAndConditionsRequest(new PopupErrorCallback(animatedPopupFragment, null, activity) {
            @Override
            public void onWarning(final String content, final int code) {
                super.onWarning(content, code);
                // legalGroups is replaced, not appended, and the chain moves on to the
                // accepted-terms request with the same popup.
                legalGroups.clear();
                legalGroups.addAll(LegalsHelper.parseSectionList(content));
                fetchPreferenceGroups((FragmentActivity) activity, animatedPopupFragment);
            }

            @Override
            public void onException(final Exception ex) {
                super.onException(ex);
            }

            @Override
            public void onResponse(final String content, final int code) {
                super.onResponse(content, code);
            }
        }).execute();
    }

    private void fetchLegalGroupsWithPopup(final FragmentActivity activity) {
        final AnimatedPopupFragment animatedPopupFragment = new AnimatedPopupFragment();
        // The popup is shown once here and passed down the chain; fetchPreferenceGroups dismisses
        // it.
        animatedPopupFragment.showProgress(activity);
        fetchLegalGroups(activity, animatedPopupFragment);
    }

    private void refreshItemLists() {
        // The adapter gets linkedItems itself; the accepted and revoked split uses the states set
        // by applySharedState.
        adapter.setItems(linkedItems);
        disabledItems.addAll(getItemsByEnabled(false));
        enabledItems.addAll(getItemsByEnabled(true));
    }

    private void splitGroupsIntoItems(final List<ConsentScreen> groups) {
        // Null groups are skipped and only PREFERENCE_CENTER groups count. Items with settings
        // become linked items after applySharedState; items without settings become standard items
        // unchanged.
        linkedItems.addAll(
            Stream.of(groups)
            .withoutNulls()
            .filter(PreferenceCenterPresenter::isPreferenceCenterGroup)
            .flatMap(PreferenceCenterPresenter::streamLinkedItems)
            .map(this::applySharedState)
            .toList()
        );
        standardItems.addAll(Stream.of(groups)
                             .withoutNulls()
                             .filter(PreferenceCenterPresenter::isPreferenceCenterType)
                             .flatMap(PreferenceCenterPresenter::streamStandardItems)
                             .toList()
                            );
    }

    private void syncUsageAndFinish() {
        // Given to ConsumerListUpdateRequest as its callback at the end of the save chain.
        runOnBackground(PreferenceCenterPresenter.this::finishWithUsageResults);
    }

    private static Stream<TermsAndConditions> streamStandardItems(final ConsentScreen group) {
        return Stream.of(group.getLegals()).filter(PreferenceCenterPresenter::hasNoLegalCode);
    }


    private List<TermsAndConditions> getItemsByEnabled(final boolean enabled) {
        return Stream.of(linkedItems).filter(item -> isEnabledItem(enabled, item)).toList();
    }


    private static boolean isPreferenceCenterGroup(final ConsentScreen group) {
        // Same test as isPreferenceCenterType; both ignore case.
        return "PREFERENCE_CENTER".equalsIgnoreCase(group.getScreenId());
    }

    private void loadPreferenceData() {
        withActivity(PreferenceCenterPresenter.this::fetchLegalGroupsWithPopup);
    }

    /**
     * Closes the screen: the overlay is dismissed, the full screen goes back.
     */
    @Override
    public void finishView() {
        // A hosted DialogFragment that shows as a dialog is dismissed with
        // dismissAllowingStateLoss, which does not throw if state was already saved; any other
        // fragment goes to onLoadFailed.
        androidx.fragment.app.Fragment fragment = getViewTarget().getHostedFragment();
        if (fragment instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment).getShowsDialog()) {
            ((androidx.fragment.app.DialogFragment) fragment).dismissAllowingStateLoss();
        } else {
            onLoadFailed();
        }
    }
}

/*
 * Clears every stored UAM token when the consumer's aggregated settings differ from the copy saved
 * last time. The old and new settings are JSON strings, each parsed into a ConsumerConfig, and
 * their ConsumerSetting lists are compared. The new string then becomes the saved copy.
 * syncAggregatedSettings fetches fresh settings from the server and feeds them through the same
 * path. The instance holds no state of its own; the saved copy lives in UserManager.
 */
package com.brarera.iqos.helpers.refresh_uam_token;

import com.annimon.stream.Optional;
import com.brarera.iqos.data.consumer.ConsumerConfig;
import com.brarera.iqos.data.consumer.ConsumerSetting;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsRequest;
import com.brarera.iqos.reader.storage.helpers.UamTokenStore;

import java.util.List;

/**
 * Helper that checks consumer credentials data,
 * and if changed - delete UAM tokens.
 */
public class ConsumerDataRefresher {
    private static final String TAG = "c";

    public static ConsumerDataRefresher getInstance() {
        return ConsumerDataRefresherHolder.INSTANCE;
    }

    private Optional<List<ConsumerSetting>> loadConsumersFromSettings(String consumerAggregatedSettings) {
        ConsumerConfig consumerConfig = GsonHelper.fromJsonClass(consumerAggregatedSettings, ConsumerConfig.class);
        // A parse that yields null, or a config whose list is null, gives an empty Optional, so
        // the comparison is skipped and no tokens are cleared.
        if (consumerConfig != null) return Optional.ofNullable(consumerConfig.getConsumerAggregatedSettings());
        else return Optional.empty();
    }

    private Optional<List<ConsumerSetting>> loadCurrentUserConsumers() {
        ConsumerConfig consumerConfig = GsonHelper.fromJsonClass(UserManager.getInstance().getLastConsumerAggregatedSettings(), ConsumerConfig.class);
        if (consumerConfig != null) return Optional.ofNullable(consumerConfig.getConsumerAggregatedSettings());
        else return Optional.empty();
    }

    private static void invalidateIfChanged(List<ConsumerSetting> consumerSettingsList, List<ConsumerSetting> currentList) {
        // List equality compares element by element and depends on order, so the same settings in
        // another order, e.g. [A, B] against [B, A], still clear the tokens.
        if (!consumerSettingsList.equals(currentList)) {
            UamTokenStore.getInstance().clearAll();
        }
    }

    public void refreshForUser(String consumerAggregatedSettings) {
        loadConsumersFromSettings(consumerAggregatedSettings)
                .ifPresent(this::refreshIfChanged);
        // Runs after the comparison, which reads the previous value; saving first would make both
        // lists equal and tokens would never be cleared.
        UserManager.getInstance().setLastConsumerAggregatedSettings(consumerAggregatedSettings);
    }

    /**
     * Makes AggregatedSettings request and on warning calls refreshForUser() method
     */
    public void syncAggregatedSettings() {
        AggregatedSettingsRequest aggregatedSettingsRequest = new AggregatedSettingsRequest(new BaseCallback() {
            @Override
            public void onWarning(String consumerAggregatedSettings, int warningCode) {
                super.onWarning(consumerAggregatedSettings, warningCode);
                refreshForUser(consumerAggregatedSettings);
                UserManager.getInstance().setLastConsumerAggregatedSettings(consumerAggregatedSettings);
            }
        });
        aggregatedSettingsRequest.execute();
    }

    private void refreshIfChanged(List<ConsumerSetting> consumerSettingsList) {
        loadCurrentUserConsumers()
                .ifPresent(currentList -> invalidateIfChanged(consumerSettingsList, currentList));
    }

    /**
     * INSTANCE is created once, when getInstance first touches this holder class.
     */
    private static class ConsumerDataRefresherHolder {
        static final ConsumerDataRefresher INSTANCE = new ConsumerDataRefresher();
    }
}

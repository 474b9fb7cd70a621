/*
 * Subclasses DataUpdateManager so that a sync runs only the content types given to the
 * constructor. The queue holds updatePackage for ONLINE_CONFIG and updateMetaConfig for
 * ONLINE_META_CONFIG, and any other type adds nothing. The content filter lets every request type
 * through, and no periodic update is scheduled. startSync and startSyncWith both go through the
 * inherited startUpdate.
 */
package com.brarera.iqos.helpers.datamanager;

import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.datamanager.ContentFilter.ContentType;
import com.obdefen.support.webservices.WebserviceCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class OnlineDataManager extends DataUpdateManager {
    private final List<ContentType> configTypes;
    /**
     * The filter loads no whitelist and allows every request type.
     */
    private final ContentFilter noOpTask = new ContentFilter(){

        @Override
        protected void loadWhiteList() {
            // Do nothing.
        }

        @Override
        public boolean isAllowed(DataUpdateManager.RequestType type) {
            return true;
        }
    };

    public OnlineDataManager(ContentType... configTypes) {
        this(Arrays.asList(configTypes));
    }

    public OnlineDataManager(List<ContentType> configTypes) {
        this.configTypes = configTypes;
    }

    @Nullable
    private List<ConfigTask> tasksForType(ContentType type) {
        switch (type) {
            case ONLINE_CONFIG:
                return Collections.singletonList(this::updatePackage);
            case ONLINE_META_CONFIG:
                return Collections.singletonList(this::updateMetaConfig);
            default:
                return null;
        }
    }

    public void startSync() {
        startSyncWith(null);
    }

    public void startSyncWith(@Nullable WebserviceCallback callback) {
        startUpdate(callback, false);
    }

    @Override
    protected void schedulePeriodicUpdate() {
//        no-op
    }

    @Override
    protected ContentFilter getContentFilter() {
        return noOpTask;
    }

    @Override
    protected LinkedList<ConfigTask> createQueue(boolean fromChinaCountryCode) {
        LinkedList<ConfigTask> result = new LinkedList<>();
        if(configTypes != null) {
            for(ContentType type : configTypes) {
                List<ConfigTask> tasks = tasksForType(type);
                if (tasks != null) {
                    result.addAll(tasks);
                }
            }
        }

        return result;
    }
}

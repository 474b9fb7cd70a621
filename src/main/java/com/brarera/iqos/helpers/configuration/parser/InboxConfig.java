/*
 * A single Gson-mapped flag for hiding the empty-inbox view; false when the key is absent.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

public class InboxConfig {

    @SerializedName("DISABLE_EMPTY_INBOX_VIEW")
    private boolean disableEmptyInboxView;

    public boolean isDisableEmptyInboxView() {
        return disableEmptyInboxView;
    }
}

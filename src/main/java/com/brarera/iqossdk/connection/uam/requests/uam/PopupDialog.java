package com.brarera.iqossdk.connection.uam.requests.uam;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the Assets list in UamCredentials.
 */
public class PopupDialog {
    @SerializedName("AssetId")
    private String assetId;

    public String getAssetId() {
        return assetId;
    }
}

/*
 * Holds the codentify string read from the codentify key. The setter replaces it, and an absent
 * key leaves it null.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;

public class CodentifyData {

    @SerializedName("codentify")
    private String codentify;

    public String getCodentify() {
        return codentify;
    }

    public void setCodentify(String codentify) {
        this.codentify = codentify;
    }

}

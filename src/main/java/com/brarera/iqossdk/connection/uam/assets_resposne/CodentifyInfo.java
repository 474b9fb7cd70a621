/*
 * Wraps the single "codentify" string from asset JSON in a mutable holder, which stays null until
 * Gson or setCodentify fills it.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

public class CodentifyInfo {
    @SerializedName("codentify")
    private String codentify = null;

    public String getCodentify() {
        return codentify;
    }

    public void setCodentify(String codentify) {
        this.codentify = codentify;
    }
}

/*
 * Immutable pair naming one content entity by type and id, serialized with the keys EntityType and
 * EntityID in request bodies.
 */
package com.brarera.iqos.helpers.webservices.content;

import com.google.gson.annotations.SerializedName;

public class EntityReference {

    @SerializedName("EntityType")
    private final String entityType;
    @SerializedName("EntityID")
    private final String entityId;


    public EntityReference(String entityType, String entityId) {
        this.entityType = entityType;
        this.entityId = entityId;
    }

}

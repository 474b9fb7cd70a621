/*
 * One key with a boolean value and an editable flag, deserialized by Gson from Key, Value and
 * IsEditable, with value equality over all three fields.
 */
package com.brarera.iqos.data.consumer;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ConsumerSetting  {

    @SerializedName("Key")
    private String key;
    @SerializedName("Value")
    private boolean value;
    @SerializedName("IsEditable")
    private boolean editable;

    /**
     * Equality requires the same class and matching key, value and editable. hashCode hashes the
     * same three fields, so equal settings always produce equal hashes.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ConsumerSetting that = (ConsumerSetting) o;
        return value == that.value && editable == that.editable && Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value, editable);
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public boolean isEditable() {
        return editable;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public String getKey() {
        return key;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public boolean getValue() {
        return value;
    }

}

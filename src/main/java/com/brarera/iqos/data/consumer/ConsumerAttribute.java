/*
 * Holds one code/value pair from a consumer's aggregated attribute list, filled by Gson from the
 * AttributeCode, Value and ConsumerAggregatedAttributeID keys; ExternalConsumerProfile reads the
 * code and value to look up attributes by code.
 */
package com.brarera.iqos.data.consumer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class ConsumerAttribute implements Serializable, Cloneable {

    @SerializedName("ConsumerAggregatedAttributeID")
    private Integer consumerAggregatedAttributeId;
    @SerializedName("AttributeCode")
    private String attributeCode;
    @SerializedName("Value")
    private String value;

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public String getAttributeCode() {
        return attributeCode;
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public Integer getConsumerAggregatedAttributeId() {
        return consumerAggregatedAttributeId;
    }


    /**
     * Object.clone makes a shallow copy, and it cannot throw here because the class implements
     * Cloneable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public String getValue() {
        return value;
    }
}

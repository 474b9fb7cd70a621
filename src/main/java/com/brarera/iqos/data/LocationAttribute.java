/*
 * Immutable code and value pair from a store location's attribute list. Values stay strings, and
 * StoreLocation parses them as booleans where it needs to.
 */
package com.brarera.iqos.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationAttribute implements Serializable {

	@SerializedName("AttributeCode")
	private final String attributeCode;
	@SerializedName("Value")
	private final String value;

	public LocationAttribute(String attributeCode, String value) {
		this.attributeCode = attributeCode;
		this.value = value;
	}

	public String getAttributeCode() {
		return attributeCode;
	}

	public String getValue() {
		return value;
	}
}

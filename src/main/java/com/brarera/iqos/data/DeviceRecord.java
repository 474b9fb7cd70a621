/*
 * Read-only view of one device record that Gson parses from JSON. Every field, including
 * registration time and status, stays the raw string sent in the JSON. No setters exist, so
 * instances are filled only by deserialization.
 */
package com.brarera.iqos.data;

import com.google.gson.annotations.SerializedName;

public class DeviceRecord {

	@SerializedName("CodentifyID")
	private String codentifyId;
	@SerializedName("DeviceSerialNumber")
	private String deviceSerialNumber;
	@SerializedName("DeviceType")
	private String deviceType;
	@SerializedName("PairingStatus")
	private String pairingStatus;
	@SerializedName("ParentCodentifyID")
	private String parentCodentifyId;
	@SerializedName("ParentProductID")
	private String parentProductId;
	@SerializedName("ProductID")
	private String productId;
	@SerializedName("ProductKey")
	private String productKey;
	@SerializedName("ProductName")
	private String productName;
	@SerializedName("RegisteredOn")
	private String registeredOn;
	@SerializedName("Status")
	private String status;
	@SerializedName("StatusMessage")
	private String statusMessage;
	/**
	 * Boxed so an absent field stays null, which isBleDevice reads as false.
	 */
	@SerializedName("IsBLEDevice")
	private Boolean bleDevice;

	public String getCodentifyId() {
		return codentifyId;
	}

	public String getDeviceSerialNumber() {
		return deviceSerialNumber;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getPairingStatus() {
		return pairingStatus;
	}

	public String getParentCodentifyId() {
		return parentCodentifyId;
	}

	public String getParentProductId() {
		return parentProductId;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductKey() {
		return productKey;
	}

	public String getProductName() {
		return productName;
	}

	public String getRegisteredOn() {
		return registeredOn;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	/**
	 * Only an explicit true returns true; false and null both give false.
	 */
	public boolean isBleDevice() {
		return Boolean.TRUE.equals(bleDevice);
	}
}

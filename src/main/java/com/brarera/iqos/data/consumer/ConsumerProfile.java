/*
 * Gson model of a consumer's registered device: its identifiers, serial number, material and
 * product details, and an active flag.
 */
package com.brarera.iqos.data.consumer;

import com.google.gson.annotations.SerializedName;

public class ConsumerProfile
{
	@SerializedName ("ApplicationCode")
	private String applicationCode;
	@SerializedName ("CodentifyID")
	private String codentifyId;
	@SerializedName ("ConsumerID")
	private String consumerId;
	@SerializedName ("DeviceSerialNumber")
	private String deviceSerialNumber;
	@SerializedName ("Material")
	private MaterialInfo material;
	@SerializedName ("Product")
	private ProductInfo product;
	@SerializedName ("IsActive")
	private Boolean active = null;
	@SerializedName ("ProductKey")
	private String productKey;

	public String getImageFileName()
	{
		// Joins material group, brand family, model number and the product's differentiator with
		// underscores, giving G_B_M_D.png; material and product must be non-null.
		return material.getMaterialGroup() + "_" + material.getMaterialBrandFamily() + "_" + material.getMaterialModelNumber() + "_" + product.getProductDifferentiator() + ".png";
	}

	public Boolean getActive()
	{
		return active;
	}

	public String getApplicationCode()
	{
		return applicationCode;
	}

	public String getCodentifyId()
	{
		return codentifyId;
	}

	public String getConsumerId()
	{
		return consumerId;
	}

	public String getDeviceSerialNumber()
	{
		return deviceSerialNumber;
	}

	public MaterialInfo getMaterial()
	{
		return material;
	}

	public String getProductKey()
	{
		return productKey;
	}
}

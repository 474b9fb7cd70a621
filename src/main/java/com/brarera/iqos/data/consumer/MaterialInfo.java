/*
 * Immutable, serializable description of a device material, with Gson field names for JSON. It can
 * be built from three sources: a stored Realm object, another MaterialInfo, or the SDK's
 * asset-response material. Group, brand family, model number and colour combine into a lookup key
 * and an image file name.
 */
package com.brarera.iqos.data.consumer;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.reader.storage.objects.device.MaterialInfoRealm;

import java.io.Serializable;

public class MaterialInfo implements Serializable
{
	@SerializedName ("MaterialName")
	private final String materialName;
	@SerializedName ("MaterialDescription")
	private final String materialDescription;
	@SerializedName ("MaterialColor")
	private final String materialColor;
	@SerializedName ("MaterialModel")
	private final String materialModel;
	@SerializedName ("MaterialGroup")
	private final String materialGroup;
	@SerializedName ("MaterialModelNumber")
	private final String materialModelNumber;
	@SerializedName ("MaterialBrandFamily")
	private final String materialBrandFamily;
	@SerializedName ("MaterialVersion")
	private final String materialVersion;
	@SerializedName ("ProductDifferentiator")
	private final String productDifferentiator;

	/**
	 * Copies all nine fields from the Realm-stored object, so stored data becomes a plain
	 * serializable value.
	 */
	public MaterialInfo(MaterialInfoRealm realmObject)
	{
		materialName = realmObject.getMaterialName();
		materialDescription = realmObject.getMaterialDescription();
		materialColor = realmObject.getMaterialColor();
		materialModel = realmObject.getMaterialModel();
		materialGroup = realmObject.getMaterialGroup();
		materialModelNumber = realmObject.getMaterialModelNumber();
		materialBrandFamily = realmObject.getMaterialBrandFamily();
		materialVersion = realmObject.getMaterialVersion();
		productDifferentiator = realmObject.getProductDifferentiator();
	}

	/**
	 * Copies each field; the Strings are shared, which is harmless because Strings are immutable.
	 */
	public MaterialInfo(MaterialInfo materialInfo)
	{
		materialName = materialInfo.getMaterialName();
		materialDescription = materialInfo.getMaterialDescription();
		materialColor = materialInfo.getMaterialColor();
		materialModel = materialInfo.getMaterialModel();
		materialGroup = materialInfo.getMaterialGroup();
		materialModelNumber = materialInfo.getMaterialModelNumber();
		materialBrandFamily = materialInfo.getMaterialBrandFamily();
		materialVersion = materialInfo.getMaterialVersion();
		productDifferentiator = materialInfo.getProductDifferentiator();
	}

	/**
	 * Maps the SDK material's shorter getter names onto these fields. The SDK type is written with
	 * its full package because its simple name is the same as this class's.
	 */
	public MaterialInfo(com.brarera.iqossdk.connection.uam.assets_resposne.MaterialInfo materialInfo)
	{
		materialName = materialInfo.getName();
		materialDescription = materialInfo.getDescription();
		materialColor = materialInfo.getColor();
		materialGroup = materialInfo.getGroup();
		materialModelNumber = materialInfo.getModelNumber();
		materialBrandFamily = materialInfo.getBrandFamily();
		materialVersion = materialInfo.getVersion();

		// the SDK material carries no model or differentiator
		materialModel = null;
		productDifferentiator = null;
	}

	public String getKey()
	{
		// Joins group, brand family, model number and colour with underscores, giving G_B_M_C. A
		// null part shows up as the text "null", because string concatenation works that way.
		return materialGroup + "_" + materialBrandFamily + "_" + materialModelNumber + "_" + materialColor;
	}

	public String getImageFileName()
	{
		// Uses the same four parts as getKey and adds ".png", so the file name is always the key
		// plus the extension. Unlike ConsumerProfile.getImageFileName, the last part here is the
		// colour, not the product differentiator.
		return materialGroup + "_" + materialBrandFamily + "_" + materialModelNumber + "_" + materialColor + ".png";
	}

	public String getMaterialBrandFamily()
	{
		return materialBrandFamily;
	}

	public String getMaterialColor()
	{
		return materialColor;
	}

	public String getMaterialDescription()
	{
		return materialDescription;
	}

	public String getMaterialGroup()
	{
		return materialGroup;
	}

	public String getMaterialModel()
	{
		return materialModel;
	}

	public String getMaterialModelNumber()
	{
		return materialModelNumber;
	}

	public String getMaterialName()
	{
		return materialName;
	}

	public String getMaterialVersion()
	{
		return materialVersion;
	}

	public String getProductDifferentiator()
	{
		return productDifferentiator;
	}
}

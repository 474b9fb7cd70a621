/*
 * Gson model of the product side of a consumer profile: name, category, code, description,
 * differentiator, family, market data and version. All of them are kept as strings, as they
 * arrive.
 */
package com.brarera.iqos.data.consumer;

import com.google.gson.annotations.SerializedName;

public class ProductInfo
{
	/**
	 * "Name" and "ProductName" map to separate fields, and neither is derived from the other.
	 */
	@SerializedName ("Name")
	private String name;
	@SerializedName ("ProductCategory")
	private String productCategory;
	@SerializedName ("ProductCode")
	private String productCode;
	@SerializedName ("ProductDescription")
	private String productDescription;
	/**
	 * The differentiator is the last part of ConsumerProfile's image file name, so its value
	 * decides which image file that profile resolves to.
	 */
	@SerializedName ("ProductDifferentiator")
	private String productDifferentiator;
	@SerializedName ("ProductFamily")
	private String productFamily;
	@SerializedName ("ProductName")
	private String productName;
	@SerializedName ("ProductOriginalDesignMarket")
	private String productOriginalDesignMarket;
	@SerializedName ("ProductSubmarket")
	private String productSubmarket;
	@SerializedName ("ProductVersion")
	private String productVersion;

	public String getName()
	{
		return name;
	}

	public String getProductCategory()
	{
		return productCategory;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public String getProductDescription()
	{
		return productDescription;
	}

	public String getProductDifferentiator()
	{
		return productDifferentiator;
	}

	public String getProductFamily()
	{
		return productFamily;
	}

	public String getProductName()
	{
		return productName;
	}

	public String getProductOriginalDesignMarket()
	{
		return productOriginalDesignMarket;
	}

	public String getProductSubmarket()
	{
		return productSubmarket;
	}

	public String getProductVersion()
	{
		return productVersion;
	}
}

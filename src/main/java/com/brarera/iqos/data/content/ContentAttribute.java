/*
 * Serializable Gson model that pairs an attribute code with a string value and an optional
 * ContentMedia. ContentItem.Attribute, by contrast, has no media.
 */
package com.brarera.iqos.data.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentAttribute implements Serializable
{
	@SerializedName ("Value")
	private String value;
	@SerializedName ("Media")
	private ContentMedia media;
	@SerializedName ("AttributeCode")
	private String attributeCode;

	public String getAttributeCode()
	{
		return attributeCode;
	}

	public ContentMedia getMedia()
	{
		return media;
	}

	public String getValue()
	{
		return value;
	}
}

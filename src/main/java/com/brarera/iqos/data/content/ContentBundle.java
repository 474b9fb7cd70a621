/*
 * Gson model of a content response: a list of content items with a single expiration date-time
 * string for the whole bundle.
 */
package com.brarera.iqos.data.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentBundle
{
	@SerializedName ("ExpirationDateTime")
	private String expirationDateTime;
	@SerializedName ("Content")
	private List<ContentItem> content;

	public String getExpirationDateTime()
	{
		return expirationDateTime;
	}

	public List<ContentItem> getContent()
	{
		return content;
	}
}

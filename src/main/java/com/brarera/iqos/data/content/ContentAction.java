/*
 * Serializable Gson model of the action attached to a content item, made of a type string and a
 * link.
 */
package com.brarera.iqos.data.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentAction implements Serializable
{
	@SerializedName ("Type")
	private String type;
	@SerializedName ("Link")
	private String link;

	public String getLink()
	{
		return link;
	}

	public String getType()
	{
		return type;
	}
}

/*
 * Serializable Gson model of one media asset: a guid, a url and an expiration date string. All
 * three are exposed through LoadableMedia, so the asset is handled the same way as a
 * ContentArticle's own media.
 */
package com.brarera.iqos.data.content;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.medialoader.LoadableMedia;

import java.io.Serializable;

public class ContentMedia implements Serializable, LoadableMedia
{
	@SerializedName ("MediaGuid")
	private String mediaGuid;
	@SerializedName ("Url")
	private String url;
	@SerializedName ("ExpirationDate")
	private String expirationDate;

	@Override
	public String getExpirationDate()
	{
		return expirationDate;
	}

	@Override
	public String getMediaGuid()
	{
		return mediaGuid;
	}

	@Override
	public String getUrl()
	{
		return url;
	}
}

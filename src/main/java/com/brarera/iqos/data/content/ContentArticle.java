/*
 * Serializable Gson model of one article: ordering position, headline, subtitle and an optional
 * video thumbnail. Through LoadableMedia it exposes its own media guid, url and expiration date,
 * so code that works with LoadableMedia can handle an article and a ContentMedia alike.
 */
package com.brarera.iqos.data.content;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.medialoader.LoadableMedia;

import java.io.Serializable;

public class ContentArticle implements Serializable, LoadableMedia
{
	@SerializedName ("Position")
	private int position;
	@SerializedName ("Headline")
	private String headline;
	@SerializedName ("Subtitle")
	private String subtitle;
	@SerializedName ("MediaGuid")
	private String mediaGuid;
	@SerializedName ("Url")
	private String url;
	/**
	 * A nested ContentMedia, itself a LoadableMedia, kept apart from the article's own media
	 * fields.
	 */
	@SerializedName ("VideoThumbnailImage")
	private ContentMedia videoThumbnailImage;
	@SerializedName ("ExpirationDate")
	private String expirationDate;

	public String getHeadline()
	{
		return headline;
	}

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

	public int getPosition()
	{
		return position;
	}

	public String getSubtitle()
	{
		return subtitle;
	}

	public ContentMedia getVideoThumbnailImage()
	{
		return videoThumbnailImage;
	}

	@Override
	public String getUrl()
	{
		return url;
	}
}

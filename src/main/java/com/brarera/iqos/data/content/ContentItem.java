/*
 * Serializable Gson model of one content entry. It holds identity and type codes, ordering
 * position and importance weight, and publish, update and expiration timestamps as unparsed
 * strings. It also holds attributes, related media and an optional action. Everything is read-only
 * through getters.
 */
package com.brarera.iqos.data.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentItem implements Serializable
{
	@SerializedName ("EntityId")
	private String entityId;
	@SerializedName ("EntityType")
	private String entityType;
	@SerializedName ("ContentDate")
	private String contentDate;
	@SerializedName ("SystemName")
	private String systemName;
	@SerializedName ("ArticleTemplateCode")
	private String articleTemplateCode;
	/**
	 * Declared as Object, so Gson fills it with whatever JSON type arrives (string, number, map or
	 * list), and callers must check the type.
	 */
	@SerializedName ("ExternalUrl")
	private Object externalUrl;
	@SerializedName ("ContentTypeCode")
	private String contentTypeCode;
	@SerializedName ("TypeCode")
	private String typeCode;
	/**
	 * Boxed, so a missing position or weight is null, and unboxing either one into an int would
	 * throw.
	 */
	@SerializedName ("Position")
	private Integer position;
	@SerializedName ("ImportanceWeightValue")
	private Integer importanceWeight;
	@SerializedName ("ExpirationTs")
	private String expirationTs;
	@SerializedName ("UpdateTs")
	private String updateTs;
	@SerializedName ("PublishTs")
	private String publishTs;
	@SerializedName ("Attributes")
	private final List<Attribute> attributes = new ArrayList<>();
	@SerializedName ("RelatedMedia")
	private List<Object> relatedMedia;
	@SerializedName ("Action")
	private ContentAction action;

	public ContentAction getAction()
	{
		return action;
	}

	public String getArticleTemplateCode()
	{
		return articleTemplateCode;
	}

	public List<Attribute> getAttributes()
	{
		return attributes;
	}

	public String getContentDate()
	{
		return contentDate;
	}

	public String getContentTypeCode()
	{
		return contentTypeCode;
	}

	public String getEntityId()
	{
		return entityId;
	}

	public String getEntityType()
	{
		return entityType;
	}

	public String getExpirationTs()
	{
		return expirationTs;
	}

	public Object getExternalUrl()
	{
		return externalUrl;
	}

	public Integer getImportanceWeight()
	{
		return importanceWeight;
	}

	public Integer getPosition()
	{
		return position;
	}

	public String getPublishTs()
	{
		return publishTs;
	}

	public List<Object> getRelatedMedia()
	{
		return relatedMedia;
	}

	public String getSystemName()
	{
		return systemName;
	}

	public String getTypeCode()
	{
		return typeCode;
	}

	public String getUpdateTs()
	{
		return updateTs;
	}

	/**
	 * Non-static, so Java code can only create one through an enclosing ContentItem instance. It
	 * holds just a code and a value, with no media.
	 */
	public class Attribute implements Serializable
	{
		@SerializedName ("Value")
		private String value;
		@SerializedName ("AttributeCode")
		private String attributeCode;

		public String getAttributeCode()
		{
			return attributeCode;
		}

		public String getValue()
		{
			return value;
		}
	}
}

/*
 * Data model for one content item from the content service, filled by Gson from JSON whose keys
 * match the @SerializedName values. It exposes only getters, so nothing in it offers a way to
 * change a parsed instance. The nested ContentAction and ContentAttribute types carry the item's
 * action and its list of coded attribute values. Timestamps are kept as raw strings, and
 * externalUrl and relatedMedia are untyped Object values, so any further interpretation is left to
 * callers.
 */
package com.brarera.iqos.helpers.webservices.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ContentInfo {

    public enum AttributeCode{

        @SerializedName("Name")
        NAME,

        @SerializedName("Body")
        BODY,

        @SerializedName("Image")
        IMAGE,

        @SerializedName("Subtitle")
        SUBTITLE,

        @SerializedName("ActionButtonText")
        ACTION_BUTTON_TEXT,

        @SerializedName("VideoURL")
        VIDEO_URL
    }

    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("EntityType")
    private String entityType;

    @SerializedName("ContentTypeCode")
    private String contentTypeCode;

    @SerializedName("TypeCode")
    private String typeCode;

    @SerializedName("ExternalUrl")
    private Object externalUrl;

    @SerializedName("Action")
    private ContentAction action;

    @SerializedName("RelatedMedia")
    private List<Object> relatedMedia;

    @SerializedName("Attributes")
    private List<ContentAttribute> attributes;

    @SerializedName("UpdateTs")
    private String updateTs;

    @SerializedName("ContentDate")
    private String contentDate;

    @SerializedName("PublishTs")
    private String publishTs;

    @SerializedName("SystemName")
    private String systemName;

    /**
     * Holds the item's action as three raw strings: its type, target link and button label.
     */
    public class ContentAction {

        @SerializedName("Type")
        private String type;

        @SerializedName("Link")
        private String link;

        @SerializedName("ButtonText")
        private String buttonText;

        public String getButtonText() {
            return buttonText;
        }

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * One code/value pair. The value is held as plain text whatever the code, so any typed use,
     * such as a link or image value, is up to the caller.
     */
    public class ContentAttribute {

        @SerializedName("AttributeCode")
        private AttributeCode attributeCode;

        @SerializedName("Value")
        private String value;

        public AttributeCode getAttributeCode() {
            return attributeCode;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Null when the JSON has no Action key, since Gson leaves absent fields unset.
     */
    public ContentAction getAction() {
        return action;
    }

    /**
     * Returns the parsed list itself, not a copy, so changes made by one caller are visible to
     * every other holder of this object.
     */
    public List<ContentAttribute> getAttributes() {
        return attributes;
    }

    public String getContentDate() {
        return contentDate;
    }

    public String getContentTypeCode() {
        return contentTypeCode;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public Object getExternalUrl() {
        return externalUrl;
    }

    public String getPublishTs() {
        return publishTs;
    }

    public List<Object> getRelatedMedia() {
        return relatedMedia;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getUpdateTs() {
        return updateTs;
    }
}

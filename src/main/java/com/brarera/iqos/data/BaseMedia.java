/*
 * Abstract base for media entities whose identity is the guid that subclasses supply. equals and
 * hashCode both go through getGuid, so two items with the same guid match whatever their paths,
 * types or names.
 */
package com.brarera.iqos.data;

import org.joda.time.DateTime;

public abstract class BaseMedia extends Entity {
	private static final long serialVersionUID = -4622526885295372265L;
	String mimeType;
	String mediaPath;
	DateTime timestamp;
	String extension;
	String contentType;
	private String name;

	/**
	 * A plain String also counts as equal when it is the same guid. getGuid must not return null
	 * here or in hashCode.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof BaseMedia) {
			return getGuid().equals(((BaseMedia) o).getGuid());
		} else if (o instanceof String) {
			return getGuid().equals(o);
		}
		return false;
	}

	public String getContentType() {
		return contentType;
	}

	public abstract String getGuid();

	public String getExtension() {
		return extension;
	}

	public String getMimeType() {
		return mimeType;
	}

	public String getMediaPath() {
		return mediaPath;
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		return getGuid().hashCode();
	}

	public DateTime getTimestamp() {
		return timestamp;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public void setMediaPath(String mediaPath) {
		this.mediaPath = mediaPath;
	}

	public void setName(String name) {
		this.name = name;
	}
}

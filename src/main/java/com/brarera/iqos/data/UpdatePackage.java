/*
 * Describes one update package read from JSON through GsonHelper, with a guid, name and update
 * time, plus a local file attached afterwards with setFile. Equality and hashing use only the guid
 * and update time. The same guid at two timestamps counts as two packages, and the file and name
 * are ignored.
 */
package com.brarera.iqos.data;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.GsonHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class UpdatePackage implements Serializable {
	private static final long serialVersionUID = 1840600934811071792L;
	@SerializedName("PackageGUID")
	private String packageGuid;
	private File file;
	@SerializedName("SystemName")
	private String systemName;
	@SerializedName("UpdateTS")
	private DateTime updateTimestamp;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		UpdatePackage that = (UpdatePackage) o;

		if (packageGuid != null ? !packageGuid.equals(that.packageGuid) : that.packageGuid != null) return false;
		return updateTimestamp != null ? updateTimestamp.equals(that.updateTimestamp) : that.updateTimestamp == null;
	}

	@Override
	public int hashCode() {
		int result = packageGuid != null ? packageGuid.hashCode() : 0;
		result = 31 * result + (updateTimestamp != null ? updateTimestamp.hashCode() : 0);
		return result;
	}

	/**
	 * GsonHelper does all the parsing, including turning the "UpdateTS" text into a DateTime.
	 */
	public static UpdatePackage fromJson(String json) {
		return GsonHelper.fromJson(json, UpdatePackage.class);
	}

	public ArrayList<MediaItem> getMediaItems() {
		return null;
	}

	public File getFile() {
		return file;
	}

	public String getName() {
		return systemName;
	}

	public String getPackageGuid() {
		return packageGuid;
	}

	public DateTime getUpdateTimestamp() {
		return updateTimestamp;
	}

	public void setFile(File file) {
		this.file = file;
	}
}

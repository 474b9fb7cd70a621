/*
 * Holds one approval record that Gson maps to and from JSON: an entity type, guid, approval flag,
 * approver name and comment. fillApprovedBy takes the approver from the consumer profile held by
 * the MediaFileManager singleton. That profile must be loaded before the call, or the name comes
 * out empty.
 */
package com.brarera.iqos.data;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.data.consumer.ExternalConsumerProfile;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;

public class Approval {

	@SerializedName("IsApproved")
	private Boolean approved;
	@SerializedName("EntityType")
	private String entityType;
	@SerializedName("Guid")
	private String guid;
	@SerializedName("ApprovedBy")
	private String approvedBy;
	@SerializedName("ApproveComment")
	private String approveComment;

	/**
	 * Joins the first and last name with a single space only when both exist. A missing consumer
	 * or missing names give an empty string, never null.
	 */
	public void fillApprovedBy() {
		StringBuilder sb = new StringBuilder();
		ExternalConsumerProfile consumer = MediaFileManager.getInstance().getConsumer();
		if (consumer != null) {
			if (consumer.getFirstname() != null) {
				sb.append(consumer.getFirstname());
			}
			if (consumer.getLastname() != null) {
				if (sb.length() > 0) {
					sb.append(" ");
				}
				sb.append(consumer.getLastname());
			}
		}
		approvedBy = sb.toString();
	}

	public String getApproveComment() {
		return approveComment;
	}

	/**
	 * A null flag, as when the JSON omits the field, counts as not approved.
	 */
	public boolean isApproved() {
		return Boolean.TRUE.equals(approved);
	}

	public String getApprovedBy() {
		return approvedBy;
	}

	public String getEntityType() {
		return entityType;
	}

	public String getGuid() {
		return guid;
	}

	public void setApproveComment(String approveComment) {
		this.approveComment = approveComment;
	}

	public void setApproved(Boolean approved) {
		this.approved = approved;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}

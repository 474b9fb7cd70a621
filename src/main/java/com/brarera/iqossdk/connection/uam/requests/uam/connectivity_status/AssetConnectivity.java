/*
 * Gson-mapped connectivity record for one asset: its ID, last connection and heartbeat times, a
 * ConnectivityState, and a flag from "isSBLMode".
 */
package com.brarera.iqossdk.connection.uam.requests.uam.connectivity_status;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AssetConnectivity {


	@SerializedName("assetId")
	private String assetId;

	@SerializedName("lastConnectionTime")
	private Date lastConnectionTime;

	@SerializedName("lastHeartbeatTime")
	private Date lastHeartbeatTime;

	/**
	 * Gson leaves this null when the reported text matches no ConnectivityState constant name.
	 */
	@SerializedName("status")
	private ConnectivityState status;

	/**
	 * An absent field leaves the primitive at false.
	 */
	@SerializedName("isSBLMode")
	private boolean sblMode;


	public String getAssetId() {
		return assetId;
	}

	public Date getLastConnectionTime() {
		return lastConnectionTime;
	}

	public Date getLastHeartbeatTime() {
		return lastHeartbeatTime;
	}

	public ConnectivityState getStatus() {
		return status;
	}

	public boolean isSblMode() {
		return sblMode;
	}
}

/*
 * Gson model holding one flag read from the "ActivationStatus" JSON field.
 */
package com.brarera.iqos.data.consumer;

import com.google.gson.annotations.SerializedName;

public class ActivationStatus
{
	@SerializedName ("ActivationStatus")
	private boolean active;

	public boolean isActive()
	{
		return active;
	}
}

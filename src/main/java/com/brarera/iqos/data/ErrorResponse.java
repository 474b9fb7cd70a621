/*
 * Gson target that reads the error text from a JSON "Message" field.
 */
package com.brarera.iqos.data;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

	@SerializedName("Message")
	private String message;

	public String getMessage() {
		return message;
	}
}

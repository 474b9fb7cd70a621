package com.brarera.iqossdk.connection.uam.requests.uam;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Gson-mapped UAM credentials: API key, JWT auth token, identity key, base URL and asset list.
 * AuthenticatedRequest uses the URL, token and key for its requests and headers.
 */
public class UamCredentials {

	@SerializedName("UamApiKey")
	private String uamApiKey;

	@SerializedName("AuthToken")
	private String authToken;

	@SerializedName("IdentityKey")
	private String identityKey;

	@SerializedName("UamUrl")
	private String uamUrl;

	@SerializedName("Assets")
	private List<PopupDialog> assets;

	@Nullable
	public String getFirstAssetId() {
		// Gives null when assets is null or empty, and otherwise the first entry's asset ID, which
		// may itself be null.
		return Optional.ofNullable(assets).filterNot(List::isEmpty)
				.map(list -> list.get(0))
				.map(PopupDialog::getAssetId)
				.orElse(null);
	}

	public String getUamApiKey() {
		return uamApiKey;
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getIdentityKey() {
		return identityKey;
	}

	public String getUamUrl() {
		return uamUrl;
	}

	public boolean isTokenExpired() {
		// Parses the token anew on each call. A null or malformed token reads as exp 0, so its
		// expiry falls before time zero.
		return JwtToken.parse(authToken).isExpired();
	}

	public void setUamApiKey(String uamApiKey) {
		this.uamApiKey = uamApiKey;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setIdentityKey(String identityKey) {
		this.identityKey = identityKey;
	}

	public void setUamUrl(String uamUrl) {
		this.uamUrl = uamUrl;
	}
}

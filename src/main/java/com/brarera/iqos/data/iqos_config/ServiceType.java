/*
 * Names each backend service and resolves its URL from the device configuration currently held by
 * ConfigurationManager.
 */
package com.brarera.iqos.data.iqos_config;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;

public enum ServiceType
{
	AUTHENTICATION, CONSUMER, CONSUMPTION, CONTENT, MEDIA, LOCATION, UPDATE, AWS;

	public String getUrl()
	{
		ServiceConfig config = ConfigurationManager.getInstance().getDeviceConfiguration();
		switch (this)
		{
			case AUTHENTICATION:
				// Only authentication falls back to the manager's own URL when no device
				// configuration is present; the other config-based cases need config to be
				// non-null.
				return config != null? config.getAuthentication() : ConfigurationManager.getInstance().getAuthenticationUrl();

			case CONSUMER:
				return config.getConsumer();

			case CONSUMPTION:
				return config.getConsumption();

			case CONTENT:
				return config.getContent();

			case MEDIA:
				return config.getMedia();

			case LOCATION:
				return config.getLocation();

			case UPDATE:
				// UPDATE returns the manager's meta id instead of a value from the configuration.
				return ConfigurationManager.getInstance().getMetaId();

			case AWS:
				return config.getAws();

			default:
				return null;
		}
	}
}

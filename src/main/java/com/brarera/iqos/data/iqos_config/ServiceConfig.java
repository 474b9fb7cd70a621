/*
 * Holds the base URLs of the backend services, one string per service. It is filled either by Gson
 * from JSON or from an already parsed map. ServiceType reads these getters to resolve each
 * service's URL.
 */
package com.brarera.iqos.data.iqos_config;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ServiceConfig
{
	@SerializedName ("authentication")
	private String authentication;
	@SerializedName ("consumer")
	private String consumer;
	@SerializedName ("consumption")
	private String consumption;
	@SerializedName ("media")
	private String media;
	@SerializedName ("location")
	private String location;
	@SerializedName ("content")
	private String content;
	@SerializedName ("aws")
	private String aws;
	@SerializedName ("base_url")
	private String baseUrl;

	public ServiceConfig(Map map)
	{
		Object services = map.get("services");
		// Only a nested "services" map is read; if that key is missing or its value is not a map,
		// every field stays null.
		if (services instanceof Map)
		{
			Map serviceMap = (Map) services;
			// Each value is cast to String, so a non-string entry throws ClassCastException, while
			// a missing key just gives null.
			authentication = (String) serviceMap.get("authentication");
			consumer = (String) serviceMap.get("consumer");
			consumption = (String) serviceMap.get("consumption");
			media = (String) serviceMap.get("media");
			location = (String) serviceMap.get("location");
			content = (String) serviceMap.get("content");
			aws = (String) serviceMap.get("aws");
			baseUrl = (String) serviceMap.get("base_url");
		}
	}

	public String getAuthentication()
	{
		return authentication;
	}

	public String getAws()
	{
		return aws;
	}

	/**
	 * The backend's web pages, e.g. the buddy page.
	 */
	public String getBaseUrl()
	{
		return baseUrl;
	}

	public String getConsumer()
	{
		return consumer;
	}

	public String getConsumption()
	{
		return consumption;
	}

	public String getContent()
	{
		return content;
	}

	public String getLocation()
	{
		return location;
	}

	public String getMedia()
	{
		return media;
	}
}

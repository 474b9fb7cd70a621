/*
 * A store or service location parsed from JSON by Gson, with coordinates, address parts, contact
 * fields and a list of attribute code/value pairs. getMapPicture, getTypeKeys and isFriendlyPlace
 * scan that list, matching codes ignoring case and parsing values as booleans. updateDistance
 * stores the distance from a given point, and getDistanceBucket sorts that distance into one of
 * five ranges. Distance takes part in equals and hashCode, so changing it changes equality and the
 * hash of an instance.
 */
package com.brarera.iqos.data;

import android.location.Location;

import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StoreLocation implements Serializable {

	/**
	 * Ids returned by getDistanceBucket, one per range named in each constant. The numeric order
	 * does not follow distance order: 0–100 is 6, while 100–500 is 5.
	 */
	public static final int BUCKET_100_500 = 5;
	public static final int BUCKET_0_100 = 6;
	public static final int BUCKET_500_1000 = 7;
	public static final int BUCKET_1000_1500 = 8;
	public static final int BUCKET_OVER_1500 = 9;
	/**
	 * Attribute codes and names used in lookups. Comparisons here ignore case, except in
	 * isHeatsticksOnly, which compares KEY_IS_HEATSTICKS exactly.
	 */
	public static final String KEY_AMENITIES = "Amenities";
	public static final String KEY_IS_APPOINTMENT = "IsAppointment";
	public static final String KEY_IS_PICKUP_POINT = "IsPickupPoint";
	public static final String KEY_IS_DESIGN_MY_IQOS = "isDesignMyIQOS";
	public static final String KEY_IS_ACCESSORIES = "IsAccessories";
	public static final String KEY_IS_DEVICES = "IsDevices";
	public static final String KEY_IS_HEATSTICKS = "IsHeatsticks";
	public static final String KEY_IS_FRIENDLY_PLACE = "IsFriendlyPlace";
	public static final String KEY_IS_SERVICE_CENTER = "IsServiceCenter";
	public static final String KEY_MAP_PICTURE = "MapPicture";
	public static final String KEY_NAME = "Name";


	@SerializedName("SystemName")
	private String systemName;
	@SerializedName("LocationTypeCode")
	private String locationTypeCode;
	@SerializedName("Address")
	private String address;
	@SerializedName("Latitude")
	private double latitude;
	@SerializedName("Longitude")
	private double longitude;
	@SerializedName("City")
	private String city;
	@SerializedName("Province")
	private String province;
	@SerializedName("Country")
	private String country;
	@SerializedName("Zip")
	private String zip;
	@SerializedName("Distance")
	private double distance = 0.0;
	@SerializedName("LocationGuid")
	private String locationGuid;
	@SerializedName("LocationAttributes")
	private List<LocationAttribute> locationAttributes;
	@SerializedName("Mobile")
	private String mobile;
	@SerializedName("Phone")
	private String phone;
	@SerializedName("WorkingHours")
	private String workingHours;
	@SerializedName("WebSite")
	private String webSite;
	private List<Object> extras;

	/**
	 * Has no members and is kept only in source, so it is absent at run time and reflection cannot
	 * read it.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Marker2 {
	}

	/**
	 * Starts with an empty attribute list so attribute lookups work at once. Every other field
	 * keeps its default, including a distance of 0.0.
	 */
	public StoreLocation(String locationGuid) {
		locationAttributes = new ArrayList<>();
		this.locationGuid = locationGuid;
	}

	/**
	 * Distance starts at 500.0, which puts a new instance in BUCKET_500_1000 until updateDistance
	 * runs. The list reference is stored as passed, and attribute lookups need it to be non-null.
	 */
	public StoreLocation(String systemName, String locationTypeCode, String address, double lat, double lng, List<LocationAttribute> locationAttributes) {
		new ArrayList<>();
		this.systemName = systemName;
		this.locationTypeCode = locationTypeCode;
		this.address = address;
		this.latitude = lat;
		this.longitude = lng;
		this.distance = 500.0;
		this.locationAttributes = locationAttributes;
	}

	/**
	 * Location.distanceBetween writes the distance in meters to result[0]. This replaces any
	 * distance that came from JSON or the constructor.
	 */
	public void updateDistance(LatLng fromLatLng) {
		float[] result = new float[1];
		Location.distanceBetween(fromLatLng.latitude, fromLatLng.longitude, getLatitude(), getLongitude(), result);
		setDistance(result[0]);
	}

	/**
	 * Boolean.parseBoolean is true only for "true" in any case; null, "1", "yes" and every other
	 * text give false.
	 */
	private boolean parseFlag(String string) {
		return Boolean.parseBoolean(string);
	}

	/**
	 * Joins the non-empty parts as "address, zip city, province, country", with a comma before the
	 * city only when there is no zip. For address "A", zip "Z", city "C" and country "N", the
	 * result is "A, Z C, N"; without the zip it is "A, C, N".
	 */
	public String getFullAddress() {
		StringBuilder builder = new StringBuilder("");
		if (address != null && !"".equalsIgnoreCase(address)) {
			builder.append(address);
		}
		if (zip != null && !"".equalsIgnoreCase(zip)) {
			if (!"".equalsIgnoreCase(builder.toString())) {
				builder.append(", ");
			}
			builder.append(zip);
		}
		if (city != null && !"".equalsIgnoreCase(city)) {
			if (!"".equalsIgnoreCase(builder.toString())) {
				if (zip == null || "".equalsIgnoreCase(zip)) {
					builder.append(", ");
				} else {
					builder.append(" ");
				}
			}
			builder.append(city);
		}
		if (province != null && !"".equalsIgnoreCase(province)) {
			if (!"".equalsIgnoreCase(builder.toString())) {
				builder.append(", ");
			}
			builder.append(province);
		}
		if (country != null && !"".equalsIgnoreCase(country)) {
			if (!"".equalsIgnoreCase(builder.toString())) {
				builder.append(", ");
			}
			builder.append(country);
		}
		return builder.toString().trim();
	}

	/**
	 * Compares coordinates, distance, name, type code, guid and address parts, but not attributes,
	 * phone numbers, hours, website or extras. Two copies of one location with different distances
	 * are therefore not equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		StoreLocation that = (StoreLocation) o;

		if (Double.compare(that.latitude, latitude) != 0) return false;
		if (Double.compare(that.longitude, longitude) != 0) return false;
		if (Double.compare(that.distance, distance) != 0) return false;
		if (systemName != null ? !systemName.equals(that.systemName) : that.systemName != null) return false;
		if (locationTypeCode != null ? !locationTypeCode.equals(that.locationTypeCode) : that.locationTypeCode != null)
			return false;
		if (address != null ? !address.equals(that.address) : that.address != null) return false;
		if (locationGuid != null ? !locationGuid.equals(that.locationGuid) : that.locationGuid != null) return false;
		if (city != null ? !city.equals(that.city) : that.city != null) return false;
		if (province != null ? !province.equals(that.province) : that.province != null) return false;
		if (country != null ? !country.equals(that.country) : that.country != null) return false;
		return zip != null ? zip.equals(that.zip) : that.zip == null;

	}

	/**
	 * Hashes the same fields as equals, so equal instances share a hash. Each double's 64 bits are
	 * folded into 32 with a shift and XOR.
	 */
	@Override
	public int hashCode() {
		int result;
		long temp;
		result = systemName != null ? systemName.hashCode() : 0;
		result = 31 * result + (locationTypeCode != null ? locationTypeCode.hashCode() : 0);
		result = 31 * result + (address != null ? address.hashCode() : 0);
		result = 31 * result + (locationGuid != null ? locationGuid.hashCode() : 0);
		temp = Double.doubleToLongBits(latitude);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(longitude);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(distance);
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (city != null ? city.hashCode() : 0);
		result = 31 * result + (province != null ? province.hashCode() : 0);
		result = 31 * result + (country != null ? country.hashCode() : 0);
		result = 31 * result + (zip != null ? zip.hashCode() : 0);
		return result;
	}

	/**
	 * Returns the value of the first attribute whose code matches "MapPicture" ignoring case, or
	 * null if none does.
	 */
	@Nullable
	public String getMapPicture() {
		for (LocationAttribute attribute : locationAttributes) {
			if (KEY_MAP_PICTURE.equalsIgnoreCase(attribute.getAttributeCode())) {
				return attribute.getValue();
			}
		}
		return null;
	}

	/**
	 * Returns the key of each type whose attribute is true; type keys are matched ignoring case.
	 */
	public Set<String> getTypeKeys() {
		// The HashSet keeps each key once even if the list repeats an attribute. It stores the
		// LocationType key, not the attribute's own spelling.
		Set<String> keySet = new HashSet<>();
		for (LocationAttribute attribute : locationAttributes) {
			if (attribute.getAttributeCode() != null) {
				for (LocationType locationType : LocationType.values()) {
					// A matching type is added only when its value parses as true.
					if (locationType.getKey().equalsIgnoreCase(attribute.getAttributeCode()) && parseFlag(attribute.getValue())) {
						keySet.add(locationType.getKey());
					}
				}
			}
		}
		return keySet;
	}

	/**
	 * Only the first matching attribute counts. A missing attribute, or a value other than "true",
	 * gives false.
	 */
	@Nullable
	public boolean isFriendlyPlace() {
		for (LocationAttribute attribute : locationAttributes) {
			if (KEY_IS_FRIENDLY_PLACE.equalsIgnoreCase(attribute.getAttributeCode())) {
				return parseFlag(attribute.getValue());
			}
		}
		return false;
	}

	/**
	 * True only when exactly one attribute reads as true and its code is exactly "IsHeatsticks",
	 * compared case-sensitively. For example, IsHeatsticks true plus IsDevices true gives false.
	 */
	public boolean isHeatsticksOnly() {
		List<LocationAttribute> attributes = Stream.of(locationAttributes)
				.filter(StoreLocation::isTrueAttribute)
				.collect(Collectors.toList());
		return attributes.size() == 1
				&& attributes.get(0).getAttributeCode().equals(KEY_IS_HEATSTICKS);
	}

	/**
	 * Boolean.valueOf on a string is true only for "true" in any case, so null or other text
	 * counts as false.
	 */
	private static boolean isTrueAttribute(LocationAttribute a) {
		return Boolean.valueOf(a.getValue()).equals(true);
	}

	public void setLongitude(double lng) {
		this.longitude = lng;
	}

	public void setLocationTypeCode(String locationTypeCode) {
		this.locationTypeCode = locationTypeCode;
	}

	public double getDistance() {
		return distance;
	}

	public double getLatitude() {
		return latitude;
	}

	public LatLng getLatLng() {
		return new LatLng(latitude, longitude);
	}

	public List<LocationAttribute> getAttributes() {
		return locationAttributes;
	}

	public String getAddress() {
		return address;
	}

	public String getName() {
		return systemName;
	}

	public String getLocationGuid() {
		return locationGuid;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getMobile() {
		return mobile;
	}

	public List<Object> getExtras() {
		return extras;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * Ranges are half-open: 99.9 gives BUCKET_0_100 and 100 gives BUCKET_100_500. A distance of 0
	 * or below, or of 1500 and above, falls to BUCKET_OVER_1500.
	 */
	public int getDistanceBucket() {
		if (distance > 0 && distance < 100) {
			return BUCKET_0_100;
		} else if (distance >= 100 && distance < 500) {
			return BUCKET_100_500;
		} else if (distance >= 500 && distance < 1000) {
			return BUCKET_500_1000;
		} else if (distance >= 1000 && distance < 1500) {
			return BUCKET_1000_1500;
		} else {
			return BUCKET_OVER_1500;
		}
	}

	public String getLocationTypeCode() {
		return locationTypeCode;
	}

	public String getWebSite() {
		return webSite;
	}

	public String getWorkingHours() {
		return workingHours;
	}

	public void setName(String name) {
		this.systemName = name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
}

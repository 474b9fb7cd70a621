/*
 * Gson model of one consent screen, with its texts, mandatory flag, ordering position and the list
 * of legal terms it shows. Screens sort by position through compareTo. The copy constructor builds
 * a screen that keeps every other field of an existing one but puts a different legal list in
 * place.
 */
package com.brarera.iqos.data.consumer;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConsentScreen implements Comparable<ConsentScreen>, LegalsSource
{
	@SerializedName ("Description")
	private String description;
	@SerializedName ("GroupName")
	private String groupName;
	@SerializedName ("IsMandatory")
	private boolean mandatory;
	@SerializedName ("ScreenId")
	private String screenId;
	@SerializedName ("TitleDescription")
	private String titleDescription;
	@SerializedName ("UpdateDescription")
	private String updateDescription;
	@SerializedName ("Position")
	private int position;
	@SerializedName ("Legals")
	private List<TermsAndConditions> legals = new ArrayList<>();

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ConsentScreen that = (ConsentScreen) o;
		// Equality uses only group name, mandatory flag and legal list, so two screens that differ
		// only in text, id or position count as equal.
		return mandatory == that.mandatory && Objects.equals(groupName, that.groupName) && legals.equals(that.legals);
	}

	@Override
	public int hashCode()
	{
		// Hashes a subset of what equals compares (group name is left out), so equal screens still
		// get equal hashes.
		return Objects.hash(legals, mandatory);
	}

	/**
	 * Takes every field from consent except the legal list, which becomes consentLegals as passed;
	 * the same list reference is kept.
	 */
	public ConsentScreen(List<TermsAndConditions> consentLegals, ConsentScreen consent)
	{
		legals = consentLegals;
		description = consent.getDescription();
		groupName = consent.getGroupName();
		position = consent.getPosition();
		mandatory = consent.isMandatory();
		updateDescription = consent.getUpdateDescription();
		screenId = consent.getScreenId();
		titleDescription = consent.getTitleDescription();
	}

	public ConsentScreen()
	{
		// Intentionally empty
	}

	@Override
	public int compareTo(ConsentScreen o)
	{
		// Ascending by position: 1 sorts before 3. Equal positions compare as 0 even when equals
		// says the screens differ.
		return Integer.compare(this.position, o.position);
	}

	@Override
	public List<TermsAndConditions> getLegals()
	{
		return legals;
	}

	public String getDescription()
	{
		return description;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public int getPosition()
	{
		return position;
	}

	public String getScreenId()
	{
		return screenId;
	}

	public String getTitleDescription()
	{
		return titleDescription;
	}

	public String getUpdateDescription()
	{
		return updateDescription;
	}

	public boolean isMandatory()
	{
		return mandatory;
	}

}

/*
 * Holds a single inhalation count that is set once in the constructor and reported both by its
 * getter and by toString.
 */
package com.brarera.iqossdk.sdk.scp.dto.devicecharinfo;

public class HolderInhalationInfo
{
  private final int numberOfInhalations;

  public HolderInhalationInfo (int numberOfInhalations)
  {
    this.numberOfInhalations = numberOfInhalations;
  }

  public int getNumberOfInhalations()
  {
    return numberOfInhalations;
  }

  @Override
  public String toString()
  {
    return "HolderInhalationInfo{" +
      "numberOfInhalations=" + numberOfInhalations +
      '}';
  }
}

package usagedto;

import usage.UsageRecord;

/**
 * The record class the usage-data readers are given to build each UsageRecord from.
 */
public class UsageDataRecord implements UsageRecord {
}

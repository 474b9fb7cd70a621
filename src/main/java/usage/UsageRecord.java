package usage;

/**
 * One record of holder usage data, as GenericHolderUsageData lists them.
 */
public interface UsageRecord {
}

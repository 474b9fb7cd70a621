/*
 * A value with a long key that Range can bound-check inclusively and order by.
 */
package app.device.usage;

public interface RangeValue {
    boolean isAtOrBefore(long index);

    boolean isAtOrAfter(long index);

    Long getKey();
}

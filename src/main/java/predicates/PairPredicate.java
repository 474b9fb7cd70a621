package predicates;

import io.reactivex.annotations.NonNull;

/**
 * Calculates a boolean true or false from a pair of values.
 */
public interface PairPredicate<T1, T2> {

    /**
     * Test the given input values and return a boolean.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @return the boolean result
     * @throws Exception on error
     */
    boolean test(@NonNull T1 t1, @NonNull T2 t2) throws Exception;
}

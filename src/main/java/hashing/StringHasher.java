package hashing;

/**
 * Hashes a name for comparison with stored hash values; null hashes to 0.
 */
public final class StringHasher {
    private StringHasher() {
    }

    public static int hash(String value) {
        return value == null ? 0 : value.hashCode();
    }
}

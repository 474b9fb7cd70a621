package kotlinx.coroutines.debug.internal;

/**
 * Holds one reference that is set once at construction and may be null.
 */
final class k_2 {

    @jvm.ExposedField
    @nullability.Nullable
    public final Object a;

    public k_2(@nullability.Nullable Object ref) {
        this.a = ref;
    }
}

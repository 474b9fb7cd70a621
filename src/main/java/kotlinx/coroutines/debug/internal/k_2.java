/*
 * Wraps one nullable reference in a public final field that the constructor sets once.
 */
package kotlinx.coroutines.debug.internal;

final class k_2 {

    @jvm.ExposedField
    @org.jetbrains.annotations.Nullable
    public final Object a;

    public k_2(@org.jetbrains.annotations.Nullable Object ref) {
        this.a = ref;
    }
}

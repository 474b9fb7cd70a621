/*
 * Holds one shared empty Continuation array, which has no slots and so cannot change.
 */
package kotlinx.coroutines.flow.internal;

import kotlin.Unit;

public final class b_2 {

    @jvm.ExposedField
    @org.jetbrains.annotations.NotNull
    public static final kotlin.coroutines.Continuation<Unit>[] a = new kotlin.coroutines.Continuation[0];
}

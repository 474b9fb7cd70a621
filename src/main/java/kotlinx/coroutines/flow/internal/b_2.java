package kotlinx.coroutines.flow.internal;

import kotlin.g2_2;

public final class b_2 {

    /**
     * One shared zero-length array, so callers that need an empty one allocate nothing.
     */
    @jvm.ExposedField
    @nullability.NotNull
    public static final kotlin.coroutines.d_2<g2_2>[] a = new kotlin.coroutines.d_2[0];
}

package kotlinx.coroutines.debug.internal;

/**
 * Each method passes its argument unchanged to the matching method on f_2.a and adds no logic of
 * its own.
 */
public final class h_2 {
    @nullability.NotNull
    public static final <T> kotlin.coroutines.d_2<T> a(@nullability.NotNull kotlin.coroutines.d_2<? super T> completion) {
        return f_2.a.F(completion);
    }

    public static final void b(@nullability.NotNull kotlin.coroutines.d_2<?> frame) {
        f_2.a.G(frame);
    }

    public static final void c(@nullability.NotNull kotlin.coroutines.d_2<?> frame) {
        f_2.a.H(frame);
    }
}

/*
 * Static helpers that forward their Continuation to f_2.a: a returns what F gives back, and b and
 * c pass the frame to G and H.
 */
package kotlinx.coroutines.debug.internal;

public final class h_2 {
    @org.jetbrains.annotations.NotNull
    public static final <T> kotlin.coroutines.Continuation<T> a(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super T> completion) {
        return f_2.a.F(completion);
    }

    public static final void b(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<?> frame) {
        f_2.a.G(frame);
    }

    public static final void c(@org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<?> frame) {
        f_2.a.H(frame);
    }
}

/*
 * Holds three public string constants with the values CREATED, RUNNING and SUSPENDED for other
 * code to share.
 */
package kotlinx.coroutines.debug.internal;

public final class e_2 {

    @org.jetbrains.annotations.NotNull
    public static final String a = "CREATED";

    @org.jetbrains.annotations.NotNull
    public static final String b = "RUNNING";

    @org.jetbrains.annotations.NotNull
    public static final String c = "SUSPENDED";
}

/*
 * Marks the expression types. Because of RequiresOptIn, Kotlin callers must opt in explicitly, and
 * class retention keeps it in bytecode but not at runtime.
 */
package app.predicate;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.SinceKotlin;
import kotlin.RequiresOptIn;

@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@SinceKotlin(version = "1.3")
@RequiresOptIn
public @interface ExpressionMarker {
}

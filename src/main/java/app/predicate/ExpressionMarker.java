package app.predicate;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.SinceKotlin;
import kotlin.z0_2;

/**
 * CLASS retention keeps this annotation in bytecode but hides it from runtime reflection.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@x6.c_2
@x6.e_2(x6.a_2.BINARY)
@SinceKotlin(version = "1.3")
@z0_2
public @interface ExpressionMarker {
}

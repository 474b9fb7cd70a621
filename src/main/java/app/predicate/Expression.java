/*
 * Empty root type that every other marked expression interface extends.
 */
package app.predicate;

import kotlin.SinceKotlin;

@ExpressionMarker
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface Expression {
}

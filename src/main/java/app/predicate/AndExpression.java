/*
 * Marker subtype of BooleanExpression that adds no members and inherits only of.
 */
package app.predicate;

import kotlin.SinceKotlin;

@ExpressionMarker
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface AndExpression extends BooleanExpression{
}

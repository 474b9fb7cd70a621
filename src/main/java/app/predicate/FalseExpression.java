/*
 * Empty marker extending Expression; BooleanExpression.of returns this type.
 */
package app.predicate;

import kotlin.SinceKotlin;

@ExpressionMarker
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface FalseExpression extends Expression {
}

/*
 * Empty marker extending Expression directly, not BooleanExpression, so it lacks of.
 */
package app.predicate;

import kotlin.SinceKotlin;

@ExpressionMarker
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface TrueExpression extends Expression {
}

/*
 * Expression subtype whose single method, of, takes a plain boolean and returns a FalseExpression.
 */
package app.predicate;

import kotlin.SinceKotlin;

@ExpressionMarker
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface BooleanExpression extends Expression{

    @ExpressionMarker
    @kotlin.internal.ContractsDsl
    @org.jetbrains.annotations.NotNull
    FalseExpression of(boolean booleanExpression);
}

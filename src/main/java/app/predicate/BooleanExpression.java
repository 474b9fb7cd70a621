package app.predicate;

import kotlin.SinceKotlin;

@ExpressionMarker
@SinceKotlin(version = "1.3")
@kotlin.internal.b_2
public interface BooleanExpression extends Expression{

    /**
     * The declared return type is FalseExpression for either boolean argument.
     */
    @ExpressionMarker
    @kotlin.internal.b_2
    @x7.d_2
    FalseExpression of(boolean booleanExpression);
}

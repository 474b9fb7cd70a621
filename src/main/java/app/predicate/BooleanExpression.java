package app.predicate;

import kotlin.SinceKotlin;

@ExpressionMarker
@SinceKotlin(version = "1.3")
@kotlin.internal.InlineOnly
public interface BooleanExpression extends Expression{

    /**
     * The declared return type is FalseExpression for either boolean argument.
     */
    @ExpressionMarker
    @kotlin.internal.InlineOnly
    @org.jetbrains.annotations.Nullable
    FalseExpression of(boolean booleanExpression);
}

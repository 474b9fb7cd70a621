/*
 * Runtime qualifier for numbers; its nested checker returns When.ALWAYS for a non-negative value
 * and When.NEVER otherwise.
 */
package app.nonnegative;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import qualifier.Qualifier;
import qualifier.Validator;
import qualifier.When;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier(applicableTo = Number.class)
public @interface NonNegative {

    static class NonNegativeChecker implements Validator<NonNegative> {

        @Override
        public When validate(NonNegative nullable, Object data) {
            boolean nonnegative = true;
            // Null or any data that is not a Number fails the instanceof test and yields
            // When.NEVER.
            if (!(data instanceof Number)) {
                nonnegative = false;
            } else {
                Number number = (Number) data;
                if (number instanceof Long) {
                    nonnegative = number.longValue() >= 0;
                } else if (number instanceof Double) {
                    // NaN is not rejected
                    nonnegative = !(number.doubleValue() < 0d);
                } else if (number instanceof Float) {
                    // Float uses the same negated comparison, so -0.0f passes because it is not
                    // less than zero.
                    nonnegative = !(number.floatValue() < 0f);
                } else {
                    // Integer, Short, Byte and other Number types go through intValue; for
                    // example, -3 gives -3 >= 0 false, so the result is When.NEVER.
                    nonnegative = number.intValue() >= 0;
                }
            }
            return nonnegative ? When.ALWAYS : When.NEVER;
        }
    }

    When when() default When.ALWAYS;
}

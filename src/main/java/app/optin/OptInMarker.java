package app.optin;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;
import kotlin.SinceKotlin;
import kotlin.RequiresOptIn;

import kotlin.annotation.MustBeDocumented;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Metadata(
        d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"},
        d2 = {"Lb7/b;", "", "kotlin-stdlib"},
        k = 1,
        mv = {1, 7, 1}
)
@SinceKotlin(
        version = "1.3"
)
@RequiresOptIn(
        level = RequiresOptIn.Level.ERROR
)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}
)
@Documented
public @interface OptInMarker {
}

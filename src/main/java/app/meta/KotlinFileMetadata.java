package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;
import kotlin.SinceKotlin;
import kotlin.RequiresOptIn;

import kotlin.annotation.MustBeDocumented;

@Metadata(
    mv = {1, 7, 1},
    k = 1,
    d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002",
    d2 = {"Lf7/a;", "", "kotlin-stdlib"}
)
@Retention(RetentionPolicy.CLASS)
@Documented
@SinceKotlin(
    version = "1.4"
)
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING
)
@MustBeDocumented
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
public @interface KotlinFileMetadata {
}

package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;
import kotlin.SinceKotlin;
import kotlin.z0_2;

import app.annotation.c_2;
import app.annotation.e_2;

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
@z0_2(
    level = z0_2.a_2.WARNING
)
@c_2
@e_2(x6.a_2.BINARY)
public @interface KotlinFileMetadata {
}

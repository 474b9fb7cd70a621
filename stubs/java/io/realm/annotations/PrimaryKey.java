// Stand-in for Realm, whose native core does not load on the JVM: marks the key field that
// copyToRealmOrUpdate, insertOrUpdate and createObject match rows by.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

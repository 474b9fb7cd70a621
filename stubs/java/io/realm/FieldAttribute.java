// Stand-in for Realm, whose native core does not load on the JVM: attributes of a schema field.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}

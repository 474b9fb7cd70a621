// Stand-in for Realm, whose native core does not load on the JVM: a list field of a model. Its
// model elements are stored with the object that holds the list.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}

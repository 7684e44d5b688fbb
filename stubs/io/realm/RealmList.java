// Stand-in for Realm's list field type: a plain list (in-memory Realm stand-in).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... items) {
        super(Arrays.asList(items));
    }
}

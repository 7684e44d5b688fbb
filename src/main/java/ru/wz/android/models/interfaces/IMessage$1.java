/*
 * Integer set seeded from a given collection, then extended with IMessage's pure-system,
 * legacy-to-ignore and vacancy type codes; duplicates collapse.
 */
package ru.wz.android.models.interfaces;

import java.util.Collection;
import java.util.HashSet;

class IMessage$1 extends HashSet<Integer> { IMessage$1(Collection c) {
            super(c);
        {
        addAll(IMessage.TYPES_PURE_SYSTEM);
        addAll(IMessage.TYPES_LEGACY_TO_IGNORE);
        addAll(IMessage.TYPES_VACANCY);
        }

    } }

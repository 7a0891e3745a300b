/*
 * Keeps the accepted access names RW, RO and WO in a static set that is filled at class load, can
 * be rebuilt by init, and is matched case-sensitively.
 */
package com.raltetor.regassist.dm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Known access types. */
public class RAAccessType {
    private static Set<String> known;

    static {
        init();
    }

    /** Set the known access types afresh. */
    public static void init() {
        known = new HashSet<>(Arrays.asList("RW", "RO", "WO"));
    }

    /** @return whether name is a known access type. */
    public static boolean isKnown(final String name) {
        return known.contains(name);
    }
}

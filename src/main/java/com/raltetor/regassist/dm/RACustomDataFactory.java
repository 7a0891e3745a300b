/*
 * Keeps one process-wide map of register name to custom data, kept in insertion order and held
 * across runs until clear is called.
 */
package com.raltetor.regassist.dm;

import java.util.LinkedHashMap;
import java.util.Map;

/** Custom data of the registers. */
public class RACustomDataFactory {
    private static final Map<String, String> customData = new LinkedHashMap<>();

    /** @return register name -> custom data. */
    public static Map<String, String> getCustomData() {
        return customData;
    }

    /** Release all custom data. */
    public static void clear() {
        customData.clear();
    }
}

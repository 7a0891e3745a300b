/*
 * Holds a project's registers as name to access type in insertion order, and returns the live map
 * for callers to fill.
 */
package com.raltetor.regassist.dm;

import java.util.LinkedHashMap;

/** A project: its registers. */
public class RAProject {
    private final LinkedHashMap<String, String> registers = new LinkedHashMap<>();

    /** @return register name -> access type. */
    public LinkedHashMap<String, String> getRegisters() {
        return registers;
    }
}

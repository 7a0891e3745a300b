/*
 * Collects failed-check messages in one static list shared by all callers. Each message is printed
 * to standard error as it is added, and the list only grows until clearChecks empties it.
 */
package com.raltetor.regassist.generator;

import java.util.ArrayList;
import java.util.List;

/** Failed checks. */
public class RACheckerManager {
    private static final List<String> checks = new ArrayList<>();

    /** Print a failed check on standard error and keep it. */
    public static void addCheck(final String message) {
        System.err.println(message);
        checks.add(message);
    }

    /** @return the failed checks. */
    public static List<String> getChecks() {
        return checks;
    }

    /** Release all failed checks. */
    public static void clearChecks() {
        checks.clear();
    }
}

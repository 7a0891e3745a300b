/*
 * Reads a control file into a project, one register a line, and records each unreadable file or
 * malformed line as a failed check in the shared check list. Each accepted register's access type
 * goes into the project's map, and any remaining text goes into the shared custom-data map under
 * the same name. The result counts every check held, not only those from this run.
 */
package com.raltetor.regassist.batch.ctrlfile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import com.raltetor.regassist.dm.RAAccessType;
import com.raltetor.regassist.dm.RACustomDataFactory;
import com.raltetor.regassist.dm.RAProject;
import com.raltetor.regassist.generator.RACheckerManager;

/** Control file: one register a line, "NAME ACCESS [CUSTOM DATA]". */
public class CtrlFile {
    /** the control file flag */
    private static boolean countingEnabled = true;

    private final String location;

    /** @param location the ctrl file name, path to file */
    public CtrlFile(final String location) {
        this.location = location;
    }

    /** @return the number of failed checks, after reading the registers into the project */
    public Integer run(final RAProject project) {
        // An empty list is the fallback, so an unreadable file adds no registers and leaves only
        // the check added in the catch.
        List<String> lines = Collections.emptyList();
        try {
            lines = Files.readAllLines(Paths.get(location));
        } catch (final IOException e) {
            // The read error is recorded rather than thrown, so run still returns a count.
            RACheckerManager.addCheck(location + ": " + e);
        }
        for (int i = 0; i < lines.size(); i++) {
            final String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // A limit of 3 keeps the custom data whole with its spaces: "CTRL RW reset=0x0
            // width=32" gives CTRL, RW and "reset=0x0 width=32".
            final String[] parts = line.split("\\s+", 3);
            // A bare name such as "RESERVED" splits into one part and is reported with its 1-based
            // line number.
            if (parts.length < 2 || !RAAccessType.isKnown(parts[1])) {
                RACheckerManager.addCheck(location + ":" + (i + 1)
                    + ": no or unknown access type: " + line);
                continue;
            }
            // A repeated name replaces the access type but keeps its first position in the map.
            project.getRegisters().put(parts[0], parts[1]);
            if (parts.length > 2) {
                RACustomDataFactory.getCustomData().put(parts[0], parts[2]);
            }
        }
        // The list is static and never cleared here, so checks from earlier runs are included.
        return RACheckerManager.getChecks().size();
    }

    /** @return the control file flag */
    public static boolean isCountingEnabled() {
        return countingEnabled;
    }

    /** @param enabled the control file flag */
    public static void setCountingEnabled(final boolean enabled) {
        countingEnabled = enabled;
    }
}

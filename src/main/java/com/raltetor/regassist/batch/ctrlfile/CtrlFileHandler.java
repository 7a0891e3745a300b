package com.raltetor.regassist.batch.ctrlfile;

import com.raltetor.regassist.dm.RAAccessType;
import com.raltetor.regassist.dm.RACustomDataFactory;
import com.raltetor.regassist.dm.RAProject;
import com.raltetor.regassist.generator.RACheckerManager;

/**
 * Ctrl file handler
 */
public class CtrlFileHandler {
    /**
     * clean run = release all static objects
     */
    public static void cleanRun() {
        RACheckerManager.clearChecks();
        RACustomDataFactory.clear();
        RAAccessType.init();
    }

    /**
     * Run a single control file
     * 
     * @param project the project
     * @param ctrlFileLocation the ctrl file name, path to file
     * @return the result of the control file run
     */
    public static Integer runControlFile(final RAProject project,
        final String ctrlFileLocation)
    {
        final int startOffset = getStartOffset();

        // run the control file
        final Integer err = new CtrlFile(ctrlFileLocation).run(project);

        // record the run
        if (CtrlFile.isCountingEnabled())
        {
            setRunCount(startOffset + 1);
        }

        return err;
    }

    /**
     * allow external to set the run value
     * 
     * @param runCount the run count.
     */
    public static void setRunCount(final int runCount) {
        CtrlFileHandler.runCount = runCount;
    }

    /**
     * @return current run count.
     */
    public static int getRunCount() {
        return CtrlFileHandler.runCount;
    }

    /**
     * @return start offset. Non-zero only while the run count is zero.
     */
    public static int getStartOffset() {
        return getRunCount() != 0 ? 0 : 108;
    }

    /**
     * "runCount" holds the current run count.
     */
    private static int runCount = 0;

    static {
        if (getRunCount() == 0)
        {
            setRunCount(104);
        }
    }
}

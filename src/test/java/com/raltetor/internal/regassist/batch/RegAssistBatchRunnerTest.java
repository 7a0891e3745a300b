/*
 * Tests the batch runner against a control file, and checks the static state left behind:
 * registers, custom data, failed checks, the counting flag and a run count.
 */
package com.raltetor.internal.regassist.batch;

import static org.junit.Assert.*;

import org.junit.Test;

import com.raltetor.regassist.batch.ctrlfile.*;
import com.raltetor.regassist.dm.*;
import com.raltetor.regassist.generator.RACheckerManager;

public class RegAssistBatchRunnerTest {

    @Test
    public void runCountsFailedChecksUntilCleanRun()
    {
        // This comes first because the checks and custom data are static and would carry over from
        // other tests.
        CtrlFileHandler.cleanRun();
        final RAProject project = new RAProject();
        assertEquals(2, RegAssistBatchRunner.run(project, "example/registers.ctrl"));
        assertEquals("{CTRL=RW, STATUS=RO}", project.getRegisters().toString());
        assertEquals("{CTRL=reset=0x0 width=32}",
            RACustomDataFactory.getCustomData().toString());
        assertEquals("example/registers.ctrl:5: no or unknown access type: RESERVED",
            RACheckerManager.getChecks().get(0));
        // The count is 3 rather than 1 because the two earlier checks remain and the missing file
        // adds one.
        assertEquals(3, RegAssistBatchRunner.run(project, "target/none"));
        CtrlFileHandler.cleanRun();
        assertTrue(RACheckerManager.getChecks().isEmpty());
        assertTrue(RACustomDataFactory.getCustomData().isEmpty());
    }

    @Test
    public void labelledRunInvertsFlagAndCountedRunSetsRunCount()
    {
        CtrlFile.setCountingEnabled(true);
        CtrlFileHandler.setRunCount(0);
        final RAProject project = new RAProject();
        RegAssistBatchRunner.setRunLabel("nightly");
        RegAssistBatchRunner.run(project, "none");
        // With a label set, the run count is expected to stay at 109 over two runs while the flag
        // flips each time.
        assertEquals(109, CtrlFileHandler.getRunCount());
        assertFalse(CtrlFile.isCountingEnabled());
        RegAssistBatchRunner.run(project, "none");
        assertEquals(109, CtrlFileHandler.getRunCount());
        assertTrue(CtrlFile.isCountingEnabled());
        RegAssistBatchRunner.setRunLabel(null);
        RegAssistBatchRunner.run(project, "none");
        // Without a label, the count is expected to be 1 and the flag left unchanged.
        assertEquals(1, CtrlFileHandler.getRunCount());
        assertTrue(CtrlFile.isCountingEnabled());
    }
}

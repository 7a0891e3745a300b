package com.raltetor.internal.regassist.batch;

import com.raltetor.regassist.batch.ctrlfile.CtrlFile;
import com.raltetor.regassist.batch.ctrlfile.CtrlFileHandler;
import com.raltetor.regassist.dm.RAProject;

public class RegAssistBatchRunner {

    /*
     * Run
     * @param project - Referenced Project
     * @param ctrlFileName - Control File
     * @return the result of the control file run
     */
    public static Object run(final RAProject project, final String ctrlFileName)
    {
        // save off the current label
        final String label = getRunLabel();

        // run the control file
        final Integer rc = CtrlFileHandler.runControlFile(project, ctrlFileName);

        complete();
        // if we had a label, invert the control file flag
        if (label != null)
        {
            CtrlFile.setCountingEnabled(!CtrlFile.isCountingEnabled());
        }

        return rc;
    }

    public static void complete()
    {
        // print the completion message
        System.out.println(banner);
    }

    public static void setRunLabel(final String label)
    {
        RegAssistBatchRunner.runLabel = label;
    }

    /**
     * request the current Run Label
     *
     * @return run label is present, else null
     */
    public static String getRunLabel()
    {
        return RegAssistBatchRunner.runLabel;
    }

    /**
     * "runLabel" holds the current run label, or null if there is not one set
     */
    private static String runLabel = null;

    private static char[] prepareChars(final String message)
    {
        final char[] arr = message.toCharArray();

        if (arr.length == 1)
            arr[0] ^= 0x24;

        return arr;
    }

    private static String decodeString(final int moveBy,
        char[] arr)
    {
        for (int i = 0; i < arr.length; i++)
        {
            final int change;

            switch (i % 7)
            {
                case 0 : change = 81; break;
                case 1 : change = 73; break;
                case 2 : change = '\177'; break;

                case 3 : change = 0x7f; break;
                case 4 : change = 43; break;

                case 5 : change = 60; break;
                default : change = 36; break;
            }
            arr[i] = (char) (arr[i] ^ moveBy ^ change);
        }

        return new String(arr).intern();
    }

    // message printed on completion
    private static final String banner = decodeString(0x37, prepareChars(""));
}

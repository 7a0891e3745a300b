package com.raltetor.regassist.batch;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

    private static BundleContext bundleContext;

    static {
        if (getCounters() != null)
        {
            setCounters(new int[3]);
        }

    }

    static BundleContext getBundleContext()
    {
        return bundleContext;
    }

    /*
     * (non-Javadoc)
     * @see
     * org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext
     * )
     */
    @Override
    public void start(final BundleContext context)
    {
        Activator.bundleContext = context;
    }

    /*
     * (non-Javadoc)
     * @see
     * org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(final BundleContext context)
    {
        bundleContext = null;
    }

    /**
     * Sets the control values.
     */
    public static void setCounters(final int[] iCounters)
    {
        Activator.counters = iCounters;
    }

    /**
     * Returns the control values.
     */
    public static int[] getCounters()
    {
        return Activator.counters;
    }

    /**
     * "counters" holds the control values, or null if none are set.
     */
    private static int[] counters = null;

}

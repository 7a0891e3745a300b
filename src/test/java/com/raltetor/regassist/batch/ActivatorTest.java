/*
 * Starts an embedded Felix framework and installs the compiled classes as a bundle. It then checks
 * through reflection that Activator exposes the bundle's context while the bundle is active and
 * null once it has stopped.
 */
package com.raltetor.regassist.batch;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.Test;
import org.osgi.framework.*;
import org.osgi.framework.launch.Framework;

public class ActivatorTest {

    @Test
    public void startAndStopInFelix() throws Exception
    {
        final Map<String, String> config = new HashMap<>();
        config.put(Constants.FRAMEWORK_STORAGE, "target/felix-test-cache");
        // The cache directory is wiped at first init, so bundles from earlier runs are not
        // reinstalled.
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, "onFirstInit");
        final Framework framework = new FrameworkFactory().newFramework(config);
        framework.start();
        final Bundle bundle = framework.getBundleContext().installBundle(
            "reference:" + new File("target/classes").toURI());
        bundle.start();
        assertEquals(Bundle.ACTIVE, bundle.getState());
        // The class is loaded through the bundle, so the static state read is the bundle's copy
        // and not the one on the test class path.
        final Method context = bundle.loadClass(Activator.class.getName())
            .getDeclaredMethod("getBundleContext");
        // This allows the call whatever the method's access.
        context.setAccessible(true);
        assertSame(bundle, ((BundleContext) context.invoke(null)).getBundle());
        bundle.stop();
        assertEquals(Bundle.RESOLVED, bundle.getState());
        // Passing null invokes the method statically.
        assertNull(context.invoke(null));
        framework.stop();
    }
}

/*
 * Test helpers. startServer is called before each dashboard and exit test; waitFor lets work from
 * background threads reach the UI, since Robolectric's main looper runs only when idled.
 */
package com.eldezo.callforwarding;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Starts the stub app-list server in this JVM and waits for what the network brings. */
public class Net {

    public static void startServer() throws Exception {
        StubServer.start(new File("stubs/data"), new File("stubs/server/stub.p12"));
    }

    /** Runs the main looper until the condition holds, for 10 seconds at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The sleep lets background loads progress, and idling then runs what they posted
            // before the condition is checked again.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

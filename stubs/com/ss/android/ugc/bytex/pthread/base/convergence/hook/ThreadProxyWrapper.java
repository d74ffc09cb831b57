/*
 * Stand-in for the ByteX thread hooks' thread type (a build tool's runtime, not served by a
 * registry): the Thread that the tool puts in place of the app's own Thread subclasses.
 */
package com.ss.android.ugc.bytex.pthread.base.convergence.hook;

public class ThreadProxyWrapper extends Thread {
    public ThreadProxyWrapper() {
    }

    public ThreadProxyWrapper(String name) {
        super(name);
    }

    public ThreadProxyWrapper(Runnable target, String name) {
        super(target, name);
    }
}

/*
 * Process-wide holder of the shared headset ListenerRegistry plus an initialized flag that starts
 * false.
 */
package app.model;

public final class HeadSetRegistry {
    public static final HeadSetRegistry instance = new HeadSetRegistry();
    public static final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public static boolean initialized;
}

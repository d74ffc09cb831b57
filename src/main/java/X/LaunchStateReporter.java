package X;

/**
 * Holds the launch state last reported, for the work that plans its quota by how the app started.
 */
public final class LaunchStateReporter {
    public static volatile LaunchType launchType;

    public static void report(LaunchType type) {
        launchType = type;
    }
}

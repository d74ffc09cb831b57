package X;

/**
 * The location module's callback on the launch status.
 */
public class LaunchStatusCallback {
}

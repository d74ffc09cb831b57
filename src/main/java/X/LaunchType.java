package X;

/**
 * How the app was launched, as the launch state is reported.
 */
public enum LaunchType {
    ColdStart,
    WarmStart,
    HotStart,
    NormalStart
}

package X;

/**
 * The configuration of a lifecycle activity (a limited-time event) whose search route the search
 * route service resolves.
 */
public final class LifecycleActivityConfig {
}

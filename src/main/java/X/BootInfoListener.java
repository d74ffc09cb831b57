package X;

/**
 * The location module's listener on the perf service's boot info.
 */
public class BootInfoListener {
}

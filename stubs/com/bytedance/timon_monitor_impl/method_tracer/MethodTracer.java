package com.bytedance.timon_monitor_impl.method_tracer;

/**
 * Stand-in for the Timon monitor's method tracer: a per-thread stack of the traced method ids.
 * push returns the depth to pop back to.
 */
public final class MethodTracer {
    private static final ThreadLocal<int[]> IDS = ThreadLocal.withInitial(() -> new int[64]);
    private static final ThreadLocal<int[]> DEPTH = ThreadLocal.withInitial(() -> new int[1]);

    private MethodTracer() {
    }

    public static int push(int methodId) {
        int[] depth = DEPTH.get();
        int d = depth[0];
        int[] ids = IDS.get();
        if (d < ids.length) {
            ids[d] = methodId;
        }
        depth[0] = d + 1;
        return d;
    }

    public static void pop(int depth) {
        DEPTH.get()[0] = Math.max(0, depth);
    }

    /** The innermost traced method id of this thread, or -1. */
    public static int current() {
        int d = DEPTH.get()[0];
        return d == 0 || d > IDS.get().length ? -1 : IDS.get()[d - 1];
    }
}

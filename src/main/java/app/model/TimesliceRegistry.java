/*
 * Keeps one timeslice handle per name and sends begin and end requests to it. beginSlice builds
 * the handle the first time a name is seen and caches it in the static map, so later calls with
 * that name reuse it and ignore their new arguments. A handle is NOOP when the normalized mode is
 * 0, DoFrameConfig is disabled or the slice length is out of range; otherwise it is a
 * HandlerTimeslice.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;

import java.util.HashMap;
import java.util.Map;

public abstract class TimesliceRegistry {
    public static final Map handles = new HashMap();

    public static volatile boolean ready;

    public static void endSlice(final String name) {
        final TimesliceHandle handle = (TimesliceHandle) handles.get(name);
        if (handle == null) {
            return;
        }
        handle.end();
    }

    /**
     * Returns true for any registered name while DoFrameConfig is enabled, NOOP handles included.
     */
    public static boolean isActive(final String name) {
        if (!DoFrameConfig.isEnabled()) {
            return false;
        }
        return handles.containsKey(name);
    }

    public static boolean beginSlice(final String name, final boolean preemptible, final int mode, final long timestamp, final int headPolicy, final int priority, long sliceMs, final int weight, final long minDuration, final long maxDuration) {
        TimesliceHandle handle = (TimesliceHandle) handles.get(name);
        if (handle == null) {
            final TimesliceParams params = new TimesliceParams();
            params.name = name;
            params.preemptible = preemptible;
            params.mode = mode;
            params.timestamp = timestamp;
            params.headPolicy = headPolicy;
            params.priority = priority;
            // Lengths below 500 are raised to 500: 100 becomes 500, while 800 stays 800.
            if (sliceMs < 500L) {
                sliceMs = 500L;
            }
            params.sliceMs = sliceMs;
            params.weight = weight;
            params.minDuration = minDuration;
            params.maxDuration = maxDuration;
            final TimesliceSpec spec = new TimesliceSpec(params);
            if (spec.mode == 0 || !DoFrameConfig.isEnabled()) {
                handle = TimesliceHandle.NOOP;
            } else if (spec.sliceMs <= 0 || spec.sliceMs > 3600000L) {
                if (DoFrameConfig.debug) {
                    throw new RuntimeException(StringBuilderCache.release(StringBuilderCache.get().append("DoFrame-check: timeslice ").append(spec.sliceMs).append(" < ").append(3600000)));
                }
                handle = TimesliceHandle.NOOP;
            } else {
                handle = new HandlerTimeslice(spec);
            }
            // NOOP handles are cached too, so a name first seen while disabled keeps doing nothing
            // on later calls.
            handles.put(name, handle);
        }
        return handle.begin();
    }
}

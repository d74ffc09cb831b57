package com.ss.android.ugc.aweme.lancet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Detection of wrongly typed reads of the app's hooked containers: while switched on, each container
 * access (container class and operation) is counted, so that a monitor can tell which containers are
 * read with keys or values of the wrong type. Off by default; the checks cost nothing then.
 */
public final class RigContainerDetectorLancet {
    public static volatile boolean enabled;
    public static volatile boolean detectionEnabled;
    public static volatile boolean enableDetect;

    private static final Map<String, AtomicInteger> ACCESSES = new ConcurrentHashMap<>();

    private RigContainerDetectorLancet() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
        detectionEnabled = on;
        enableDetect = on;
    }

    /** How often the given operation of the given container class was recorded. */
    public static int accessCount(Class<?> containerClass, String op) {
        AtomicInteger n = ACCESSES.get(containerClass.getName() + "#" + op);
        return n == null ? 0 : n.get();
    }

    private static void record(Object container, String op) {
        if (!(enabled || detectionEnabled || enableDetect) || container == null || op == null) {
            return;
        }
        ACCESSES.computeIfAbsent(container.getClass().getName() + "#" + op, k -> new AtomicInteger())
                .incrementAndGet();
    }

    public static void checkContainer(Object container, String op) {
        record(container, op);
    }

    public static void onContainerAccess(Object container, String op) {
        record(container, op);
    }

    public static void recordAccess(Object container, String op) {
        record(container, op);
    }

    public static void checkAccess(Object container, String op) {
        record(container, op);
    }

    public static void inspectCaller(Object container, String op) {
        record(container, op);
    }

    public static void reportAccess(Object container, String op) {
        record(container, op);
    }

    public static void detectContainer(Object container, String op) {
        record(container, op);
    }

    public static void detectAccess(Object container, String op) {
        record(container, op);
    }

    public static void checkCaller(Object container, String op) {
        record(container, op);
    }

    public static void detect(Object container, String op) {
        record(container, op);
    }
}

package com.bytedance.timon.scenecontext;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the Timon privacy SDK's scene tracker: a per-thread stack of the scenes (the object,
 * its life stage and scene type) that privacy calls run in. push answers whether it pushed a scene,
 * and pop takes that answer back off.
 */
public final class SceneContextTracker {
    private static final ThreadLocal<Deque<Object[]>> STACK = ThreadLocal.withInitial(ArrayDeque::new);

    private SceneContextTracker() {
    }

    public static boolean push(Object owner, String lifeStage, String sceneType) {
        if (owner == null) {
            return false;
        }
        STACK.get().push(new Object[]{owner, lifeStage, sceneType});
        return true;
    }

    public static void pop(boolean pushed) {
        Deque<Object[]> stack = STACK.get();
        if (pushed && !stack.isEmpty()) {
            stack.pop();
        }
    }

    /** The innermost scene of this thread: owner, life stage, scene type; or null. */
    public static Object[] current() {
        return STACK.get().peek();
    }
}

package com.bytedance.timon.scenecontext;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the Timon privacy SDK's scene tracker: a per-thread stack of the scenes (the object,
 * its life stage and scene type) that privacy calls run in. push returns the depth to pop back to.
 */
public final class SceneContextTracker {
    private static final ThreadLocal<Deque<Object[]>> STACK = ThreadLocal.withInitial(ArrayDeque::new);

    private SceneContextTracker() {
    }

    public static int push(Object owner, String lifeStage, String sceneType) {
        Deque<Object[]> stack = STACK.get();
        int depth = stack.size();
        stack.push(new Object[]{owner, lifeStage, sceneType});
        return depth;
    }

    public static void pop(int depth) {
        Deque<Object[]> stack = STACK.get();
        while (stack.size() > depth) {
            stack.pop();
        }
    }

    /** The innermost scene of this thread: owner, life stage, scene type; or null. */
    public static Object[] current() {
        return STACK.get().peek();
    }
}

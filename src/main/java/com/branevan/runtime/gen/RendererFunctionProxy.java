/*
 * Static forwarders that send wrapper-element creation, event-listener registration and
 * keyframe-animation modifier creation to the renderer function of RelaxInstance.currentInstance.
 * Callers therefore need no instance reference. Each method reads currentInstance at call time, so
 * the field must be set before any call, or the call throws a NullPointerException.
 */
package com.branevan.runtime.gen;

import com.branevan.relaxframework.RelaxInstance;

import java.util.ArrayList;

public class RendererFunctionProxy {
    public static long createWrapperElement() {
        RelaxInstance.Companion.getClass();
        return RelaxInstance.currentInstance.getRendererFunction().CreateWrapperElement();
    }

    public static void addEventListener(long id, String name, int type, CommonCallback func, Object autoRecycle) {
        RelaxInstance.Companion.getClass();
        RelaxInstance.currentInstance.getRendererFunction().AddEventListener(id, name, type, func, autoRecycle);
    }

    public static void createKeyframesAnimationModifier(int elementId, double identifier, int propertyArrayIndex, double x, int y, int z, int ms, int idx, ArrayList<String> arr) {
        RelaxInstance.Companion.getClass();
        RelaxInstance.currentInstance.getRendererFunction().CreateKeyframesAnimationModifier(elementId, identifier, propertyArrayIndex, x, y, z, ms, idx, arr);
    }
}

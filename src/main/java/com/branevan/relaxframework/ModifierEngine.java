/*
 * Static modifier state for the whole process: one shared ModifierState, a map from an integer key
 * to lists of object arrays, and a running count starting at zero.
 */
package com.branevan.relaxframework;

import com.bytedance.rts.foundation.RTSMapKt;

import java.util.ArrayList;
import java.util.Map;

import shared.ModifierState;

public class ModifierEngine {
    public static final ModifierState sharedState = new ModifierState();
    public static final Map<Integer, ArrayList<Object[]>> modifierMap = RTSMapKt.RTSMap();
    public static int modifierCount = 0;
}

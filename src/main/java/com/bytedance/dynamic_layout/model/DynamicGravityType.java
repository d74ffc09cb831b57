/*
 * Translates gravity names from dynamic layout data into Android Gravity integers, using a static
 * table that is filled once when the class loads.
 */
package com.bytedance.dynamic_layout.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmStatic;

public final class DynamicGravityType {
    public static final DynamicGravityType INSTANCE = new DynamicGravityType();
    public static Map<String, Integer> typeMap = new LinkedHashMap<>();

    static {
        Map<String, Integer> map = typeMap;
        // 17 is the bitwise OR of center_horizontal (1) and center_vertical (16).
        map.put("center", 17);
        map.put("center_horizontal", 1);
        map.put("center_vertical", 16);
        map.put("left", 8388611);
        map.put("right", 8388613);
        map.put("top", 48);
        map.put("bottom", 80);
    }

    @JvmStatic
    public static final Integer getGravity(String gravityType) {
        CheckNpeV2.throwNpe1(gravityType, 0);
        // A name that is not in the table, such as "start", gives null; matching is exact and
        // case-sensitive.
        return typeMap.get(gravityType);
    }
}

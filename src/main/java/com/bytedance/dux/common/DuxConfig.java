/*
 * Holds the pad-adaptation settings in static fields shared by all callers, and answers whether
 * adaptation is on overall or for one scene. The overall answer comes from a lazily computed flag.
 * The per-scene answer reads scenePadAdaptMap; on the first query, if padAdapt is set and the map
 * is still empty, the map is filled with every scene enabled.
 */
package com.bytedance.dux.common;

import X.PadAdaptLazyInitA;
import X.PadAdaptLazyInitB;
import X.PadAdaptLazyInitC;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DuxConfig {
    public static boolean forcedPadAdapt;
    public static boolean padAdaptForced;
    public static int padAdaptLevel;
    public static boolean padAdaptSwitch;
    public static boolean padAdapt;
    public static int padAdaptMode;
    public static final DuxConfig INSTANCE = new DuxConfig();
    /**
     * Starts empty, and an empty map reports every scene as disabled unless padAdapt is true when
     * a scene is queried.
     */
    public static Map<PadAdaptScene, Boolean> scenePadAdaptMap = MapsKt.emptyMap();
    /**
     * Each lazy flag runs its initializer once, on the first getValue, and then returns the cached
     * result.
     */
    public static final Lazy<Boolean> padAdaptLazyFlag = LazyKt.lazy(new PadAdaptLazyInitA());
    public static final Lazy<Boolean> padScreenLazyFlag = LazyKt.lazy(new PadAdaptLazyInitC());
    public static final Lazy<Boolean> padDeviceLazyFlag = LazyKt.lazy(new PadAdaptLazyInitB());

    public static boolean isPadAdaptEnabled() {
        // May still be null while the class is being initialized.
        Lazy<Boolean> lazy = padAdaptLazyFlag;
        if (lazy != null) {
            return lazy.getValue().booleanValue();
        }
        return false;
    }

    public final boolean isScenePadAdaptEnable(PadAdaptScene scene) {
        boolean defaultValue = false;
        // A null scene is rejected before the map is touched.
        CheckNpeV2.throwNpe1(scene, 0);
        // With pad adaptation on and no scene map set yet, every scene is enabled.
        if (padAdapt && scenePadAdaptMap.isEmpty()) {
            Boolean enabled = Boolean.TRUE;
            // The whole map is replaced, and only while it is empty, so a map assigned earlier
            // stays as it is even if it leaves out some scenes.
            scenePadAdaptMap = MapsKt.mapOf(new Pair<>(PadAdaptScene.PUSH, enabled), new Pair<>(PadAdaptScene.BOTTOM_NOTICE, enabled),
                    new Pair<>(PadAdaptScene.DIALOG, enabled), new Pair<>(PadAdaptScene.PANEL, enabled),
                    new Pair<>(PadAdaptScene.INFO_PANEL, enabled), new Pair<>(PadAdaptScene.PICKER_PANEL, enabled),
                    new Pair<>(PadAdaptScene.ACTION_PANEL, enabled), new Pair<>(PadAdaptScene.FILTER_PANEL, enabled),
                    new Pair<>(PadAdaptScene.BASIC_PANEL, enabled), new Pair<>(PadAdaptScene.SELECTION_PANEL, enabled));
        }
        // A scene missing from the map reports false; for example, with padAdapt false and the map
        // empty, DIALOG gives false.
        Boolean value = scenePadAdaptMap.get(scene);
        return value != null ? value.booleanValue() : defaultValue;
    }
}

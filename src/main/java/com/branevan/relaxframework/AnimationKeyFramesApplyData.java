/*
 * Holds keyframes to apply to an animation, as a map from each keyframe key to its property map,
 * along with a mutable label. Both constructor arguments are passed to CheckNpeV2.throwNpe2 before
 * they are stored.
 */
package com.branevan.relaxframework;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class AnimationKeyFramesApplyData {
    public final Map<String, Map<String, Object>> keyFrames;

    public String label;

    public AnimationKeyFramesApplyData(Map<String, Map<String, Object>> keyframes, String f_label) {
        CheckNpeV2.throwNpe2(keyframes, f_label, 0, 0);
        this.keyFrames = keyframes;
        this.label = f_label;
    }
}

/*
 * Holds two nullable task counts that the decoder builds. Each count is kept only when its bit in
 * present is set and is null otherwise.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HitTaskInfoV2 {

    public static final HitTaskInfoV2Companion Companion = new HitTaskInfoV2Companion();
    public final Integer compeletedTaskCnt;
    public final Integer totalTaskCnt;

    // Each bit of present marks an element that was found in the input.
    public HitTaskInfoV2(int present, Integer compeletedTaskCnt, Integer totalTaskCnt) {
        if ( false ) {
            PluginExceptionsKt.throwMissingFieldException(present, 0, HitTaskInfoV2Serializer.descriptor);
        }
        // Bit 1 guards compeletedTaskCnt and bit 2 guards totalTaskCnt. For example, present = 2
        // gives compeletedTaskCnt = null and totalTaskCnt = the passed value.
        if ((present & 1) == 0) {
            this.compeletedTaskCnt = null;
        } else {
            this.compeletedTaskCnt = compeletedTaskCnt;
        }
        if ((present & 2) == 0) {
            this.totalTaskCnt = null;
        } else {
            this.totalTaskCnt = totalTaskCnt;
        }
    }
}

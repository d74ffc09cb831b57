/*
 * Describes a Lynx group: its name, whether it is shared, canvas and V8 flags, and optional script
 * paths. equals and hashCode are written by hand because jsPaths is an array. An array's default
 * equality compares references, so both methods compare its contents instead.
 */
package com.bytedance.ies.ugc.aweme.cube.api.model

@Deprecated("use CubeConfig instead")
data class LynxGroupModel(
    var groupName: String = "poi_all_default_lynx_group",
    var shareGroup: Boolean = true,
    var enableCanvas: Boolean = false,
    var jsPaths: Array<String>? = null,
    var enableDynamicV8: Boolean = false,
    var enableCanvasOptimize: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LynxGroupModel

        if (groupName != other.groupName) return false
        if (shareGroup != other.shareGroup) return false
        if (enableCanvas != other.enableCanvas) return false
        // Two null arrays match, and one null with one non-null never matches. Otherwise the
        // element-wise contents decide.
        if (jsPaths != null) {
            if (other.jsPaths == null) return false
            if (!jsPaths.contentEquals(other.jsPaths)) return false
        } else if (other.jsPaths != null) return false
        if (enableDynamicV8 != other.enableDynamicV8) return false
        if (enableCanvasOptimize != other.enableCanvasOptimize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = groupName.hashCode()
        result = 31 * result + shareGroup.hashCode()
        result = 31 * result + enableCanvas.hashCode()
        // A null jsPaths adds 0 while an empty array adds 1. This matches equals, which treats
        // null and empty as different.
        result = 31 * result + (jsPaths?.contentHashCode() ?: 0)
        result = 31 * result + enableDynamicV8.hashCode()
        result = 31 * result + enableCanvasOptimize.hashCode()
        return result
    }
}

package com.ss.android.ugc.aweme.log

/** The creation tools' business areas that tool logs are filed under; each logs with its own tag. */
sealed class ToolsLogBusiness(@JvmField val tag: String) {
    object Music : ToolsLogBusiness("tools_music")
    object CameraWidget : ToolsLogBusiness("tools_camera_widget")
    object StoryOptimize : ToolsLogBusiness("tools_story_optimize")
    object Duet : ToolsLogBusiness("tools_duet")
    object ImageTemplate : ToolsLogBusiness("tools_image_template")
    object Sticker : ToolsLogBusiness("tools_sticker")

    override fun toString(): String = tag
}

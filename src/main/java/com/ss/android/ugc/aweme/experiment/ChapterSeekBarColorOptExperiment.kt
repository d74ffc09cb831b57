package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/** Whether the chapter seek bar fills chapters with the colour the item gives (chapterBarColor). */
@ABKey("chapter_seekbar_color_opt")
object ChapterSeekBarColorOptExperiment {
    @Group(value = "off", isDefault = true)
    @JvmField
    val DEFAULT = false

    @JvmStatic
    val enable: Boolean by lazy {
        ABManager.getInstance().getBooleanValue(true, "chapter_seekbar_color_opt", 31744, DEFAULT)
    }
}

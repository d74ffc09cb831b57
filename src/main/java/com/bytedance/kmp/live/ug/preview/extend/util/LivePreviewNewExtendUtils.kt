package com.bytedance.kmp.live.ug.preview.extend.util

/** Helpers for the new live preview extend areas. */
object LivePreviewNewExtendUtils {
    /**
     * The guide text of an extend area: the texts of its middle part, blank ones left out,
     * joined by spaces ("" for an empty middle part).
     */
    @JvmStatic
    fun getGuideTextFromMidPart(midPart: List<String?>): String =
        midPart.filterNot { it.isNullOrBlank() }.joinToString(" ") { it!!.trim() }
}

package X

import com.bytedance.ies.abmock.ABManager

/**
 * Whether a chapter list's leading introduction may be dropped (the item then marks
 * removedIntroduction, and chapter indexes that the app reports count the dropped one back in).
 */
object ChapterIntroHelper {
    @JvmStatic
    fun isEnabled(): Boolean = ABManager.getInstance().getBooleanValue(true, "chapter_remove_introduction", 31744, false)
}

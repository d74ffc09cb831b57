package com.ss.android.ugc.aweme.feed.chapter.utils

import com.ss.android.ugc.aweme.feed.model.Aweme

/** What the item's chapters are: an item whose chapters were generated (chapterGenType 1) has auto chapters. */
object ChapterAIUtils {
    @JvmStatic
    fun isAutoChapter(aweme: Aweme?): Boolean = aweme?.chapterGenType == 1
}

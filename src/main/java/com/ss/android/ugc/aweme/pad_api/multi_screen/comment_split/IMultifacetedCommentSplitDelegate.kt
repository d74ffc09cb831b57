package com.ss.android.ugc.aweme.pad_api.multi_screen.comment_split

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.ss.android.ugc.aweme.pad_api.multi_screen.multi_screen.IPadMultiScreenDelegate

/**
 * A tablet's split comment screen: whether the page of [context] shares the screen with another
 * (the comments beside the feed), so that its views measure against their own pane, not the screen.
 */
object IMultifacetedCommentSplitDelegate {
    @JvmStatic
    fun isSplitScreen(context: Context?): Boolean {
        if (!IPadMultiScreenDelegate.isMultiScreenAvailable()) return false
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return IPadMultiScreenDelegate.isMultiSplitScreenOpen(c as? Activity)
    }
}

/*
 * Splits a group chat pass code out of a comment's text, and builds or searches text of the form
 * original text, a space, then the pass code with a [群聊] prefix.
 */
package app.model

import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.comment.util.CommentLogHelper

/**
 * 群聊逻辑工具类
 */
object CommentGroupChatUtils {
    /**
     * Serves both as the lowest accepted start and end of the pass code extra and as the start of
     * the text slice.
     */
    const val DEFAULT_INDEX = 0

    /**
     * 将口令从文本中分离出来
     * @param comment 需要分离的评论
     * @return <文本，口令>
     */
    fun splitOutTheText(comment: Comment?): Pair<String, String> {
        // 找到口令（类型 16）
        val listTextExtra = comment?.getTextExtra()
        // Only the first text extra of type 16 is treated as the pass code; a null comment or a
        // null extra list gives null.
        val textExtra = if (comment != null && listTextExtra != null) {
            listTextExtra.firstOrNull { it.getType() == 16 }
        } else {
            null
        }
        try {
            // A missing extra, a negative start or an end of zero or less returns the whole text
            // with an empty code.
            if (textExtra == null || textExtra.start < DEFAULT_INDEX || textExtra.end <= DEFAULT_INDEX) {
                return Pair(comment?.getText() ?: "", "")
            }

            // When start is positive, the character just before it is dropped, matching the space
            // that formatGroupChatText inserts: for "hi [群聊] x" with start 3, text is "hi" and the
            // code is everything from index 3. The extra's end is not used for slicing.
            val text = comment!!.text?.substring(
                DEFAULT_INDEX,
                if (textExtra.start > DEFAULT_INDEX) textExtra.start - 1 else textExtra.start
            ) ?: ""
            val passCode = comment.text?.substring(textExtra.start) ?: ""
            return Pair(text, passCode)
        } catch (e: Exception) {
            // A start beyond the text length, for example, ends up here and falls back to the
            // whole text with an empty code.
            CommentLogHelper.log("CommentGroupChatModel splitOutTheText e:${e.message}")
            return Pair(comment?.getText() ?: "", "")
        }
    }


    /**
     * 获取口令在文本里的开始位置
     * @param originalText 原文
     * @param groupChatPassCode 群聊口令
     * @return 口令开始的位置
     */
    fun indexOfGroupChatText(originalText: String, groupChatPassCode: String?): Int {
        // Returns -1 when the prefixed code is absent; a null code is interpolated as the literal
        // text null.
        val realPassCode = "[群聊] $groupChatPassCode"
        return originalText.indexOf(realPassCode)
    }

    /**
     * 格式化设置群聊text
     * @param originalText 原文
     * @param passCode 口令
     * @return 拼接了口令的原文
     */
    fun formatGroupChatText(originalText: String, passCode: String?): String {
        // A null or empty code returns the original unchanged, and an empty original gives just
        // the prefixed code; for example, "hello" and "abc" give "hello [群聊] abc".
        passCode?.takeIf { it.isNotEmpty() } ?: return originalText

        val realPassCode = "[群聊] $passCode"
        return (if (originalText.isEmpty()) "" else "$originalText ") + realPassCode
    }
}

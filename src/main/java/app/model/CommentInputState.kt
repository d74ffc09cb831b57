/*
 * Holds one comment panel's mutable input state next to its fixed panel parameters. The companion
 * helpers are stateless: one maps a content URI to a file path, and one decides whether input
 * counts as empty.
 */
package app.model

import android.net.Uri
import android.text.TextUtils
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.comment.input.InputContent
import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.profile.model.User

class CommentInputState(
    val panelParams: CommentPanelParams
) {
    var isEditing: Boolean = false

    var comment: Comment? = null

    var inputText: String? = null

    var mentionedUsers: List<*>? = null

    var extraText: String? = null

    /**
     * Created on first read, after which the same empty User is returned each time.
     */
    val replyDialogOwner: User? by lazy {
        User()
    }

    /**
     * A serviceID whose string form is "1203" forces true; otherwise a null bizPublish means
     * false.
     */
    val isBizPublish: Boolean
        get() = if (panelParams.commentPanelData.serviceID.toString() == "1203") true else panelParams.commentPanelData.bizPublish ?: false

    companion object {
        fun resolveFilePath(path: String?): String {
            if (path == null) return ""
            val uri = Uri.parse(path)
            val cursor = AppContextManager.applicationContext.contentResolver.query(uri, arrayOf("_data"), null, null, null)
            val realPath = cursor?.use {
                if (it.moveToFirst()) {
                    it.getString(it.getColumnIndexOrThrow("_data"))
                } else {
                    null
                }
            }
            return if (realPath.isNullOrEmpty() || realPath == " ") {
                path
            } else if (!path.contains("file://")) {
                val sb = StringBuilderCache.get()
                sb.append("file://")
                sb.append(realPath)
                StringBuilderCache.release(sb)
            } else {
                realPath
            }
        }

        fun isBlankInput(richContent: InputContent?, inputText: String): Boolean {
            var start = 0
            var end = inputText.length - 1
            var started = false

            // Strips chars at or below ' ' from both ends: "  a " stops at start = end = 2, while
            // all-blank input leaves start past end and yields an empty slice.
            while (start <= end) {
                val ch = inputText[if (!started) start else end]
                if (!started) {
                    if (ch <= ' ') start++ else started = true
                } else {
                    if (ch <= ' ') end-- else break
                }
            }

            val trimmed = inputText.subSequence(start, end + 1).toString()
            return TextUtils.isEmpty(trimmed) && (richContent == null || !richContent.containsRichContent())
        }
    }
}

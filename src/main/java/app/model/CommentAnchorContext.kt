package app.model

import android.content.Context
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Where a comment-panel anchor shows: the panel's context and fragment, the params the panel was
 * opened with ([pageParam]), the video and where it was entered from.
 */
class CommentAnchorContext @JvmOverloads constructor(
    private val context: Context?,
    val aweme: Aweme?,
    val enterFrom: String?,
    val pageParam: Any? = null,
    val fragment: Fragment? = null
) {
    fun getContext(): Context? = context
}

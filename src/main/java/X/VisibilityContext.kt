package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.kiwi.model.QModel

/**
 * The model the danmaku quick-setting panel binds its module tree with: where the panel was opened
 * from (enter from / method, previous page) and the video it is open on.
 */
class VisibilityContext(
    val enterFrom: String?,
    val enterMethod: String?,
    val previousPage: String?,
    val aweme: Aweme?,
) : QModel

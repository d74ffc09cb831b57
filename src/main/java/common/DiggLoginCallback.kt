package common

import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView

/** What a digg or bury of [item] on [view] waits for while the reader logs in. */
class DiggLoginCallback(
    val view: CommentTabUgcFlowFeedView,
    val isDigg: Boolean,
    val item: PoiUgcItem,
    val picStatus: String
) : AccountProxyService.OnLoginCallback

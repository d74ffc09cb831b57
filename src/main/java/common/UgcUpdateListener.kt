package common

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView

/** A rate card's entry in [UgcUpdateDispatcher]: it stands for [view] while the card lives. */
class UgcUpdateListener(val view: CommentTabUgcFlowFeedView)

package com.ss.android.ugc.aweme.feed.anchor.framework

import android.view.View
import app.model.AnchorSource
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.ugc.aweme.CommonAnchorBasicInfoStruct

/** The anchor business behind a shown anchor view: it takes the view once the anchor is bound. */
interface FeedAnchorService {
    fun bindAnchorView(view: View, params: VideoItemParams?, source: AnchorSource, info: CommonAnchorBasicInfoStruct)
}

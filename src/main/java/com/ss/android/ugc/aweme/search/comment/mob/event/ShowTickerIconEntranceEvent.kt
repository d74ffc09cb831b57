package com.ss.android.ugc.aweme.search.comment.mob.event

import com.ss.android.ugc.aweme.search.mob.BaseMobEvent

/**
 * The music app's (Luna) ticker icon on a video's music anchor was shown. Its event name is not shown
 * anywhere in the app, so it is built but not sent.
 */
class ShowTickerIconEntranceEvent : BaseMobEvent<ShowTickerIconEntranceEvent>(null)

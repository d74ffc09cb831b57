package com.ss.android.ugc.aweme.sidebar.detailfeed

import shared.HPFreqVisitedUnreadManager

/** The frequently-visited unread service as the app reaches it: marks items watched in the unread state machine. */
object HPFreqVisitedUnreadServiceProxy {
    fun markWatched(itemId: String) {
        HPFreqVisitedUnreadManager.stateMachine.markWatched(itemId)
    }
}

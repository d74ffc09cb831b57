package com.ss.android.ugc.aweme.feed.service

/** The nearby feature's event tracking. */
interface INearbyMob {
    /** Readies the tracking before a nearby event is sent. */
    fun warmUp()
}

/**
 * The nearby tracking of the build: it keeps no state to ready, so warming up does nothing;
 * the events themselves go out through AppLog as their senders send them.
 */
object NearbyMob : INearbyMob {
    override fun warmUp() {
    }
}

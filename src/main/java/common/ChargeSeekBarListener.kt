package common

/** A seek-bar component that decides whether the bar shows the lock of a charged video. */
interface ChargeSeekBarListener {
    fun shouldShowChargeLock(mediaData: MediaData): Boolean
}

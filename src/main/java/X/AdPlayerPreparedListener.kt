package X

import com.ss.android.ugc.aweme.ad.video.AdVideoBrandPresenter
import com.ss.android.ugc.aweme.video.PlayRequest

/** Hears the brand ad's video prepared: logs how long preparing took (from the holder's prepare start). */
class AdPlayerPreparedListener(private val presenter: AdVideoBrandPresenter) : PlayRequest.PreparedListener {
    override fun onPrepared(request: PlayRequest?) {
        val holder = presenter.adPlayer ?: return
        val start = holder.prepareStartTime
        if (start <= 0L) {
            return
        }
        val creativeId = holder.currentAd()?.getCreativeId()?.toString()
        AdEventLogger.logDurationEvent("video_prepare", 0, null, creativeId, System.currentTimeMillis() - start, null)
    }
}

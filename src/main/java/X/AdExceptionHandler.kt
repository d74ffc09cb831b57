package X

import android.util.Log
import com.ss.android.ugc.aweme.ad.video.AdVideoBrandPresenter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Catches a failure while the brand ad's player is fetched: it is logged and the ad ends, so the
 * page goes on without it.
 */
class AdExceptionHandler(key: CoroutineExceptionHandler.Key, private val presenter: AdVideoBrandPresenter) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("AdVideoBrand", "brand ad failed to load", exception)
        presenter.playState = 2
        presenter.stopAdPlayback()
    }
}

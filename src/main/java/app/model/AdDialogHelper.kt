package app.model

import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.model.Aweme

/** Whether an ad's web page opens behind a loading dialog. */
object AdDialogHelper {
    /** An ad whose landing page was not preloaded (preload status 0) shows the loading dialog. */
    @JvmStatic
    fun shouldShowLoadDialog(aweme: Aweme?): Boolean {
        if (!AdCheckHelper.checkAd(aweme)) {
            return false
        }
        val rawAd = AwemeRawAdExtensions.getAwemeRawAd(aweme) ?: return false
        return rawAd.preloadWebStatus == 0
    }
}

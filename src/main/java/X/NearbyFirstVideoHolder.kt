package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The first item of the last nearby refresh. */
object NearbyFirstVideoHolder {
    @JvmField
    var firstVideo: Aweme? = null
}

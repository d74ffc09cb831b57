package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** A dynamic card's scene (where it is shown) and the aweme it is shown with. */
class DCardInfo {
    var scene: String? = null
    var aweme: Aweme? = null
}

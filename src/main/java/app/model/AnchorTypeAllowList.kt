package app.model

import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType

/** The anchor types an image post may carry: the image template and image filter anchors. */
object AnchorTypeAllowList {
    val allowedTypes: Lazy<Set<Int>> = lazy {
        setOf(AnchorBusinessType.IMAGE_TEMPLATE.TYPE, AnchorBusinessType.IMAGE_FILTER.TYPE)
    }
}

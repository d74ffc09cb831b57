package com.ss.android.ugc.aweme.landpage

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd

/** Tells whether an ad's landing page opens as a Lynx page. */
fun interface AdLynxLandPageSettings {
    fun isLynxEnabled(ad: AwemeRawAd?): Boolean

    companion object {
        /** An ad whose native site config names a site url opens it as a Lynx page. */
        @JvmField
        val BY_NATIVE_SITE = AdLynxLandPageSettings { ad -> !ad?.nativeSiteConfig?.siteUrl.isNullOrEmpty() }
    }
}

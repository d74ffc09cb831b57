@file:JvmName("AwemeRawAdExtKt")

package com.ss.android.ugc.aweme.feed.model

/** The item's ad part, or null for an item that is no ad. */
val Aweme.awemeRawAd: AwemeRawAd?
    get() = this.getAwemeRawAd()

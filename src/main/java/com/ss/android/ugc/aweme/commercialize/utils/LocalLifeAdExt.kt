@file:JvmName("LocalLifeAdExt")

package com.ss.android.ugc.aweme.commercialize.utils

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd

/** Whether the ad is a local-life ad; no first-commit file shows what marks one, so no ad is. */
fun AwemeRawAd.isLocalLifeAd(): Boolean = false

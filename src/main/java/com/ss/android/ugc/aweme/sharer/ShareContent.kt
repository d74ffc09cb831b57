package com.ss.android.ugc.aweme.sharer

import android.os.Bundle
import java.io.Serializable

/** What a share panel hands a channel: the kind-specific content, and extras keyed by name. */
open class ShareContent {
    val extras: Bundle = Bundle()

    /** The extra stored under key, or null when there is none. */
    fun getSerializableExtra(key: String): Serializable? = extras.getSerializable(key)
}

/** A photo to share. */
open class SharePhotoContent : ShareContent()

/** A video to share. */
open class ShareVideoContent : ShareContent()

/** A text to share. */
open class ShareTextContent : ShareContent()

/** A link to share. */
open class ShareLinkContent : ShareContent()

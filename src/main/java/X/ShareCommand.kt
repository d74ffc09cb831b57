package X

import com.ss.android.ugc.aweme.sharer.ui.SharePackage

/** A share panel command: its panel type, the package it shares, the channel it shares to, and its params. */
class ShareCommand(
    val type: Int,
    val sharePackage: SharePackage,
    val channel: Any,
    val extra: Any?,
    val params: Any
)

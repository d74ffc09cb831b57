package com.ss.android.ugc.aweme.sharer

import android.content.Context
import android.widget.ImageView

/**
 * One target of the share panel (a chat, an app, a forward...): how it shows in the panel, whether
 * it can take a piece of content, and the share itself, by kind of content. Each share call returns
 * whether the channel handled the click.
 */
interface Channel {
    fun key(): String

    fun label(): String

    fun iconRes(): Int

    fun smallIconRes(): Int

    fun setIconRes(iv: ImageView, isGray: Boolean)

    fun isDisabled(): Boolean

    /** The icon's alpha while the channel is disabled. */
    fun disableAlpha(): Float

    fun isInstalled(context: Context): Boolean

    /** What the panel says when the channel's app is not installed. */
    fun notInstalledTip(context: Context): String

    fun canShare(context: Context, content: ShareContent): Boolean

    fun share(content: ShareContent, context: Context): Boolean

    fun sharePhoto(content: SharePhotoContent, context: Context): Boolean

    fun shareVideo(content: ShareVideoContent, context: Context): Boolean

    fun shareText(content: ShareTextContent, context: Context): Boolean

    fun shareLink(content: ShareLinkContent, context: Context): Boolean
}

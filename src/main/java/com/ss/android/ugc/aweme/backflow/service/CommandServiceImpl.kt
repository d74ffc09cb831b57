package com.ss.android.ugc.aweme.backflow.service

import X.ShareParams2
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

/**
 * Token (command) shares: the shared page goes out as a text the user pastes into another app,
 * which brings them back to the page (backflow).
 */
class CommandServiceImpl private constructor() {
    /**
     * Copies the page's token text (its template or title, and the newer link when there is one) to
     * the clipboard and opens the platform's app (weixin, qq) when it is installed. Returns the text.
     */
    fun shareToken(context: Context, params: ShareParams2): String {
        val link = params.webUrlV2?.takeIf { it.isNotEmpty() } ?: params.webUrl.orEmpty()
        val lead = params.shareTemplate?.takeIf { it.isNotEmpty() } ?: params.title.orEmpty()
        val token = listOf(lead, link).filter { it.isNotEmpty() }.joinToString(" ")
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(ClipData.newPlainText("share_token", token))
        PLATFORM_PACKAGES[params.platform]?.let { pkg ->
            context.packageManager.getLaunchIntentForPackage(pkg)?.let {
                context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        return token
    }

    companion object {
        private val PLATFORM_PACKAGES = mapOf("weixin" to "com.tencent.mm", "qq" to "com.tencent.mobileqq")
        private val INSTANCE = CommandServiceImpl()

        @JvmStatic
        fun getInstance(): CommandServiceImpl = INSTANCE
    }
}

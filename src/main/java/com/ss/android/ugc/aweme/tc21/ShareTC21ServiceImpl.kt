package com.ss.android.ugc.aweme.tc21

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

/**
 * Shares a campaign (activity) page that asked for it: its title, description and link go to the
 * system's share sheet as text. The callback hears (true, "") once the sheet is up, or
 * (false, reason) when there is nothing to share or no app takes it.
 */
class ShareTC21ServiceImpl private constructor() {
    fun shareActivity(activity: Activity, params: Map<String, Any>, callback: (Boolean, String) -> Unit) {
        val text = listOf("title", "desc", "url").mapNotNull { (params[it] as? String)?.takeIf(String::isNotBlank) }
        if (text.isEmpty()) {
            callback(false, "nothing to share")
            return
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.joinToString("\n"))
        (params["title"] as? String)?.let { send.putExtra(Intent.EXTRA_SUBJECT, it) }
        try {
            activity.startActivity(Intent.createChooser(send, null))
            callback(true, "")
        } catch (e: ActivityNotFoundException) {
            callback(false, e.message ?: "no app can share")
        }
    }

    companion object {
        private val INSTANCE = ShareTC21ServiceImpl()

        @JvmStatic
        fun getInstance(): ShareTC21ServiceImpl = INSTANCE
    }
}

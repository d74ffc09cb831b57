/*
 * Turns a card URL into a Uri to load, always adding ignore_wait_reused_request=1. When the URL
 * carries enable_font_scale=1 and a host service is registered, it also adds the host's font
 * scale; globalProps travels with the model but is not used here.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.annieXCard

import android.net.Uri

import com.bytedance.caijing.sdk.infra.base.api.env.CJHostService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager

class CJAnnieWebCardModel(val url: String) {

    var globalProps: Map<String, Any>? = null

    fun buildUri(): Uri? {

        val originalUri = Uri.parse(url)

        val builder = originalUri.buildUpon() ?: return null

        builder.appendQueryParameter("ignore_wait_reused_request", "1")

        if ("1" == originalUri.getQueryParameter("enable_font_scale")) {
            val hostService = CJServiceManager.getService(CJHostService::class.java)
            if (hostService != null) {
                // The scale is written as its Float text, so a scale of 1.15 becomes
                // font_scale=1.15.
                builder.appendQueryParameter("font_scale", hostService.getFontScale().toString())
            }
        }

        return builder.build()
    }
}

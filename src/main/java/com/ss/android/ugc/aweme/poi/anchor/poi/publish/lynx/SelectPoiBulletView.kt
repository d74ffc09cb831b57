/*
 * Wraps a BulletContainerView that shows one page from a schema URI. setup must come before
 * loadPage. It stores the schema, tag and Lynx flag, fetches the context for that schema, and
 * replaces the context's global props with a merged map. loadPage loads at most once. For non-Lynx
 * schemas it first appends enter_from and, when present, creation_id as query parameters.
 */
package com.ss.android.ugc.aweme.poi.anchor.poi.publish.lynx

import android.content.Context
import android.net.Uri
import app.model.UriParamsBuilder
import app.model.ViewUtils
import com.bytedance.ies.bullet.core.ABaseS125S0100000_15
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.BulletContextManager
import com.bytedance.ies.bullet.ui.common.BulletContainerView
import com.ss.android.ugc.lifeservices.R
import java.util.HashMap

class SelectPoiBulletView(context: Context) : BulletContainerView(context) {
    @JvmField
    var mSchema: String = ""
    @JvmField
    var mTag: String = ""
    @JvmField
    var mBulletContext: BulletContext? = null
    @JvmField
    var mIsLynx = false
    @JvmField
    @Volatile
    var mLoadSuccess: Boolean = false
    /**
     * Set before loading starts and never reset, so later loadPage calls on this view do nothing,
     * even if the first load fails.
     */
    @JvmField
    var mHasLoaded = false
    @JvmField
    var mGlobalProps: HashMap<String, Any>? = null

    fun getPageTag() = mTag

    fun setup(
        tag: String,
        schema: String,
        globalProps: HashMap<String, Any>?,
        isLynx: Boolean
    ) {
        mIsLynx = isLynx
        mSchema = schema
        mTag = tag
        mGlobalProps = globalProps
        val bulletContext = BulletContextManager.getInstance().getOrCreateContext(
            "default_bid",
            Uri.parse(schema),
            null
        )
        val bundle = bulletContext.containerContext
        // Later puts override earlier ones: first the context's existing props, then the caller's,
        // then the open time. If both maps hold key "a", the caller's value is kept.
        val maps = linkedMapOf<String, Any>()
        if (bulletContext.containerContext.globalProps != null) {
            maps.putAll(bulletContext.containerContext.globalProps!!)
        }
        if (globalProps != null) {
            maps.putAll(globalProps)
        }
        if (isLynx) {
            // Epoch milliseconds taken when setup runs, not when the page loads.
            maps["poi_lynx_open_time"] = System.currentTimeMillis()
        }
        bundle.globalProps = maps
        mBulletContext = bulletContext
        setBackgroundColor(ViewUtils.getColor(R.color.BGPrimary, context))
    }

    fun loadPage() {
        if (mHasLoaded) return
        mHasLoaded = true
        val uri = if (mIsLynx) {
            Uri.parse(mSchema)
        } else {
            val uri = Uri.parse(mSchema)
            val constParams = linkedMapOf<String, Any>().apply {
                put("enter_from", "poi_choose_page")
                val creationId = mGlobalProps?.let {
                    ViewUtils.getMapValue(it, "creation_id")
                }
                // creation_id is added only when the caller's global props hold it as a String.
                if (creationId is String && creationId != null) {
                    put("creation_id", creationId)
                }
            }
            UriParamsBuilder.appendParams(uri, constParams, true)
        }
        loadUri(uri, null, mBulletContext, null, ABaseS125S0100000_15(this, 1))
    }
}

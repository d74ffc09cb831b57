package com.bytedance.android.btm.api

import com.bytedance.android.btm.api.model.PageFinder
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Page tracking (BTM): a position is written "a<site>.b<page>.c<component>.d<element>". Pages are
 * registered with their "a.b" part (by instance, or by class for all its instances, as [BtmPage]'s
 * note asks); a report for a page takes a full position as it is, and completes a short one
 * ("c.d") with the page's part, or gives nothing when the page is not registered. A page's BCM
 * params go into each of its reports. A jump token names the position that a jump came from.
 */
object BtmSDK {

    private val pageInstances: MutableMap<Any, String> = Collections.synchronizedMap(WeakHashMap())
    private val pageClasses = ConcurrentHashMap<Class<*>, String>()
    private val bcmParams: MutableMap<Any, Map<String, Any?>> = Collections.synchronizedMap(WeakHashMap())
    private val jumpSources = ConcurrentHashMap<String, String>()

    @JvmStatic fun registerPageInstance(page: Any, btmPage: String) {
        pageInstances[page] = btmPage
    }

    @JvmStatic fun registerPageClass(pageClass: Class<*>, btmPage: String) {
        pageClasses[pageClass] = btmPage
    }

    /** The "a.b" part the finder's page was registered with, or null. */
    @JvmStatic fun getPageId(finder: PageFinder?): String? {
        val page = finder?.page ?: return null
        return pageInstances[page] ?: pageClasses[page.javaClass]
    }

    /** Sets (or, unless [override], adds to) the BCM params that the page's reports carry. */
    @JvmStatic fun setBcmPageParams(finder: PageFinder?, params: Map<String, Any?>?, override: Boolean) {
        val page = finder?.page ?: return
        val merged = LinkedHashMap<String, Any?>()
        if (!override) bcmParams[page]?.let { merged.putAll(it) }
        params?.let { merged.putAll(it) }
        bcmParams[page] = merged
    }

    /**
     * The params a report at [btm] on the finder's page carries: "btm" (the full position) and the
     * page's BCM params; empty when a short position meets an unregistered page.
     */
    @JvmStatic fun createReportParams(btm: String, finder: PageFinder?): MutableMap<String, Any?> {
        val full = fullPosition(btm, finder) ?: return LinkedHashMap()
        val result = LinkedHashMap<String, Any?>()
        finder?.page?.let { page -> bcmParams[page]?.let { result.putAll(it) } }
        result["btm"] = full
        return result
    }

    /** A token that names the position a jump leaves from; the next page reads it back. */
    @JvmStatic fun createJumpSourceBtmToken(btm: String, finder: PageFinder?, extra: Map<String, Any?>?): String? {
        val full = fullPosition(btm, finder) ?: return null
        val token = UUID.randomUUID().toString()
        jumpSources[token] = full
        return token
    }

    /** The position a jump token was made for, or null. */
    @JvmStatic fun getJumpSourceBtm(token: String?): String? = token?.let { jumpSources[it] }

    private fun fullPosition(btm: String, finder: PageFinder?): String? {
        val parts = btm.split('.')
        if (parts.size >= 4) return btm
        val page = getPageId(finder) ?: return null
        return "$page.$btm"
    }
}

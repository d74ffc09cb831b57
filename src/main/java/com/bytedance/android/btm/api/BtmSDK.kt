package com.bytedance.android.btm.api

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.model.ActivityResolver
import com.bytedance.android.btm.api.model.PageFinder
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Page tracking (BTM): a position is written "a<site>.b<page>.c<component>.d<element>". Pages are
 * registered with their "a.b" part (by instance, or by class for all its instances, as [BtmPage]'s
 * note asks; a view stands for its fragment, else its activity); a report for a page takes a full
 * position as it is, and completes a short one ("c.d") with the page's part, or gives nothing when
 * the page is not registered. A page's BCM params go into each of its reports. A jump token names
 * the position that a jump came from.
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
        val page = pageOf(finder) ?: return null
        return pageInstances[page] ?: pageClasses[page.javaClass]
    }

    /** Sets (or, unless [override], adds to) the BCM params that the page's reports carry. */
    @JvmStatic fun setBcmPageParams(finder: PageFinder?, params: Map<String, Any?>?, override: Boolean) {
        val page = pageOf(finder) ?: return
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
        pageOf(finder)?.let { page -> bcmParams[page]?.let { result.putAll(it) } }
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

    /** The finder's page; a view stands for the page it shows in: its fragment, else its activity. */
    private fun pageOf(finder: PageFinder?): Any? {
        val page = finder?.page as? View ?: return finder?.page
        runCatching { return FragmentManager.findFragment<Fragment>(page) }
        return ActivityResolver.findActivity(page.context) ?: page
    }

    private fun fullPosition(btm: String, finder: PageFinder?): String? {
        val parts = btm.split('.')
        if (parts.size >= 4) return btm
        val page = getPageId(finder) ?: return null
        return "$page.$btm"
    }
}

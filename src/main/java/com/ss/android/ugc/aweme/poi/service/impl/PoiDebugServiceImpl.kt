package com.ss.android.ugc.aweme.poi.service.impl

import X.DitoStateEvent
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.poi.service.IPoiDebugService
import java.lang.ref.WeakReference

/**
 * The debug switches as the debug tools stored them (Keva repo "poi_debug"); off until set. It
 * keeps the Dito page the debug layer shows (the last one created, until it closes), that page's
 * details and its request's stages, and shows them in a float over the page's window.
 */
class PoiDebugServiceImpl : IPoiDebugService {

    private val repo: Keva
        get() = Keva.getRepo("poi_debug")

    override fun isDitoDebugOpen(): Boolean = repo.getBoolean("dito_debug_open", false)

    override fun shouldShowLynxTag(): Boolean = repo.getBoolean("lynx_tag_enable", false)

    override fun isCheckMobEnable(): Boolean = mobCheckOverride ?: repo.getBoolean("check_mob_enable", false)

    override fun setCheckMobEnable(enable: Boolean, persist: Boolean) {
        if (persist) {
            repo.storeBoolean("check_mob_enable", enable)
            mobCheckOverride = null
        } else {
            mobCheckOverride = enable
        }
    }

    override fun updateDitoFragmentCreate(fragment: DitoFragment?) {
        fragment ?: return
        if (currentPage?.get() !== fragment) {
            requestStages.clear()
            pageMessage = emptyMap()
        }
        currentPage = WeakReference(fragment)
    }

    override fun updateDitoFragmentDestroy(fragment: DitoFragment?) {
        if (fragment != null && currentPage?.get() === fragment) {
            currentPage = null
            requestStages.clear()
            pageMessage = emptyMap()
        }
    }

    override fun showDitoDebugFloat(decorView: FrameLayout?) {
        decorView ?: return
        val float = decorView.findViewWithTag<TextView>(FLOAT_TAG) ?: TextView(decorView.context).also {
            it.tag = FLOAT_TAG
            decorView.addView(it, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
        }
        float.text = describe()
    }

    override fun hideDitoDebugFloat(fragment: DitoFragment?) {
        val root = fragment?.activity?.window?.decorView as? FrameLayout ?: return
        root.findViewWithTag<TextView>(FLOAT_TAG)?.let { root.removeView(it) }
    }

    override fun onDitoRequestProcess(event: DitoStateEvent) {
        requestStages.add(event.getState())
    }

    override fun updatePageMessage(message: Map<String, String>) {
        pageMessage = LinkedHashMap(message)
    }

    /** The shown page's details and its request's stages, as the float shows them. */
    fun describe(): String = buildString {
        pageMessage.forEach { (key, value) -> append(key).append(": ").append(value).append('\n') }
        if (requestStages.isNotEmpty()) append("stages: ").append(requestStages.joinToString(" > "))
    }

    companion object {
        private const val FLOAT_TAG = "dito_debug_float"

        /** The mob check as switched for this run only (not kept); null while the stored one holds. */
        @Volatile
        private var mobCheckOverride: Boolean? = null

        @Volatile
        private var currentPage: WeakReference<DitoFragment>? = null

        @Volatile
        var pageMessage: Map<String, String> = emptyMap()
            private set

        val requestStages: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    }
}

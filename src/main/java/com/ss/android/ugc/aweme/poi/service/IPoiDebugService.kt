package com.ss.android.ugc.aweme.poi.service

import android.widget.FrameLayout
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import X.DitoStateEvent

/** The local-life pages' debug switches (set from the app's debug tools) and the debug layer's page records. */
interface IPoiDebugService {

    /** The debug view that shows a page's FMP, when the debug tools make one (none by default). */
    val fmpDebugView: android.view.View?
        get() = null

    /** Whether the Dito pages show their debug layer. */
    fun isDitoDebugOpen(): Boolean

    /** Whether the Lynx cards are tagged with their template names. */
    fun shouldShowLynxTag(): Boolean

    /** Whether the mob (tracking) events are checked against their rules. */
    fun isCheckMobEnable(): Boolean

    /** Turns the mob check on or off; [persist] keeps the choice for later launches. */
    fun setCheckMobEnable(enable: Boolean, persist: Boolean)

    /** A Dito page's view was created: it becomes the page the debug layer shows. */
    fun updateDitoFragmentCreate(fragment: DitoFragment?)

    /** A Dito page closed: it is no longer shown. */
    fun updateDitoFragmentDestroy(fragment: DitoFragment?)

    /** Shows the debug float in [decorView] (the page's window). */
    fun showDitoDebugFloat(decorView: FrameLayout?)

    /** Hides the debug float of [fragment]'s page. */
    fun hideDitoDebugFloat(fragment: DitoFragment?)

    /** One stage of the current page's request. */
    fun onDitoRequestProcess(event: DitoStateEvent)

    /** The current page's details (schema, route params, classes, request and mob params). */
    fun updatePageMessage(message: Map<String, String>)
}

package com.ss.android.ugc.aweme.poi.service

/** The local-life pages' debug switches (set from the app's debug tools). */
interface IPoiDebugService {

    /** Whether the Dito pages show their debug layer. */
    fun isDitoDebugOpen(): Boolean
}

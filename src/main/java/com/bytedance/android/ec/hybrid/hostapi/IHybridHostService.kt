package com.bytedance.android.ec.hybrid.hostapi

/**
 * What the host app gives the EC hybrid framework: its experiment values, its Lynx services, and
 * whether bridge methods may run while the app is in the background.
 */
interface IHybridHostService {
    fun getHybridHostABService(): IHybridHostABService?

    fun getHybridLynxHostService(): IHybridLynxHostService?

    fun allowBackgroundRun(): Boolean
}

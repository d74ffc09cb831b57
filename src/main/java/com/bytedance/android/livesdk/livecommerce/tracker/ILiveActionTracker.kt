/*
 * Describes a tracker that is first set up with promotion params and a tracking model, then
 * records events, and is closed with trackEnd.
 */
package com.bytedance.android.livesdk.livecommerce.tracker

import btm.PromotionTracker
import com.bytedance.android.ec.common.api.jump.model.PromotionParams

interface ILiveActionTracker {

    fun initPromotionParams(params: PromotionParams): ILiveActionTracker

    fun initBtmModel(btmModel: PromotionTracker?): ILiveActionTracker


    val uuid: String

    /**
     * Returns an ILiveActionTracker, so calls can be chained. Callers that pass only the event
     * name get no extra params and use the live-commerce tracking model.
     */
    fun track(
        eventName: String,
        params: Map<String, Any?>? = null,
        useLiveCommerceBtmModel: Boolean = true,
        page: String? = null,
        methodName: String? = null,
        actionName: String? = null
    ): ILiveActionTracker

    val trackExtra: LiveActionTrackerExtra

    fun trackEnd(success: Boolean = false)
}

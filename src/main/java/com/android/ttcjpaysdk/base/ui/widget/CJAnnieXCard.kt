package com.android.ttcjpaysdk.base.ui.widget

import X.CJLogTracker

import android.content.Context
import android.widget.FrameLayout

import com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency.IContainerContext

import org.json.JSONObject

/**
 * A payment card shown in a page (such as a floating widget): its container's events go to the
 * payment log with the container's id and schema.
 */
open class CJAnnieXCard(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun reportEvent(containerContext: IContainerContext?, eventName: String) {
            CJLogTracker.logEvent(
                JSONObject(),
                eventName,
                JSONObject()
                    .put("container_id", containerContext?.containerId ?: "")
                    .put("schema", containerContext?.schema ?: "")
            )
        }
    }
}

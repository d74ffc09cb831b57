package com.bytedance.android.ec.hybrid.card.event

/**
 * A page listening to the event center: its scene, the container it lives in, when it subscribed,
 * and the delegate that hands events to its script.
 */
class ECSubscriber(
    val scene: String,
    val containerId: String,
    val timestamp: Long,
    val delegate: ECBridgeMethod.JsEventDelegate
)

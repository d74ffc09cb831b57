package com.bytedance.android.ec.hybrid.service

import X.GlobalProps
import com.bytedance.android.ec.hybrid.card.event.ECSubscriber
import common.ECEvent

/**
 * The EC event center: pages publish named events and subscribe to them, and card instances get
 * their global props.
 */
interface IECEventCenterService {
    fun postEvent(event: ECEvent)

    fun subscribe(subscriber: ECSubscriber, eventName: String, clearExistEvent: Boolean)

    fun unregister(filter: (ECSubscriber) -> Boolean)

    fun registerSubscriber(subscriber: ECSubscriber, instanceId: String, handleHistoryEvent: Boolean)

    fun updateGlobalProps(props: GlobalProps, instanceId: String, updateTimeStamp: Long, uniqueId: String)
}

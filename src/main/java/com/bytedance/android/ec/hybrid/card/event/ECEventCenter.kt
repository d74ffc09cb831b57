/*
 * Forwards global-props updates and subscriber registrations for a card instance to the
 * IECEventCenterService held by serviceLazy. Each props update is stamped with the current time
 * and a random UUID before it is passed on.
 */
package com.bytedance.android.ec.hybrid.card.event

import X.EventCenterPlaceholderInit
import X.EventCenterServiceInit
import X.GlobalProps
import com.bytedance.android.ec.hybrid.service.IECEventCenterService
import java.util.UUID

public object ECEventCenter {
    private val serviceLazy by lazy(EventCenterServiceInit())
    private val eventCenterLazy by lazy(EventCenterPlaceholderInit())

    public fun getService(): IECEventCenterService {
        // The lazily built value is cast on each call, so an initializer returning another type
        // fails here with a ClassCastException.
        return serviceLazy as IECEventCenterService
    }

    /**
     * 更新实例的props信息
     */
    public fun updateGlobalProps(props: GlobalProps, instanceId: String) {
        val updateTimeStamp = System.currentTimeMillis()
        // A fresh UUID per call keeps two updates apart even when they carry the same props and
        // the same millisecond.
        val uniqueId = UUID.randomUUID().toString()
        getService().updateGlobalProps(props, instanceId, updateTimeStamp, uniqueId)
    }

    /**
     * 注册实例监听
     */
    public fun registerSubscriber(
        subscriber: ECSubscriber,
        instanceId: String,
        handleHistoryEvent: Boolean = false
    ) {
        getService().registerSubscriber(subscriber, instanceId, handleHistoryEvent)
    }
}

package com.bytedance.android.ec.hybrid.service

import X.GlobalProps
import com.bytedance.android.ec.hybrid.card.event.ECSubscriber
import common.ECEvent

/**
 * The event center in memory. An event reaches the subscribers of its name in the scene that
 * posted it, or in every scene when it is global. A sticky event is also kept, the last one of
 * each name, and handed to pages that subscribe later unless they ask to clear it. Global props
 * go to the subscribers registered for that card instance; the last props of an instance reach a
 * later subscriber that asks for the history.
 */
class ECEventCenterService : IECEventCenterService {
    private val lock = Any()
    private val subscriptions = ArrayList<Pair<String, ECSubscriber>>()
    private val stickyEvents = LinkedHashMap<String, ECEvent>()
    private val instanceSubscribers = LinkedHashMap<String, MutableList<ECSubscriber>>()
    private val lastProps = HashMap<String, Map<String, Any?>>()

    override fun postEvent(event: ECEvent) {
        val receivers = synchronized(lock) {
            if (event.isSticky) {
                stickyEvents[event.eventName] = event
            }
            subscriptions.filter { it.first == event.eventName && reaches(event, it.second) }.map { it.second }
        }
        receivers.forEach { deliver(event, it) }
    }

    override fun subscribe(subscriber: ECSubscriber, eventName: String, clearExistEvent: Boolean) {
        val sticky = synchronized(lock) {
            if (subscriptions.none { it.first == eventName && it.second === subscriber }) {
                subscriptions.add(eventName to subscriber)
            }
            if (clearExistEvent) {
                stickyEvents.remove(eventName)
                null
            } else {
                stickyEvents[eventName]?.takeIf { reaches(it, subscriber) }
            }
        }
        sticky?.let { deliver(it, subscriber) }
    }

    override fun unregister(filter: (ECSubscriber) -> Boolean) {
        synchronized(lock) {
            subscriptions.removeAll { filter(it.second) }
            instanceSubscribers.values.forEach { list -> list.removeAll { filter(it) } }
        }
    }

    override fun registerSubscriber(subscriber: ECSubscriber, instanceId: String, handleHistoryEvent: Boolean) {
        val history = synchronized(lock) {
            instanceSubscribers.getOrPut(instanceId) { ArrayList() }.add(subscriber)
            if (handleHistoryEvent) lastProps[instanceId] else null
        }
        history?.let { subscriber.delegate.sendJsEvent(GLOBAL_PROPS_EVENT, it) }
    }

    override fun updateGlobalProps(props: GlobalProps, instanceId: String, updateTimeStamp: Long, uniqueId: String) {
        val data = mapOf("globalProps" to props, "timestamp" to updateTimeStamp, "uniqueId" to uniqueId)
        val receivers = synchronized(lock) {
            lastProps[instanceId] = data
            instanceSubscribers[instanceId]?.toList().orEmpty()
        }
        receivers.forEach { it.delegate.sendJsEvent(GLOBAL_PROPS_EVENT, data) }
    }

    private fun reaches(event: ECEvent, subscriber: ECSubscriber) = event.isGlobal || event.scene == subscriber.scene

    private fun deliver(event: ECEvent, subscriber: ECSubscriber) {
        subscriber.delegate.sendJsEvent(
            event.eventName,
            mapOf(
                "eventName" to event.eventName,
                "timestamp" to event.timestamp,
                "scene" to event.scene,
                "params" to event.params
            )
        )
    }

    companion object {
        const val GLOBAL_PROPS_EVENT = "ec.updateGlobalProps"
    }
}

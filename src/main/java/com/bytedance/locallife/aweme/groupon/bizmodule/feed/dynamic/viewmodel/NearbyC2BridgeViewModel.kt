/*
 * A page-scoped ViewModel that connects JS bridge events to eleven subscribers and exposes
 * LiveData channels for load state, feed, cards, tabs, search, banners, filters, page, errors and
 * refresh. Registration happens in onNearbyPageTypeChanged. There, each subscriber is wrapped with
 * the current page type, registered with EventCenter and recorded under the "nearby" key in the
 * shared registry. onCleared undoes both registrations and then disposes the Rx subscriptions.
 * toMap turns a JSON payload into a map and never throws.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed.dynamic.viewmodel

import X.NearbyC2Api
import X.NearbyC2Event
import X.NearbyC2JsEventSubscriber
import X.NearbyC2State
import X.NearbyC2Subscriber
import X.NearbyC2SubscriberM
import X.NearbyC2SubscriberP
import X.NearbyC2SubscriberQ
import X.NearbyC2SubscriberS
import X.NearbyC2SubscriberU
import X.NearbyC2SubscriberW
import X.NearbyC2SubscriberY
import X.NearbyC2Subscriber80
import X.NearbyC2Subscriber82
import X.NearbyC2Subscriber84
import X.NearbyC2Subscriber85
import X.NearbyC2SubscriberRegistry

import androidx.lifecycle.MutableLiveData

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.ies.xbridge.event.EventCenter
import com.google.gson.Gson
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.basic.utils.NearbyPageTypeViewModel
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

import io.reactivex.disposables.CompositeDisposable

import java.lang.reflect.Type

class NearbyC2BridgeViewModel : NearbyPageTypeViewModel() {

    /**
     * Built once per ViewModel against the API_URL_PREFIX_SI base.
     */
    val api: NearbyC2Api = RetrofitFactory.factoryFor(false)
        .createBuilder(CommonConstants.API_URL_PREFIX_SI).build()
        .create(NearbyC2Api::class.java)

    /**
     * Disposed in onCleared; under RxJava, anything added after that is disposed at once.
     */
    val disposables = CompositeDisposable()

    /**
     * Each subscriber gets this ViewModel. Both loops below walk this list in this order.
     */
    val subscribers: List<NearbyC2Subscriber> = listOf(
        NearbyC2SubscriberP(this),
        NearbyC2SubscriberQ(this),
        NearbyC2Subscriber85(this),
        NearbyC2Subscriber82(this),
        NearbyC2SubscriberY(this),
        NearbyC2Subscriber80(this),
        NearbyC2SubscriberU(this),
        NearbyC2SubscriberW(this),
        NearbyC2SubscriberM(this),
        NearbyC2SubscriberS(this),
        NearbyC2Subscriber84(this)
    )

    val loadState: MutableLiveData<NearbyC2State> = MutableLiveData()
    val feedLiveData: MutableLiveData<NearbyC2Event> = MutableLiveData()
    val cardLiveData: MutableLiveData<NearbyC2Event> = MutableLiveData()
    val tabLiveData: MutableLiveData<NearbyC2Event> = MutableLiveData()
    val searchLiveData: MutableLiveData<NearbyC2Event> = MutableLiveData()
    val bannerLiveData: MutableLiveData<NearbyC2Event> = MutableLiveData()
    val filterLiveData: MutableLiveData<NearbyC2Event> = MutableLiveData()
    val pageLiveData: MutableLiveData<NearbyC2Event> = MutableLiveData()
    val errorLiveData: MutableLiveData<NearbyC2Event> = MutableLiveData()
    val refreshLiveData: MutableLiveData<NearbyC2Event> = MutableLiveData()

    init {
        // Created but never stored.
        MutableLiveData<NearbyC2Event>()
        MutableLiveData<NearbyC2Event>()
    }

    /**
     * Builds each wrapper with the current page type, the same type used by the most recent
     * registration.
     */
    override fun onCleared() {
        super.onCleared()
        subscribers.forEach {
            EventCenter.unregisterJsEventSubscriber(
                it.getJsEventName(),
                NearbyC2JsEventSubscriber(it, getNearbyPageType())
            )
            val bizKeys = listOf("nearby")
            val eventName = it.getJsEventName()
            // Drop the listeners for this event and forget the biz key once nothing is left under it
            for (bizKey in bizKeys) {
                val listenerMap = NearbyC2SubscriberRegistry.listenerMap
                listenerMap[bizKey]?.remove(eventName)
                val listeners = listenerMap[bizKey]
                // Example: if "nearby" held only this event, removing it leaves an empty map, so
                // "nearby" is dropped. Later subscribers then find null and skip the removal.
                if (listeners == null || listeners.isEmpty()) {
                    listenerMap.remove(bizKey)
                }
            }
        }
        // Runs only after every subscriber has been unregistered.
        disposables.dispose()
    }

    /**
     * Null input, invalid JSON, or the JSON literal null all give an empty map. In the last case
     * fromJson returns null and the !! throws, which the catch turns into an empty map. Gson reads
     * untyped numbers as Double, so {"n":1} gives n to 1.0.
     */
    fun toMap(json: String?): Map<String, Any> {
        if (json == null) return HashMap()
        return try {
            val map: HashMap<String, Any> = Gson().fromJson<HashMap<String, Any>>(json, HashMap::class.java as Type)!!
            map
        } catch (e: Exception) {
            HashMap()
        }
    }

    override fun onNearbyPageTypeChanged(type: NearbyPageType) {
        // Read before the setter, so the unregister below can use the old type.
        val lastType = getNearbyPageType()
        setNearbyPageType(type)
        // Each call replaces the earlier registration, and the registry list keeps one entry per
        // subscriber.
        subscribers.forEach {
            // Removes the wrapper that was registered under lastType, then registers one under the
            // new type.
            EventCenter.unregisterJsEventSubscriber(
                it.getJsEventName(),
                NearbyC2JsEventSubscriber(it, lastType)
            )
            EventCenter.registerJsEventSubscriber(
                it.getJsEventName(),
                NearbyC2JsEventSubscriber(it, getNearbyPageType())
            )
            val bizKeys = listOf("nearby")
            val eventName = it.getJsEventName()
            // Add this subscriber under each biz key, creating the nested map or list when missing
            for (bizKey in bizKeys) {
                // First call: creates "nearby" mapped to {event: [subscriber]}. On later calls
                // both levels already exist, and the membership check stops a second copy from
                // being added.
                val listeners = NearbyC2SubscriberRegistry.listenerMap
                    .getOrPut(bizKey) { mutableMapOf() }
                    .getOrPut(eventName) { mutableListOf() }
                if (it !in listeners) listeners.add(it)
            }
        }
    }
}

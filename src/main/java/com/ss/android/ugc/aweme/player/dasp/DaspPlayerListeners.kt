/*
 * Process-wide holder of player listener lists, exposed as JVM fields so Java code can reach them
 * directly. Only network demand changes have a dispatcher here. It logs the change and calls each
 * listener from networkDemandListeners, walking them through ViewUtils2.copyIterator rather than
 * the list itself.
 */
package com.ss.android.ugc.aweme.player.dasp

import X.AppVideoLogHolder
import X.NetworkDemandType
import X.ViewUtils2

object DaspPlayerListeners {
    interface PlayerDemandListener {
        fun onNetworkDemandChanged(type: NetworkDemandType, demand: Int)
    }

    /**
     * notifyNetworkDemandChange does not notify this list; it notifies only
     * networkDemandListeners.
     */
    @JvmField
    val demandListeners = ArrayList<PlayerDemandListener>()

    @JvmField
    val networkDemandListeners = ArrayList<PlayerDemandListener>()

    interface PlayerImmersiveWatchListener {
        fun onImmersiveWatch()
    }

    @JvmField
    val immersiveWatchListeners = ArrayList<PlayerImmersiveWatchListener>()

    interface PlayerDpfControlListener {
        fun onDpfControl(config : String)
    }

    @JvmField
    val dpfControlListeners = ArrayList<PlayerDpfControlListener>()

    @JvmStatic
    fun notifyNetworkDemandChange(type: NetworkDemandType, demand: Int) {
        AppVideoLogHolder.info("DaspPlayerListeners" , "network demand change :type = $type,demand = $demand")
        for (demandListener in ViewUtils2.copyIterator(networkDemandListeners)) {
            demandListener.onNetworkDemandChanged(type, demand)
        }
    }
}

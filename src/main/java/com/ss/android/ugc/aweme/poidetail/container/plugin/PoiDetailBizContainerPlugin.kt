/*
 * Base plugin for the POI detail container that gives subclasses the page's PoiBundle and a hook
 * for successful data loads. When child plugins are registered, it attaches observers to the POI
 * view model's data and refresh states and to the data center's change events. Only successful
 * data states are passed on, through onDataState, which subclasses override.
 */
package com.ss.android.ugc.aweme.poidetail.container.plugin

import shared.DataChangeEvent
import shared.DataState

import androidx.lifecycle.Observer

import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin
import com.ss.android.ugc.aweme.poi.model.PoiBundle

open class PoiDetailBizContainerPlugin : AbsDitoLifeCyclePlugin() {
    val poiBundle: PoiBundle?
        get() {
             var result : PoiBundle? = null
             val value = requireViewModel().paramsMap["poi_bundle"]
             if (value is PoiBundle) {
                 result = value;
             }
            return result
        }

    public override fun registerChildPlugins() {
        super.registerChildPlugins()
        // observeForever is not bound to a lifecycle, so this observer receives every state the
        // LiveData emits from this call onward.
        poiViewModel.dataStates.observeForever(object : Observer<DataState> {
            public override fun onChanged(value: DataState) {
                if (value.isSuccess()) {
                    this@PoiDetailBizContainerPlugin.onDataState(value)
                }
            }
        })
        poiViewModel.refreshStates.observeForever(object : Observer<DataState> {
            public override fun onChanged(value: DataState) {
                if (value.isSuccess()) {
                    // successful refreshes need no handling here
                }
            }
        })
        requireViewModel().dataCenter.dataChangeEvents.observeForever(object : Observer<DataChangeEvent> {
            public override fun onChanged(value: DataChangeEvent) {
                if (value.key == "DATA_REFRESH") {
                    // data change events need no handling here
                } else {
                    if (value.key == "DATA_UPDATE") {
                         return
                    } else {
                        if (value.key == "REQUEST_COMPLETE") {
                             return
                        }
                        return
                    }
                }
            }
        })
    }

    /**
     * Does nothing by default; subclasses override it and receive each data state whose
     * isSuccess() is true.
     */
    open fun onDataState(dataState: DataState) {
    }
}

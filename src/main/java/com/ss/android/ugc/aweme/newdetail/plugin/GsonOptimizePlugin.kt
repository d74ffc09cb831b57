/*
 * When the page state becomes ready, builds a Gson with custom Int and Boolean deserializers and
 * stores it on the view model as ditoGson. It then starts one background warm-up for each given
 * class.
 */
package com.ss.android.ugc.aweme.newdetail.plugin

import common.ClassWarmupEmitter
import common.DitoPageState
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 *  页面就绪时创建 Gson，并在 io 线程预热给定的类
 */
internal class GsonOptimizePlugin(private val classes: List<Class<*>>) :
    AbsDitoLifeCyclePlugin() {
    override fun getName() = "gson_optimize_plugin"

    override fun onStateReady(state: DitoPageState) {
        requireViewModel().ditoGson =
            GsonBuilder().also {
                it.registerTypeAdapter(Int::class.java, IntegerDeserializer())
                it.registerTypeAdapter(Boolean::class.java, BooleanDeserializer())
            }.create()
        // Each class gets its own Observable subscribed on the io scheduler, so this method
        // returns without waiting for any warm-up to finish.
        classes.forEach { clz ->
            Observable.create<Class<*>>(ClassWarmupEmitter(this, clz)).subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

}

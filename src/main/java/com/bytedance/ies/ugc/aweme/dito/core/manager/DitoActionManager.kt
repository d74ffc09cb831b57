/*
 * Routes a page's action events to interceptors, listeners, type-keyed handlers and providers. The
 * constructor seeds the interceptor list and the type-to-handlers map from DitoActionRegistry, and
 * the register, subscribe and provider methods add to these shared collections afterwards.
 * dispatchAction stops at the first enabled interceptor that intercepts. Otherwise it tells every
 * listener, runs every handler mapped to the event's action type, then runs the handler of the
 * first provider that has one for that type, and ends with onActionBegin on each listener. Each
 * handler run is wrapped in onHandlerBegin and onHandlerEnd calls.
 */
package com.bytedance.ies.ugc.aweme.dito.core.manager

import X.DitoActionEvent
import X.DitoActionHandlerProvider
import X.DitoActionRegistry
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionInterceptor
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionListener
import com.ss.android.ugc.aweme.dito.performance.DitoActionTimingCollector
import com.ss.android.ugc.aweme.newdetail.PoiDetailActionProvider

class DitoActionManager(
    val viewModel: DitoViewModel,
    val providerList: MutableList<DitoActionHandlerProvider> = mutableListOf(),
    val actionHandlerMap: MutableMap<String, MutableList<IDitoActionHandler>> = mutableMapOf(),
    val dealActionListeners: MutableList<IDitoActionListener> = mutableListOf(),
    var ditoActionInterceptors: MutableList<IDitoActionInterceptor>? = null
) {


    init {
        //拦截器注册
        val interceptors = DitoActionRegistry.registry.value.interceptors
        // The constructor's list is replaced only when the registry has interceptors; the entries
        // are copied into a new list, so later changes here do not touch the registry's list.
        if (!interceptors.isNullOrEmpty()) {
            ditoActionInterceptors = mutableListOf<IDitoActionInterceptor>().apply {
                addAll(interceptors)
            }
        }

        val handlerSpis = DitoActionRegistry.registry.value.handlerSpis
        handlerSpis.forEach { entry ->
            entry.value.takeUnless { handlerSpis.isEmpty() }?.let { list ->
                val actionKey = entry.key
                // A map passed to the constructor may already hold this key; its list is extended
                // rather than replaced.
                actionHandlerMap[actionKey]?.let {
                    it.addAll(list)
                } ?: kotlin.run {
                    val handlerList = mutableListOf<IDitoActionHandler>()
                    handlerList.addAll(list)
                    actionHandlerMap[actionKey] = handlerList
                }
            }
        }
    }


    /**
     * The provider joins the same list as addProviders, so dispatchAction consults it in the order
     * it was added.
     */
    fun addProvider(provider: PoiDetailActionProvider) {
        providerList.add(provider)
    }

    fun addProviders(providers: List<DitoActionHandlerProvider>) {
        providerList.addAll(providers)
    }

    /** Adds [provider]'s action handlers to the page's (as [addProviders]). */
    fun register(provider: DitoActionHandlerProvider) {
        providerList.add(provider)
    }

    /**
     * 添加事件分发监听者 , 主动移除
     */
    fun addDealActionListener(listener: IDitoActionListener) {
        dealActionListeners.add(listener)
    }

    fun addActionListener(listener: IDitoActionListener) {
        addDealActionListener(listener)
    }

    /** The page context's action providers. */
    fun setActions(providers: List<DitoActionHandlerProvider>) {
        addProviders(providers)
    }

    fun removeActionListener(collector: DitoActionTimingCollector) {
        dealActionListeners.remove(collector)
    }

    /** Adds [handler] to the handlers of [actionType] (an embedded Lynx card subscribing to it). */
    fun subscribe(actionType: String, handler: IDitoActionHandler) {
        // getOrPut creates the list on the first subscribe for a type; adding the same handler
        // twice makes it run twice.
        actionHandlerMap.getOrPut(actionType) { mutableListOf() }.add(handler)
    }

    fun unsubscribe(actionType: String, handler: IDitoActionHandler) {
        actionHandlerMap[actionType]?.remove(handler)
    }

    /** Dispatches [event] (as [dispatchAction]). */
    fun dispatch(event: DitoActionEvent) {
        dispatchAction(event)
    }

    fun dispatchAction(event: DitoActionEvent) {
        // A null interceptor list never blocks; when one interceptor does intercept, no listener
        // is told about the event at all.
        if (ditoActionInterceptors?.firstOrNull { it.isEnabled() && it.shouldIntercept() } != null) {
            return
        }
        dealActionListeners.forEach { listener ->
            listener.onActionDispatch(viewModel, event)
        }
        val handlerList = actionHandlerMap.get(event.action.type)
        // Every mapped handler runs, in the order it was registered.
        handlerList?.forEach { handler ->
            dealActionListeners.forEach { listener ->
                listener.onHandlerBegin(viewModel, event, handler)
            }
            handler.handleAction(viewModel, event)
            dealActionListeners.forEach { listener ->
                listener.onHandlerEnd(viewModel, event, handler)
            }
        }
        for (provider in providerList) {
            if (provider.getHandlers().containsKey(event.action.type)) {
                // A key mapped to null makes continue move on to the next provider; break is
                // reached only after a handler ran. Example: with providers A (no "click"), B and
                // C (both with "click"), only B's handler runs.
                provider.getHandlers()[event.action.type]?.let { handler ->
                    dealActionListeners.forEach { listener ->
                        listener.onHandlerBegin(viewModel, event, handler)
                    }
                    handler.handleAction(viewModel, event)
                    dealActionListeners.forEach { listener ->
                        listener.onHandlerEnd(viewModel, event, handler)
                    }
                } ?: continue
                break
            }
        }
        // onActionBegin is called last, after all handlers have run.
        dealActionListeners.forEach { listener ->
            listener.onActionBegin(viewModel, event)
        }
    }

    fun unregisterHandler(type: String, handler: IDitoActionHandler) {
        actionHandlerMap.get(type)?.remove(handler)
    }

    /** Takes [handler] off the actions of [type] (as [unregisterHandler]). */
    fun unregisterAction(type: String, handler: IDitoActionHandler) = unregisterHandler(type, handler)

    /** Registers [handler] for the actions of [type] (as [registerHandler]). */
    fun registerAction(type: String, handler: IDitoActionHandler) = registerHandler(type, handler)

    fun registerHandler(type: String, handler: IDitoActionHandler) {
        // add on a list returns true, so the run block executes only when no list exists for the
        // type yet.
        actionHandlerMap.get(type)?.add(handler) ?: kotlin.run {
            val list = mutableListOf<IDitoActionHandler>(handler)
            actionHandlerMap[type] = list
        }
    }

}

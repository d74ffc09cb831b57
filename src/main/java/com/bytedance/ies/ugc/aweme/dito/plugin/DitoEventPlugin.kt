/*
 * Turns component visibility events and page-level events from the components event manager into
 * action runs on the view model. Component events carry a ComponentEvent2 whose component supplies
 * its own action lists and event params, plus an optional component_mob_map that is passed as
 * relationships. Page events look up a named DitoEvent in pageInfo and run its actions. Handlers
 * keep no state between calls, apart from one PageEventAction built at registration and reused for
 * every fmp signal.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.ComponentEvent2
import X.ComponentShowAction
import X.DitoEvent
import X.DitoStateEvent
import X.PageEventAction
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin

class DitoEventPlugin : AbsDitoPlugin() {
    @JvmField
    var eventEnabled = false
    override fun getName(): String = "DitoEventPlugin"

    override fun registerChildPlugins() {
        super.registerChildPlugins()

        // Data-show takes its actions from the component's ditoNode and hands each one to
        // ComponentShowAction. An event with no component is ignored.
        getComponentsEventManager().getComponentDataShow().observeForever(object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                (t as ComponentEvent2).component?.let { component ->
                    requireViewModel().executeComponentEvent(
                            component.ditoNode?.getActions("component_data_show"),
                            eventParams = component.ditoContext.eventParams,
                            actionLambda = ComponentShowAction(this@DitoEventPlugin)
                    )
                }
            }
        })
        // Will-appear runs two action lists in order, dito_component_will_show and then show, with
        // the same relationships, params and model.
        getComponentsEventManager().getComponentWillAppear().observeForever(object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                (t as ComponentEvent2).let { event ->
                    val component = event.component
                    if(component != null) {
                        // Falls back to an empty map when the extra is missing or not a Map, so
                        // both runs still receive relationships.
                        val componentMapData = event.extraData["component_mob_map"] as? Map<String, Any?> ?: mutableMapOf()
                        requireViewModel().executeComponentEvent(component.getActions("dito_component_will_show"),
                                componentRelationships = componentMapData,
                                eventParams = component.ditoContext.eventParams,
                                model = component)

                        requireViewModel().executeComponentEvent(component.getActions("show"),
                                componentRelationships = componentMapData,
                                eventParams = component.ditoContext.eventParams,
                                model = component)
                    }
                }
            }
        })
        // Did-appear works like will-appear, using the completed-show action lists instead.
        getComponentsEventManager().getComponentDidAppear().observeForever(object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                (t as ComponentEvent2).let { event ->
                    val component = event.component
                    if (component != null) {
                        val componentMapData = event.extraData.get("component_mob_map") as? Map<String, Any?> ?: mutableMapOf()

                        requireViewModel().executeComponentEvent(component.getActions("dito_component_did_completed_show"),
                                componentRelationships = componentMapData,
                                eventParams = component.ditoContext.eventParams,
                                model = component)
                        requireViewModel().executeComponentEvent(component.getActions("completeShow"),
                                componentRelationships = componentMapData,
                                eventParams = component.ditoContext.eventParams,
                                model = component)
                    }
                }
            }
        })

        getComponentsEventManager().getPullDownLocate().observeForever(object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // Looks up the page's locate_dispatch event. Every element is cast to DitoEvent
                // before its name is compared. When pageInfo, its events or a match is missing,
                // null actions are handed to executeComponentEvent.
                var events = requireViewModel().pageInfo?.getEvents()?.find { (it as DitoEvent).name == "locate_dispatch" } as? DitoEvent

                requireViewModel().executeComponentEvent(events?.getActions())
            }
        })
        getComponentsEventManager().getPageClose().observeForever(object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // Same lookup as above, for dito_quit_page, when the page closes.
                var events = requireViewModel().pageInfo?.getEvents()?.find { (it as DitoEvent).name == "dito_quit_page" } as? DitoEvent

                requireViewModel().executeComponentEvent(events?.getActions())
            }
        })
        getComponentsEventManager().getDataStateEvent().observeForever(object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val event = t as DitoStateEvent
                // Only REQUEST_READY_REFRESH triggers the dito_did_end_request actions; other
                // states are ignored.
                if(event.getState() == "REQUEST_READY_REFRESH") {
                    var events = requireViewModel().pageInfo?.getEvents()?.find { (it as DitoEvent).name == "dito_did_end_request" } as? DitoEvent
                    requireViewModel().executeComponentEvent(events?.getActions())
                }
            }
        })

        // Built once, so every fmp signal reuses the same action object bound to this plugin.
        val pageEventAction = PageEventAction(this@DitoEventPlugin)

        getComponentsEventManager().getFmpEvent().observeForever(object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                pageEventAction.invoke()
            }
        })
    }
}

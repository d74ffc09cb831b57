/*
 * Maps action names to handlers that work on the owning DitoViewModel. The handlers re-dispatch
 * another node's actions, request a page, clear, remove or rebuild nodes, close the activity,
 * route to a URL, send a tracking event or delegate locating. Each handler reads its inputs from
 * the action's params or ditoParams maps and from the event's extras. Tree edits go through the
 * view model's treeMap, containerModelMap and dataManager, and end with dispatchContainerData so
 * the container gets the changed list. The provider's only state of its own is trackedEvents,
 * which records, per view tag, the tracking events already sent. A handler returns false when
 * required input is missing or nothing was done, but refresh always returns true and reports its
 * outcome through the event callback.
 */
package com.bytedance.ies.ugc.aweme.dito.provider

import X.ContainerItem
import X.DitoActionEvent
import X.DitoActionHandlerProvider
import X.DitoActionResult
import X.DitoActionResultFactory
import X.DitoCallbackResult
import X.DitoGsonHolder
import X.DitoQueryParams
import X.DitoRequestParams
import X.isNotNullOrEmpty
import X.removeNode
import X.toStringMap
import android.util.Log
import com.bytedance.commerce.base.util.SchemaUtil
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.bytedance.ies.ugc.aweme.dito.provider.handler.DitoLocateActionHandler
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.router.SmartRouter
import com.google.gson.JsonNull
import com.google.gson.annotations.SerializedName
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Every handler below works on this constructor viewModel and ignores the model argument passed to
 * handleAction.
 */
class DitoActionProvider(val viewModel: DitoViewModel) : DitoActionHandlerProvider {
    /**
     * Keyed by view tag, each set holds the track_event_name values already sent for that tag, so
     * a non-repeating event fires once per tag for the life of this provider.
     */
    val trackedEvents = mutableMapOf<String, MutableSet<String>>()
    /**
     * Built once per provider, so every handler captures the same viewModel and trackedEvents; an
     * action name missing from this map has no handler here.
     */
    override val actionHandlers: Map<String, IDitoActionHandler> = mapOf(
        "dispatch" to object : IDitoActionHandler {
            override fun handleAction(model: DitoViewModel, event: DitoActionEvent): Boolean {
                // node_tag is used uncast as the treeMap key, and node_event_name picks which of
                // that node's action lists to run; a missing tag, node or list gives false.
                val nodeTag = event.action.params?.get("node_tag")
                val eventName = event.action.params?.get("node_event_name") as? String
                val treeNode = viewModel.treeMap[nodeTag]
                return treeNode?.ditoNode?.getActions(eventName)
                    ?.let {
                        // The node's configured actions are dispatched again through the view
                        // model, so one node's event can trigger another node's actions.
                        viewModel.dispatchContainer(it)
                        true
                    }
                    ?: false
            }
        },
        "request" to object : IDitoActionHandler {
            override fun handleAction(model: DitoViewModel, event: DitoActionEvent): Boolean {
                val ditoParams = DitoRequestParams()
                val action = event.action
                var viewTag = ""
                // In the nested shape, without ditoParams, both groups sit inside params under
                // dito_params and biz_params; otherwise params is the biz map and ditoParams is
                // used directly.
                if (action.ditoParams == null) {
                    val params = action.params ?: return false
                    (params["dito_params"] as? Map<*, *>)?.let { map ->
                        map.keys.forEach {
                            // Null values are skipped because the target maps are cast to take
                            // non-null values.
                            map[it]?.let { value ->
                                (ditoParams.ditoParams as MutableMap<Any?, Any>)[it] = value
                            }
                        }
                        // status_view_tag selects the tag for the request and the stored action;
                        // without it the tag stays the empty string.
                        viewTag = map["status_view_tag"] as? String ?: viewTag
                    }
                    (params["biz_params"] as? Map<*, *>)?.let { map ->
                        ditoParams.bizParams.putAll(event.extras)
                        // Event extras are copied first, so a biz_params key with the same name
                        // overrides the extra.
                        map.keys.forEach {
                            map[it]?.let { value ->
                                (ditoParams.bizParams as MutableMap<Any?, Any>)[it] = value
                            }
                        }
                    }
                    // In the nested shape the service type comes from top-level params via
                    // toString and is set only when present.
                    params["service_type"]
                        ?.let { ditoParams.setServiceType(it.toString()) }
                } else {
                    ditoParams.apply {
                        // Extras are put into the action's own params map, which is changed in
                        // place, and that map then fills bizParams, so an extra overrides a param
                        // with the same key.
                        bizParams.putAll((action.params ?: LinkedHashMap()).also {
                            it.putAll(event.extras)
                        })
                        this.ditoParams.putAll(action.ditoParams ?: LinkedHashMap())
                        // Falls back to "main" when ditoParams has no String service_type, whereas
                        // the nested shape leaves the type unset.
                        setServiceType(this.ditoParams["service_type"] as? String ?: "main")
                    }
                    viewTag = action.ditoParams?.get("status_view_tag") as? String
                        ?: viewTag
                }
                // The page request and the stored action share viewTag; for example
                // status_view_tag "list" requests with "list" and stores this action under "list".
                viewModel.requestPage(ditoParams, viewTag)
                // The action is stored only when actionLiveData already holds a map; a null value
                // stores nothing.
                viewModel.dataCenter.actionLiveData.value?.put(viewTag, event.action)
                return true
            }
        },
        "clear" to object : IDitoActionHandler {
            override fun handleAction(model: DitoViewModel, event: DitoActionEvent): Boolean {
                // Unlike dispatch, clear needs node_tag to be a String; any other value, or a tag
                // not in treeMap, does nothing but still returns true.
                val nodeTag = event.action.params?.get("node_tag") as? String
                viewModel.apply {
                    if (nodeTag != null) {
                        treeMap[nodeTag]?.let { node ->
                            val containerKey = DitoTreeNode.keyOf(node)
                            containerModelMap[containerKey]?.let { list ->
                                // Snapshots the container's models before removal so mergeLists
                                // can compare its old and new lists.
                                val oldList = ArrayList<BaseDitoModel<*>>(list)
                                dataManager.removeItems(
                                    list,
                                    node,
                                    treeMap
                                )
                                // The container gets the edited list together with what mergeLists
                                // computes from the copied and edited lists.
                                dispatchContainerData(
                                    containerKey,
                                    list,
                                    dataManager.mergeLists(oldList, list)
                                )
                            }
                        }
                    }
                }
                return true
            }
        },
        "remove" to object : IDitoActionHandler {
            override fun handleAction(model: DitoViewModel, event: DitoActionEvent): Boolean {
                val nodeTag = event.action.params?.get("node_tag") as? String
                // A missing or non-String node_tag reaches removeNode as null, and the handler
                // returns true whatever removeNode does.
                viewModel.removeNode(nodeTag)
                return true
            }
        },
        "refresh" to object : IDitoActionHandler {
            override fun handleAction(model: DitoViewModel, event: DitoActionEvent): Boolean {
                val nodeTag = event.action.params?.get("node_tag") as? String
                val nodeData = event.action.params?.get("node_data") as? Map<*, *>
                // The labelled run lets each check return a failure early while the callback below
                // still runs once with the outcome.
                val result = viewModel.run refresh@{
                    if (nodeTag == null) {
                        return@refresh DitoActionResultFactory.failure()
                    }
                    val target = treeMap[nodeTag]
                    if (target == null) {
                        // diagnostic message, built but not reported
                        "$nodeTag not found target node"
                        return@refresh DitoActionResultFactory.failure()
                    }
                    if (!target.isComponent) {
                        "$nodeTag is not a component node,type:${target.ditoNode?.type},subType:${target.ditoNode?.subType}"
                        return@refresh DitoActionResultFactory.failure()
                    }
                    // The new tree node reuses this same DitoNode object, so clearing rawData and
                    // the field writes below also change the node target points to.
                    target.ditoNode?.rawData = null
                    // Only the wrapper is new: ditoNode, parent and children are all taken from
                    // target.
                    val newTreeNode = DitoTreeNode(
                        target.ditoNode,
                        nodeTag,
                        target.parent,
                        target.children
                    )
                    if (nodeData != null && nodeData.isNotEmpty()) {
                        // copy values onto the node's fields by their serialized names
                        val error = runCatching {
                            val ditoNode = newTreeNode.ditoNode
                            // Public fields, inherited ones included, and all declared fields are
                            // scanned, so a field in both arrays is set twice with the same value;
                            // fields without SerializedName are skipped.
                            for (field in DitoNode::class.java.fields + DitoNode::class.java.declaredFields) {
                                field.isAccessible = true
                                val annotation = field.getAnnotation(SerializedName::class.java) ?: continue
                                val name = annotation.value
                                // The primary name wins, and alternates are tried only when it is
                                // empty or missing from nodeData. For example,
                                // SerializedName("title", alternate = ["name"]) with nodeData
                                // {name: "A"} sets the field to "A".
                                if (name.isNotNullOrEmpty() && nodeData.containsKey(name)) {
                                    // Values are assigned raw with no conversion, so a type
                                    // mismatch throws inside runCatching and the refresh fails.
                                    field.set(ditoNode, nodeData[name])
                                } else {
                                    val alternate = annotation.alternate?.firstOrNull { nodeData.containsKey(it) }
                                    if (alternate.isNotNullOrEmpty()) {
                                        field.set(ditoNode, nodeData[alternate])
                                    }
                                }
                            }
                        }.exceptionOrNull()
                        if (error != null) {
                            "$nodeTag update node value failed,error:${error.message},stack:${Log.getStackTraceString(error)}"
                            return@refresh DitoActionResultFactory.failure()
                        }
                    }
                    // The new node takes target's slot among its parent's children, which keeps
                    // sibling order.
                    target.parent?.children?.apply {
                        val index = indexOf(target)
                        removeAt(index)
                        add(index, newTreeNode)
                    }
                    // target is dropped from treeMap through removeFromMap first, and then nodeTag
                    // is pointed at the new node.
                    DitoTreeNode.removeFromMap(treeMap, target)
                    treeMap[nodeTag] = newTreeNode
                    // The key is taken from the old node. A node outside any container fails here,
                    // after the tree and treeMap have already been updated.
                    val containerKey = DitoTreeNode.keyOf(target)
                    if (containerKey == null) {
                        "$nodeTag is not in a container,type:${target.ditoNode?.type},subType:${target.ditoNode?.subType}"
                        return@refresh DitoActionResultFactory.failure()
                    }
                    // replace the existing model in place, otherwise insert the node as loadMore
                    val containerList =
                        containerModelMap.getOrPut(containerKey) { CopyOnWriteArrayList() }
                    val indexed =
                        containerList.withIndex()
                            .find {
                                // Finds the model built from the old node; when none exists the
                                // new node's model is inserted instead.
                                it.value.treeNode == target
                            }
                    val operator: String
                    val index: Int
                    if (indexed != null) {
                        index = indexed.index
                        // The outgoing model is notified before the new model is built and swapped
                        // in.
                        indexed.value.onModelChanged()
                        operator = "update"
                    } else {
                        // With no old model, findIndexed gives the insertion point for the new
                        // node; when it finds none the model goes to the front at 0.
                        index = dataManager.findIndexed(
                            newTreeNode,
                            containerList
                        )?.index
                            ?: 0
                        operator = "loadMore"
                    }
                    // A null model ends the refresh with the old model still in the list but
                    // already notified through onModelChanged.
                    val newModel = dataManager.createModel(newTreeNode, true)
                    if (newModel == null) {
                        "$nodeTag  failed to create model,newTreeNode:${GsonProtectorUtils.toJson(DitoGsonHolder.gson, newTreeNode)}"
                        return@refresh DitoActionResultFactory.failure()
                    }
                    // An update replaces the old model; a loadMore only inserts.
                    if (indexed != null) {
                        containerList.removeAt(index)
                    }
                    containerList.add(index, newModel)
                    // One ContainerItem describes the change; for example, replacing the model at
                    // index 3 sends ContainerItem(containerKey, "update", 3, 1).
                    dispatchContainerData(
                        containerKey,
                        containerList,
                        kotlin.collections.listOf(ContainerItem(containerKey, operator, index, 1))
                    )
                    // Code 1 marks success, and the callback below checks only this code.
                    DitoActionResult(1)
                }
                if (result.code == 1) {
                    // Success and failure callbacks differ in their first two values, 1 and 2
                    // against 0 and 4, and only failure carries the result's message.
                    event.callback?.invoke(DitoCallbackResult(1, 2, true, null, false))
                } else {
                    event.callback?.invoke(DitoCallbackResult(0, 4, null, result.message, false))
                }
                // Returns true even on failure; the caller learns the outcome only through the
                // callback, which may be null.
                return true
            }
        },
        "dito_quit" to object : IDitoActionHandler {
            override fun handleAction(model: DitoViewModel, event: DitoActionEvent): Boolean {
                // Finishes the hosting activity when the fragment is attached to one; otherwise
                // nothing happens.
                viewModel.fragment.activity?.finish()
                return true
            }
        },
        "dito_route" to object : IDitoActionHandler {
            override fun handleAction(model: DitoViewModel, event: DitoActionEvent): Boolean {
                // A missing params map or a non-String base_url gives false before anything is
                // built.
                val params = event.action.params ?: return false
                val baseUrl = params["base_url"] as? String
                    ?: return false
                val queryItems =
                    (params["query_items"] as? Map<String, Any?>)
                // The queryOf(viewModel) values are added after query_items, so the view model
                // wins on a shared key; query_items {from: "a"} with queryOf {from: "b"} yields
                // from=b.
                val newParams =
                    DitoQueryParams.queryOf(viewModel)
                        .let { map ->
                            mutableMapOf<String, Any?>().also {
                                it.putAll(
                                    queryItems
                                        ?: LinkedHashMap()
                                )
                                it.putAll(map)
                            }
                        }
                val targetUrl = SchemaUtil.appendOrSetParams(baseUrl, newParams)
                // Routing needs a context, so a detached fragment skips it, yet the handler still
                // returns true.
                viewModel.fragment.context?.let {
                    SmartRouter.buildRoute(it, targetUrl).open()
                }
                return true
            }
        },
        "DitoUserTrack" to object : IDitoActionHandler {
            override fun handleAction(model: DitoViewModel, event: DitoActionEvent): Boolean {
                val action = event.action ?: return false
                // As in request, the nested shape keeps biz_params and dito_params inside params,
                // while the flat shape uses params and ditoParams directly.
                val bizParams = (if (action.ditoParams == null) {
                    action.params?.get("biz_params") as? Map<*, *>
                } else {
                    action.params
                })
                // In the nested shape a missing dito_params returns false, and without a String
                // track_event_name the result is false as well.
                val ditoParams = if (action.ditoParams == null) {
                    action.params?.get("dito_params") as? Map<*, *>
                        ?: return false
                } else {
                    action.ditoParams
                }
                return ditoParams?.let { map ->
                    (map["track_event_name"] as? String)
                        ?.let { eventName ->
                            val nodeUTParams =
                                bizParams?.get("ut_params") as? Map<*, *>
                            // repeat_track defaults to false, so events are deduplicated per view
                            // tag unless it is true.
                            val repeatTrack = map["repeat_track"] as? Boolean ?: false
                            // The dedup scope is the extras' view_tag, then the event's default
                            // view tag, then "common".
                            val viewTag =
                                event.extras["view_tag"] as? String
                                    ?: event.defaultViewTag
                                    ?: "common"
                            if (!trackedEvents.containsKey(viewTag)) {
                                trackedEvents[viewTag] = mutableSetOf()
                            }
                            val trackedEvent =
                                trackedEvents[viewTag] ?: return false
                            // Only non-repeating events are recorded, so sending a repeatable
                            // event never blocks a later non-repeating send of the same name.
                            if (!repeatTrack) {
                                if (trackedEvent.contains(eventName)) {
                                    return false
                                }
                                trackedEvent.add(eventName)
                            }
                            // Params are layered with later writes winning: view-model mob params,
                            // page extraParams, component track params from root to this node, the
                            // node's ut_params, then event extras.
                            val utMap = LinkedHashMap<String, Any?>().apply {
                                putAll(viewModel.mobParamsMap)
                                putAll(
                                    viewModel.pageInfo?.extraParams?.toStringMap()
                                        ?: LinkedHashMap()
                                )
                            }
                            collectComponentTrackParams(utMap, event.model?.treeNode)
                            // Keys and values are stringified, with null becoming the empty
                            // string.
                            nodeUTParams?.forEach { entry ->
                                utMap[entry.key?.toString() ?: ""] = entry.value?.toString() ?: ""
                            }
                            // override params
                            event.extras.forEach {
                                utMap[it.key] = it.value?.toString() ?: ""
                            }
                            // Returning true here means the event was sent; a suppressed duplicate
                            // returned false above.
                            ETKit
                                .sendEvent(
                                    eventName,
                                    utMap
                                )
                            true
                        } ?: false
                } ?: false
            }
        },
        "locate" to object : IDitoActionHandler {
            override fun handleAction(model: DitoViewModel, event: DitoActionEvent): Boolean {
                // A new DitoLocateActionHandler is built for each call, and its result is
                // discarded in favour of true.
                DitoLocateActionHandler(viewModel).handleAction(viewModel, event)
                return true
            }
        },
    )

    /**
     * Recurses up to the root before reading the current node, so nearer nodes overwrite their
     * ancestors' keys; a root {pos: "top"} and a child {pos: "card"} leave pos as "card".
     */
    private fun collectComponentTrackParams(
        utMap: MutableMap<String, Any?>,
        treeNode: DitoTreeNode?
    ) {
        if (treeNode == null) {
            return
        }
        collectComponentTrackParams(utMap, treeNode.parent)
        // Reads components_track_params from the node's data json; a node without it adds nothing
        // but still lets descendants add theirs.
        val trackParamsMap = treeNode.ditoNode?.data?.json?.getAsJsonObject("components_track_params")
        trackParamsMap?.keySet()?.forEach { key ->
            val element = trackParamsMap.get(key)
            // A JSON null or an absent element is written as the empty string, and other elements
            // go through asString.
            utMap[key] = if (element == null || element is JsonNull) {
                ""
            } else {
                element.asString ?: ""
            }
        }
    }
}

/*
 * Maps action names to handlers that change a DitoViewModel-driven page. The handlers dispatch a
 * node's actions, start data requests, clear, refresh or remove nodes, finish the host activity,
 * open routed URLs, report tracking events and locate. Each handler reads its inputs from the
 * request payload's params and, when present, its ditoParams. It works on the constructor's
 * viewModel rather than the model argument. Handlers that change the tree update nodeMap and
 * containerModels, then call notifyContainerChanged with a change list. The tracking handler
 * shares trackedSets across calls so it can skip repeated events.
 */
package com.bytedance.locallife.dito.common.provider

import shared.ActionHandlerNames
import shared.ActionHandlerProvider
import shared.ActionOutcome
import shared.ActionResult
import shared.ActionResults
import shared.DitoActionRequest
import shared.DitoRequestParams
import shared.GsonHolder
import shared.ListChange
import shared.LooperProvider
import shared.ModelBuilder
import shared.ServiceRegistry
import shared.copyMap
import shared.hasText
import shared.removeNode
import android.net.Uri
import android.util.Log
import com.bytedance.locallife.dito.common.provider.handler.DitoLocateActionHandler
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel
import com.bytedance.locallife.dito.data.DitoNode
import com.bytedance.locallife.dito.data.DitoTreeNode
import com.bytedance.locallife.dito.event.action.IDitoActionHandler
import com.bytedance.locallife.dito.model.BaseDitoModel
import com.bytedance.qmi.handler.base.QmiHandler
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Supplies the handler table through getActionHandlers; the table and trackedSets are created once
 * per provider instance.
 */
class DitoActionProvider(
    @JvmField val viewModel: DitoViewModel
) : ActionHandlerProvider {
    // track event names already reported, per view tag
    @JvmField
    val trackedSets: MutableMap<String, MutableSet<String>> = LinkedHashMap()

    init {
        // the handler is created and named but not kept
        QmiHandler.setName2(TransmitHandler(LooperProvider.getLooper()), "DitoActionProvider_<init>_handler")
    }

    /**
     * The keys are the action names the caller looks up; mapOf fixes the set of handlers when the
     * provider is built.
     */
    @JvmField
    val actionHandlers: Map<String, IDitoActionHandler> = mapOf(
        "dispatch" to object : IDitoActionHandler {
            // The name is computed on every read by ActionHandlerNames from the handler object,
            // not taken from the map key.
            override val name: String get() = ActionHandlerNames.nameOf(this)
            // Returns true only when findActions yields a non-null result; a missing tag, unknown
            // node or null action list gives false and nothing is dispatched.
            override fun handle(model: DitoViewModel, request: DitoActionRequest): Boolean {
                val targetNodeTag = request.payload.params?.get("node_tag")
                val targetNodeEventName = request.payload.params?.get("node_event_name") as? String
                viewModel.nodeMap[targetNodeTag]?.ditoNode?.findActions(targetNodeEventName)?.let {
                    viewModel.dispatchNodes(it)
                    return true
                }
                return false
            }
        },
        "request" to object : IDitoActionHandler {
            override val name: String get() = ActionHandlerNames.nameOf(this)

            override fun handle(model: DitoViewModel, request: DitoActionRequest): Boolean {
                // Two payload shapes are handled: without ditoParams(), the settings sit in nested
                // "dito_params" and "biz_params" maps inside params; with it, params are the biz
                // params and ditoParams() are the dito params.
                val params = DitoRequestParams()
                val payLoad = request.payload
                val ditoParams = payLoad.ditoParams()
                val curStatusViewTag: String
                if (ditoParams == null) {
                    // Without params there is nothing to build, so no request is made and the
                    // action reports false.
                    val payLoadParams = payLoad.params ?: return false
                    val bizParams = payLoadParams["dito_params"]
                    var viewTag = ""
                    if (bizParams is Map<*, *>) {
                        bizParams.forEach {
                            // Entries with null values are skipped, so a null in the payload never
                            // overwrites or adds a key.
                            if (it.value != null) {
                                (params.ditoParams as MutableMap<Any?, Any?>)[it.key] = it.value!!
                            }
                        }
                        // The status tag comes only from the nested dito_params map; if it is
                        // absent or not a String, the tag stays empty.
                        viewTag = bizParams["status_view_tag"] as? String ?: viewTag
                    }

                    val requestParams = payLoadParams["biz_params"]
                    if (requestParams is Map<*, *>) {
                        // extraParams go in first, so a biz_params key overrides them; e.g. extra
                        // {page:1} with biz_params {page:2} sends page=2.
                        params.bizParams.putAll(request.extraParams)
                        requestParams.forEach {
                            if (it.value != null) {
                                (params.bizParams as MutableMap<Any?, Any?>)[it.key] = it.value!!
                            }
                        }
                    }
                    curStatusViewTag = viewTag
                    // Only set when the payload has service_type, otherwise the DitoRequestParams
                    // default is kept; the other branch defaults to "main".
                    payLoadParams["service_type"]?.let {
                        params.serviceType = it.toString()
                    }
                } else {
                    // Here the order is reversed: extraParams are merged into payload.params
                    // itself (or a fresh map when null), so an extraParams key overrides the
                    // payload's value for the same key.
                    params.bizParams.putAll((payLoad.params ?: mutableMapOf()).apply {
                        putAll(request.extraParams)
                    })
                    params.ditoParams.putAll(payLoad.ditoParams() ?: mutableMapOf())
                    params.serviceType =
                        (params.ditoParams["service_type"] as? String ?: "main")
                    curStatusViewTag = payLoad.ditoParams()?.get("status_view_tag") as? String ?: ""
                }
                // The payload is stored under the same status tag after the request starts; if
                // statusViews has no value, nothing is recorded.
                viewModel.requestData(requestParams = params, statusTag = curStatusViewTag)
                viewModel.state.statusViews.value?.set(curStatusViewTag, request.payload)
                return true
            }
        },
        "clear" to object : IDitoActionHandler {
            override val name: String get() = ActionHandlerNames.nameOf(this)
            override fun handle(model: DitoViewModel, request: DitoActionRequest): Boolean {
                // The handler returns true whether or not the tag, node or container is found;
                // missing pieces simply skip the clear.
                val targetNodeTag = request.payload.params?.get("node_tag") as? String
                if (targetNodeTag != null) {
                    val targetNode = viewModel.nodeMap[targetNodeTag]
                    if (targetNode != null) {
                        // The container list is looked up by the name found from the node's
                        // position in the tree; both must exist before models are cleared.
                        val containerName = DitoTreeNode.findContainerName(targetNode)
                        val containerModels =
                            viewModel.containerModels[containerName]
                        if (containerName != null && containerModels != null) {
                            // The container list is copied before clearing, so the diff compares
                            // the old list with the new one.
                            val oldContainerModels = ArrayList<BaseDitoModel>(containerModels)
                            ModelBuilder.clearNodeModels(
                                viewModel.modelBuilder, containerModels, targetNode, viewModel.nodeMap
                            )
                            viewModel.notifyContainerChanged(
                                containerName,
                                containerModels,
                                ModelBuilder.diffModels(oldContainerModels, containerModels)
                            )
                        }
                    }
                }
                return true
            }
        },
        "refresh" to object : IDitoActionHandler {
            override val name: String get() = ActionHandlerNames.nameOf(this)
            override fun handle(model: DitoViewModel, request: DitoActionRequest): Boolean {
                val targetNodeTag = request.payload.params?.get("node_tag") as? String
                val updatedNodeData = request.payload.params?.get("node_data") as? Map<String, Any?>
                // the messages below are only built, not reported
                val result: ActionResult = run {
                    // Each failure branch yields failed(); the string expressions beside them are
                    // evaluated and dropped.
                    if (targetNodeTag == null) {
                        return@run ActionResults.failed()
                    }
                    val targetNode = viewModel.nodeMap[targetNodeTag]
                    if (targetNode == null) {
                        "$targetNodeTag not found target node"
                        return@run ActionResults.failed()
                    }
                    // Only component nodes can be refreshed; other node types are rejected before
                    // anything is changed.
                    if (!targetNode.isComponentNode()) {
                        "$targetNodeTag is not a component node,type:${targetNode.ditoNode?.type}" +
                            ",subType:${targetNode.ditoNode?.subType}"
                        return@run ActionResults.failed()
                    }
                    // The new tree node shares this same DitoNode object, so clearing cachedData
                    // here and the field writes below also change the old node's data.
                    targetNode.ditoNode?.cachedData = null
                    // A new tree node with the same data, tag, parent and children gives the
                    // refreshed entry a new identity, which replaces the old one in the parent
                    // list, nodeMap and container models.
                    val newTreeNode = DitoTreeNode(
                        targetNode.ditoNode, targetNodeTag, targetNode.parent, targetNode.children
                    )
                    if (!updatedNodeData.isNullOrEmpty()) {
                        // copy the new values into the fields whose serialized name matches a key
                        val updateResult = runCatching {
                            val newDitoNode = newTreeNode.ditoNode
                            // fields lists public fields, including inherited ones, and
                            // declaredFields lists all of DitoNode's own fields, so a public field
                            // declared in DitoNode is visited and set twice with the same value.
                            for (field in DitoNode::class.java.fields + DitoNode::class.java.declaredFields) {
                                field.isAccessible = true
                                val annotation = field.getAnnotation(SerializedName::class.java) ?: continue
                                val key = annotation.value
                                // The primary serialized name wins; alternates are checked only
                                // when it is absent, using the first one present; e.g. name
                                // "title" with alternate "t" and node_data {t:"x"} sets the field
                                // to "x".
                                if (key.hasText() && updatedNodeData.containsKey(key)) {
                                    // A value of the wrong type makes field.set throw, which
                                    // runCatching turns into a failure; fields already written
                                    // before that stay changed.
                                    field.set(newDitoNode, updatedNodeData[key])
                                } else {
                                    val alternateKey =
                                        annotation.alternate?.firstOrNull { updatedNodeData.containsKey(it) }
                                    if (alternateKey.hasText()) {
                                        field.set(newDitoNode, updatedNodeData[alternateKey])
                                    }
                                }
                            }
                        }
                        val error = updateResult.exceptionOrNull()
                        if (error != null) {
                            "$targetNodeTag update node value failed,error:${error.message}" +
                                ",stack:${Log.getStackTraceString(error)}"
                            return@run ActionResults.failed()
                        }
                    }
                    // Swapping at the same index keeps the node's place among its siblings.
                    targetNode.parent?.children?.let {
                        val index = it.indexOf(targetNode)
                        it.removeAt(index)
                        it.add(index, newTreeNode)
                    }
                    // After this the tag resolves to the new tree node, before the container
                    // lookup below can still fail.
                    DitoTreeNode.removeFromNodeMap(viewModel.nodeMap, targetNode)
                    viewModel.nodeMap[targetNodeTag] = newTreeNode
                    // The container is found through the old node, whose parent links are the same
                    // ones the new node holds.
                    val containerName = DitoTreeNode.findContainerName(targetNode)
                    if (containerName == null) {
                        "$targetNodeTag is not in a container,type:${targetNode.ditoNode?.type}" +
                            ",subType:${targetNode.ditoNode?.subType}"
                        return@run ActionResults.failed()
                    }
                    val containerModels =
                        viewModel.containerModels.getOrPut(containerName) { CopyOnWriteArrayList() }
                    // The model is matched by its tree node against the old node, since models
                    // still point at the node being replaced.
                    val oldModel = containerModels.withIndex().firstOrNull { it.value.treeNode == targetNode }
                    val index: Int
                    val changeType: String
                    if (oldModel != null) {
                        index = oldModel.index
                        val newModel = viewModel.modelBuilder.createModel(newTreeNode, true)
                        if (newModel == null) {
                            "$targetNodeTag  failed to create model,newTreeNode:" +
                                GsonHolder.getGson().toJson(newTreeNode)
                            return@run ActionResults.failed()
                        }
                        // The old model is taken out and released, and the new one is put at the
                        // same index, so the change is reported as one "update" at that index.
                        containerModels.removeAt(index)
                        oldModel.value.release()
                        containerModels.add(index, newModel)
                        changeType = "update"
                    } else {
                        // Without an existing model the builder chooses the insert position; a
                        // null result is reported as index 0 with change type "loadMore".
                        index = ModelBuilder.insertModel(viewModel.modelBuilder, newTreeNode, containerModels)?.index ?: 0
                        changeType = "loadMore"
                    }
                    viewModel.notifyContainerChanged(
                        containerName,
                        containerModels,
                        listOf(ListChange(containerName, changeType, index, 1))
                    )
                    // Code 1 marks success for the check below.
                    ActionResult(1)
                }
                // The caller learns the outcome only through the callback; the handler itself
                // returns true on success and failure alike.
                if (result.code == 1) {
                    request.callback?.invoke(ActionOutcome(1, 2, true, null, false))
                } else {
                    request.callback?.invoke(ActionOutcome(0, 4, null, result.message, false))
                }
                return true
            }
        },
        "remove" to object : IDitoActionHandler {
            override val name: String get() = ActionHandlerNames.nameOf(this)

            override fun handle(model: DitoViewModel, request: DitoActionRequest): Boolean {
                val targetNodeTag = request.payload.params?.get("node_tag") as? String
                // The tag may be null here; removeNode receives it as it is.
                viewModel.removeNode(targetNodeTag)
                return true
            }
        },
        "dito_quit" to object : IDitoActionHandler {
            override val name: String get() = ActionHandlerNames.nameOf(this)

            override fun handle(model: DitoViewModel, request: DitoActionRequest): Boolean {
                // Without a host activity nothing is finished, and the action still reports true.
                val activity = viewModel.getHostInfo().getHostActivity()
                activity?.finish()
                return true
            }
        },
        "dito_route" to object : IDitoActionHandler {
            override val name: String get() = ActionHandlerNames.nameOf(this)
            override fun handle(model: DitoViewModel, request: DitoActionRequest): Boolean {
                // A payload without params or without a String base_url is rejected with false.
                val params = request.payload.params ?: return false
                val url = params["base_url"] as? String ?: return false
                val queries = params["query_items"] as? Map<String, Any?>

                // The router map is kept in viewModel.extras, created empty on first use and
                // shared by later route actions on the same view model.
                val routerMap =
                    viewModel.extras["dito_user_router_map"] as? MutableMap<String, Any?> ?: run {
                        val newRouterMap = mutableMapOf<String, Any?>()
                        viewModel.extras["dito_user_router_map"] = newRouterMap
                        newRouterMap
                    }

                // routerMap is put after query_items, so its values win; e.g. query_items {id:1}
                // with router map {id:2} gives id=2.
                val routerParams = mutableMapOf<String, Any?>().apply {
                    //将路由参数中的参数注入router
                    putAll(queries ?: mutableMapOf())
                    putAll(routerMap)
                }

                // Process the URL and its query parameters
                val renderedUrl = try {
                    val replacedKeys = mutableSetOf<String>()
                    val uri = Uri.parse(url)
                    // The query is cleared and rebuilt, so each URL key is re-added once, using
                    // only its first value from getQueryParameter.
                    val uriBuilder = uri.buildUpon().clearQuery()

                    // Each URL key takes a non-empty router value if one exists, otherwise its own
                    // value; e.g. "a?id=5&x=1" with {id:7, y:3} becomes "a?id=7&x=1&y=3".
                    uri.queryParameterNames?.forEach { queryKey ->
                        // A key missing from routerParams gives null, which has no text.
                        val ditoQueryValue = routerParams[queryKey]?.toString()
                        // 如果router中携带的参数值不为空，则去router中的值
                        if (ditoQueryValue.hasText()) {
                            uriBuilder.appendQueryParameter(queryKey, ditoQueryValue)
                            replacedKeys.add(queryKey)
                        } else {
                            uriBuilder.appendQueryParameter(queryKey, uri.getQueryParameter(queryKey))
                        }
                    }
                    // Router keys not already substituted are appended only when their value has
                    // text, so keys replaced above are not added a second time.
                    routerParams.forEach {
                        if (!replacedKeys.contains(it.key)
                            && (it.value?.toString()).hasText()) {
                            uriBuilder.appendQueryParameter(it.key, it.value?.toString())
                        }
                    }
                    // Any exception while parsing or rebuilding falls back to the raw base_url.
                    Uri.parse(uriBuilder.build().toString()).toString()
                } catch (e: Exception) {
                    url
                }

                // Use the router service to open the URL
                viewModel.getHostInfo().getContext()?.let {
                    ServiceRegistry.router?.open(it, renderedUrl)
                }
                return true
            }
        },
        "DitoUserTrack" to object : IDitoActionHandler {
            override val name: String get() = ActionHandlerNames.nameOf(this)

            override fun handle(model: DitoViewModel, request: DitoActionRequest): Boolean {
                val payload = request.payload ?: return false
                // The same two payload shapes as in "request" apply: biz and dito maps are either
                // nested in params or split between params and ditoParams().
                val userTrackParams = if (payload.ditoParams() == null) {
                    payload.params?.get("biz_params") as? Map<String, Any?>
                } else {
                    payload.params
                }

                val ditoUserTrackParams = if (payload.ditoParams() != null) {
                    payload.ditoParams()
                } else {
                    // In the nested shape a missing dito_params map ends the action with false,
                    // and nothing is tracked.
                    payload.params?.get("dito_params") as? Map<String, Any?> ?: return false
                }

                val trackEventName =
                    ditoUserTrackParams?.get("track_event_name") as? String ?: return false
                val userTrackCustomParams = userTrackParams?.get("ut_params") as? Map<*, *>
                // Without repeat_track an event counts as one-shot for its view tag.
                val repeatTrack = ditoUserTrackParams?.get("repeat_track") as? Boolean ?: false
                // The view tag comes from extraParams, then fallbackTag, then "common", so
                // untagged events share one set.
                val eventViewTag =
                    (request.extraParams["view_tag"] as? String ?: request.fallbackTag)
                        ?: "common"
                if (!trackedSets.contains(eventViewTag)) {
                    trackedSets[eventViewTag] = mutableSetOf()
                }

                val eventTrackedSet = trackedSets[eventViewTag] ?: return false
                // The first report of a name for a view tag is recorded; later ones return false
                // without tracking, and with repeat_track the set is neither read nor updated.
                if (!repeatTrack) {
                    if (eventTrackedSet.contains(trackEventName)) {
                        return false
                    } else {
                        eventTrackedSet.add(trackEventName)
                    }
                }
                // Later puts override earlier ones, so the order is: global params, page params,
                // component params from root to source node, ut_params, and then extraParams.
                val finalParams = mutableMapOf<String, Any>()
                if (viewModel.globalParams.isNotEmpty()) {
                    finalParams.putAll(viewModel.globalParams)
                }
                val pageInfo = viewModel.pageInfo
                val pageParams =
                    pageInfo?.getPageParams()?.copyMap() ?: mutableMapOf()
                if (pageParams.isNotEmpty()) {
                    finalParams.putAll(pageParams)
                }

                //add component track params
                val latestNode = request.sourceModel?.treeNode
                collectTrackParams(finalParams, latestNode)
                //add user track params
                userTrackCustomParams?.forEach { (name, value) ->
                    finalParams[name?.toString() ?: ""] = value?.toString() ?: ""
                }
                //add tag parent track params
                request.extraParams.forEach { (name, value) ->
                    finalParams[name] = value?.toString() ?: ""
                }
                // A missing tracker drops the event, yet the set was already updated and true is
                // returned.
                ServiceRegistry.tracker?.track(trackEventName, finalParams)
                return true
            }
        },
        "locate" to object : IDitoActionHandler {
            override val name: String get() = ActionHandlerNames.nameOf(this)
            override fun handle(model: DitoViewModel, request: DitoActionRequest): Boolean {
                // A new locate handler is built on each call, and its return value is dropped.
                DitoLocateActionHandler(viewModel).handle(viewModel, request)
                return true
            }
        }
    )

    /**
     * The recursion reaches the root first, so a nearer node's key overrides an ancestor's; e.g.
     * root {page:a} and child {page:b} give page=b; JSON nulls become "".
     */
    private fun collectTrackParams(
        finalParams: MutableMap<String, Any>,
        latestNode: DitoTreeNode?
    ) {
        latestNode ?: return
        collectTrackParams(finalParams, latestNode.parent)
        val ditoNode = latestNode.ditoNode
        val componentTrackParams = ditoNode?.extra?.json?.getAsJsonObject("components_track_params")
        componentTrackParams?.keySet()
            ?.forEach { key ->
                val value = componentTrackParams.get(key)?.takeIf {
                    !it.isJsonNull
                }?.asString ?: ""
                finalParams[key] = value
            }
    }


    /**
     * The same map instance built at construction is returned on every call.
     */
    override fun getActionHandlers(): Map<String, IDitoActionHandler> {
        return actionHandlers
    }
}

package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.DitoNodeConfig
import X.PoiStyleHelper
import X.DitoNodeData
import X.ScrollEvent
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.google.gson.JsonObject

/*
 * The Dito page's data under the getter names the POI rating card (PoiUgcFlowFeedView) reads it
 * by: getX() forms of the Kotlin properties of the Dito classes.
 */

/** The node's config. */
fun DitoNode.getConfig(): DitoNodeConfig? = config

/** The node's template (its string properties). */
fun DitoNode.getTemplate(): Map<String, String>? = template

/** The node's parsed data (e.g. a rating). */
fun DitoNode.getRawData(): Any? = rawData

/** The node's parsed data (e.g. a rating), as the card compares ratings. */
fun DitoNode.getData(): Any? = rawData

/** The node's JSON data. */
fun DitoNode.getNodeData(): DitoNodeData? = data

/** The node's JSON data ([DitoNode.extraData]). */
fun DitoNode.getExtraData(): DitoNodeData? = extraData

fun DitoNodeData.getJson(): JsonObject? = json

fun DitoNodeData.getJsonData(): JsonObject? = jsonData

/** The config's JSON: a node config holds none of its own (its fields are typed), so null. */
fun DitoNodeConfig.getJson(): JsonObject? = null

fun DitoTreeNode.getId(): String = id

fun ScrollEvent.getOffset(): Int = offset

/** The page's extra params. */
val DitoPageInfo.extras: Map<String, Any?>?
    get() = extraParams

/** [PoiStyleHelper.isCompact], as the card reads it as a property. */
val PoiStyleHelper.isCompact: Boolean
    get() = isCompact()

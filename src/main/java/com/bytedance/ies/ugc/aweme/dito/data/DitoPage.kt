package com.bytedance.ies.ugc.aweme.dito.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One Dito page as the server sends it (or as the client builds it): the page info, every node by
 * its tag, and each node's children tags in order ("root" is the top).
 */
data class DitoPage(
    @SerializedName("info") val info: DitoPageInfo? = null,
    @SerializedName("nodes") val nodes: Map<String, DitoNode>? = null,
    @SerializedName("parentChildMap") val parentChildMap: Map<String, List<String>>? = null
) : Serializable {
    /** The same as [info]. */
    val pageInfo: DitoPageInfo? get() = info

    /** The page's nodes by key ([nodes]), as the comment tab's scene plug-in reads the feed node. */
    val mInputViewModels: Map<String, DitoNode>? get() = nodes

    /** The page's nodes by key ([nodes]), as the rate list's folded component reads a load's ratings. */
    val nodeMap: Map<String, DitoNode>? get() = nodes
}

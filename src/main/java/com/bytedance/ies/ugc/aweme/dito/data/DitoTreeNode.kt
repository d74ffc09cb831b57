package com.bytedance.ies.ugc.aweme.dito.data

import X.DitoVisibility

/**
 * One node of a Dito page tree: the parsed [DitoNode] under its id (the node's tag), with its
 * parent and children. The page keeps every node in a map by id; "root" is the top.
 */
class DitoTreeNode(
    val ditoNode: DitoNode?,
    val id: String,
    @get:JvmName("parentValue") var parent: DitoTreeNode? = null,
    var children: MutableList<DitoTreeNode>? = null
) {

    @get:JvmName("nodeValue")
    val node: DitoNode?
        get() = ditoNode

    fun getNode(): DitoNode? = ditoNode

    /** The node ([ditoNode]), as the comment tab's rate cards read its data and payload. */
    fun node(): DitoNode? = ditoNode

    fun getParent(): DitoTreeNode? = parent

    /** The node under the name the data readers use. */
    val dataNode: DitoNode?
        get() = ditoNode

    /** Whether the node's component is shown or folded away (by its parent's expand and fold). */
    var visibility: DitoVisibility = DitoVisibility.VISIBLE

    @get:JvmName("nodeIdValue")
    val nodeId: String
        get() = id

    /** The node's id, also for Kotlin callers that read it as getNodeId(). */
    fun getNodeId(): String = id

    @get:JvmName("tagValue")
    val tag: String
        get() = id

    /** The node's tag ([tag]), also for Kotlin callers that read it as getTag(). */
    fun getTag(): String = id

    /** The node's children ([children]; empty when it has none), as the tempo cards find their place in their group. */
    fun children(): List<DitoTreeNode> = children ?: emptyList()

    /** The node's parent ([parent]), as the load-more component climbs to its list. */
    fun parent(): DitoTreeNode? = parent

    fun hasParent(): Boolean = parent != null

    /** The node's key in its page: its id (tag). */
    fun key(): String = id

    val isComponent: Boolean
        get() = ditoNode?.isComponent() == true

    val isGroup: Boolean
        get() = ditoNode?.isGroup() == true

    /** Whether the node is one of the page's containers (type "container"). */
    val isContainer: Boolean
        get() = ditoNode?.type == "container"

    /** The node's children in order, empty when it has none (as the load-more component counts them). */
    val data: List<DitoTreeNode>
        get() = children ?: emptyList()

    /** A node that stands alone: not a group and without children of its own. */
    fun isSingleNode(): Boolean = !isGroup && children.isNullOrEmpty()

    /** Two tree nodes match when they stand for the same tag. */
    fun matches(other: DitoTreeNode?): Boolean = other != null && other.id == id

    /** Adds a child node under this one and returns it. */
    fun createChildNode(childNode: DitoNode?, childId: String): DitoTreeNode {
        val child = DitoTreeNode(childNode, childId, this, null)
        val list = children ?: mutableListOf<DitoTreeNode>().also { children = it }
        list.add(child)
        return child
    }

    /** Adds this node and, depth first, every node under it to [out]. */
    fun collectNodes(out: MutableList<DitoTreeNode>) {
        out.add(this)
        collectDescendants(out)
    }

    /** Adds, depth first, every node under this one (not this one) to [out]. */
    fun collectDescendants(out: MutableList<DitoTreeNode>) {
        children?.forEach { it.collectNodes(out) }
    }

    override fun toString(): String = "DitoTreeNode(id=$id, type=${ditoNode?.type}, subType=${ditoNode?.subType})"

    /** The node's first child (null without children), as the POI rating card walks down to its list. */
    val child: DitoTreeNode?
        get() = children?.firstOrNull()

    /** The node's data node ([ditoNode]), as the POI rating card reads its raw data. */
    val nodeData: DitoNode?
        get() = ditoNode

    companion object {
        /** [collect] under the name the POI rating card calls it by. */
        @JvmStatic
        fun collectChild(out: MutableList<DitoTreeNode>, collector: (DitoTreeNode) -> Boolean, node: DitoTreeNode) =
            collect(out, collector, node)

        /** Calls [visitor] on [node] and then on every node under it, depth first. */
        @JvmStatic
        fun traverse(visitor: (DitoTreeNode) -> Unit, node: DitoTreeNode) {
            visitor(node)
            node.children?.toList()?.forEach { traverse(visitor, it) }
        }

        /**
         * Adds to [out], depth first, each node under [node] (not [node] itself) that [collector]
         * takes.
         */
        @JvmStatic
        fun collect(out: MutableList<DitoTreeNode>, collector: (DitoTreeNode) -> Boolean, node: DitoTreeNode) {
            node.children?.forEach {
                if (collector(it)) {
                    out.add(it)
                }
                collect(out, collector, it)
            }
        }

        /**
         * The container ("header", "body", "footer", "float", "background") that [node] sits in:
         * the sub type of the nearest node, itself included, of type "container"; null outside any.
         */
        @JvmStatic
        fun containerType(node: DitoTreeNode): String? {
            var current: DitoTreeNode? = node
            while (current != null) {
                if (current.ditoNode?.type == "container") return current.ditoNode.subType
                current = current.parent
            }
            return null
        }

        @JvmStatic
        fun containerTypeOf(node: DitoTreeNode): String? = containerType(node)

        /** The container [node] sits in ([containerType]): the key of its models in the page. */
        @JvmStatic
        fun keyOf(node: DitoTreeNode): String? = containerType(node)

        /** Takes [node] and every node under it out of the page's [treeMap]. */
        @JvmStatic
        fun removeFromMap(treeMap: MutableMap<String, DitoTreeNode>, node: DitoTreeNode) {
            if (treeMap[node.id] === node) treeMap.remove(node.id)
            node.children?.forEach { removeFromMap(treeMap, it) }
        }

        /**
         * A copy of [node] (same node, id and parent; its own list of the same children). A group has
         * no model of its own: it gives its first component, where the group sits in its container.
         */
        @JvmStatic
        fun copyNode(node: DitoTreeNode?): DitoTreeNode? =
            if (node?.isGroup == true) ArrayList<DitoTreeNode>().also { collect(it, { c -> c.isComponent }, node) }.firstOrNull()
            else node?.let { DitoTreeNode(it.ditoNode, it.id, it.parent, it.children?.toMutableList()) }

        /** The container [node] sits in ([containerType]), as the page looks up the views to redraw. */
        @JvmStatic
        fun getNodeId(node: DitoTreeNode): String? = containerType(node)

        /**
         * Where [node] sits in its page: the tags from its container down to it, joined by "/"
         * ("body" for the body container itself, "body/shop_info" for a component in it). A node
         * outside any container gives its own tag; no node gives null.
         */
        @JvmStatic
        fun getTagPath(node: DitoTreeNode?): String? {
            node ?: return null
            val tags = ArrayList<String>()
            var current: DitoTreeNode? = node
            while (current != null) {
                tags.add(current.tag)
                if (current.ditoNode?.type == "container") break
                current = current.parent
            }
            if (current == null) return node.tag
            return tags.asReversed().joinToString("/")
        }

        /**
         * Writes [node] and every node under it into a page's maps: each node by its tag into
         * [nodes], and each node's children tags, in order, into [parentChildMap].
         */
        @JvmStatic
        fun fillPageMaps(
            parentChildMap: MutableMap<String, List<String>>,
            nodes: MutableMap<String, DitoNode>,
            node: DitoTreeNode
        ) {
            node.ditoNode?.let { nodes[node.id] = it }
            val children = node.children ?: return
            parentChildMap[node.id] = children.map { it.id }
            children.forEach { fillPageMaps(parentChildMap, nodes, it) }
        }

        /**
         * Adds, depth first, the nodes under [root] that [filter] accepts to [out]. A refused node's
         * own children are still visited.
         */
        @JvmStatic
        fun collectNodes(out: MutableList<DitoTreeNode>, filter: (DitoTreeNode) -> Boolean, root: DitoTreeNode) {
            root.children?.forEach {
                if (filter(it)) out.add(it)
                collectNodes(out, filter, it)
            }
        }
    }
}

package com.bytedance.ies.ugc.aweme.dito.model

import X.ComponentStats
import X.DitoAction
import X.DitoPageUtils
import X.ModelBindCallback
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.JsonObject
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must fix T to a concrete class, because fromJson resolves the data class from that
 * generic argument at runtime.
 */
abstract class BaseDitoModel<T>(
    val viewModel: DitoViewModel,
    @get:JvmName("treeNodeValue") val treeNode: DitoTreeNode
) {

    /** The model's tree node, also for Kotlin callers that read it as getTreeNode(). */
    fun getTreeNode(): DitoTreeNode = treeNode

    /** The model's tree node, as the list events' readers call it. */
    fun treeNode(): DitoTreeNode = treeNode

    /** The model's key: its node's tag. */
    fun getModelKey(): String = treeNode.tag

    /**
     * 懒加载节点返回节点 id，否则返回节点子类型
     */
    open val nodeText: String
        get() = this.ditoNode?.let {
            // A missing node gives an empty string, never null.
            if (it.shouldLoadLazily()) nodeId else it.subType
        } ?: ""

    /**
     * 自定义的控件数据
     */
    @get:JvmName("extraDataValue")
    var extraData: Any? = null

    /** The component's own data, also for Kotlin callers that read it as getExtraData(). */
    fun getExtraData(): Any? = extraData

    fun putExtraData(data: Any?) {
        extraData = data
    }

    /**
     * 自定义组件中间数据
     */
    var extraMap: MutableMap<String, Any?> = mutableMapOf()

    var customComponentStats: ComponentStats = ComponentStats()

    /** The same statistics, under the name the component-statistics plug-in uses. */
    var customComponentStatics: ComponentStats
        get() = customComponentStats
        set(value) {
            customComponentStats = value
        }

    var isRecyclable: Boolean = true

    /** What the component's events carry (the params they send with their actions). */
    val ditoContext = X.DitoModelContext()

    /**
     *组件事件列表
     */
    fun getActions(url: String): MutableList<DitoAction>? {
        return ditoNode?.getAction(url)
    }

    open fun modelCreate() {
        // The model is published to the data center before it is bound to the page.
        viewModel
            .dataCenter
            .modelCreated.value =
            this
        DitoPageUtils.bindModel(viewModel, ModelBindCallback(this))
    }

    open fun onModelChanged() {
    }

    /** The model is bound to its view; nothing by default. */
    open fun onBind() {
    }

    /** The model is unbound from its view; nothing by default. */
    open fun onUnbind() {
    }

    open fun onIndexChanged(position: Int) {
    }

    @get:JvmName("ditoNodeValue")
    val ditoNode: DitoNode?
        get() = treeNode.node;

    /** The component's node ([ditoNode]), also for Kotlin callers that read it as getDitoNode(). */
    fun getDitoNode(): DitoNode? = ditoNode

    val nodeId: String
        get() = treeNode.nodeId

    /** What the component's card records for its page-tracking (BTM) report. */
    val btmRecorder: X.DitoBtmRecorder by lazy { X.DitoBtmRecorder() }

    /** How the component was shown: whether it took a size kept from an earlier visit. */
    val stats = Stats()

    class Stats {
        var isCached = false
            private set

        fun markCached() {
            isCached = true
        }
    }

    private val temporaryMap = mutableMapOf<String, Any?>()

    fun getTemporary(key: String) = temporaryMap[key]

    fun putTemporary(value: Any?, key: String) {
        temporaryMap[key] = value
    }

    /**
     * If no concrete type argument is found, the target class passed to Gson is null.
     */
    open fun fromJson(jsonObject: JsonObject): Any? {
        return GsonProtectorUtils.fromJson(
            viewModel.ditoGson, jsonObject, getActualTypeClass(
                javaClass
            )
        )
    }

    /**
     * T is erased, so this cast never fails here; mismatched rawData fails with ClassCastException
     * where the value is used.
     */
    val nodeData: T?
        get() = ditoNode?.rawData as? T

    /** The component's config (its node's data), as the toolbar and load-more components read it. */
    val config: T?
        get() = nodeData

    /** The component's load-more data (its node's data), as the load-more component reads it. */
    val loadMoreData: T?
        get() = nodeData

    /** The component's data (its node's data), as the views read it. */
    @get:JvmName("dataValue")
    val data: T?
        get() = nodeData

    /** The component's data (its node's data), as the life-mall rows read it (data()). */
    fun data(): T? = nodeData

    /** The component's data (its node's data), as the POI tab components read it. */
    fun getModelData(): T? = nodeData

    /** The component's data (its node's data), also for Kotlin callers that read it as getData(). */
    fun getData(): T? = nodeData

    /** The component's data (its node's data), as the rate list's scene plug-in reads a rating. */
    open val payload: Any?
        get() = nodeData

    /** The component's data (its node's data), as the rating list's views read it. */
    val componentData: T?
        get() = nodeData

    /** The component's item data (its node's data), as the list item views read it. */
    val itemData: T?
        get() = nodeData

    /** The component's card data (its node's data), as the feed cards read it. */
    val cardData: T?
        get() = nodeData

    /** The component's data (its node's data), as the POI rating card reads it (item). */
    val item: T?
        get() = nodeData

    /** The component's item data (its node's data), as the POI rating card reads it (itemData()). */
    fun itemData(): T? = nodeData

    companion object {
        /**
         * 通过反射拿到 model 使用的 data 真实 class，泛型擦除
         * @param targetClass 类
         */
        @JvmStatic
        fun getActualTypeClass(targetClass: Class<*>): Class<*>? {
            // Walks up the superclass chain to the nearest parameterized supertype. For Foo :
            // BaseDitoModel<Bar> it returns Bar. It returns null when the first argument is itself
            // generic, like List<Bar>, or when Object is reached.
            val genericSuperclass = targetClass.genericSuperclass
            return if (genericSuperclass is ParameterizedType) {
                genericSuperclass.actualTypeArguments[0] as? Class<*>
            } else {
                (targetClass.superclass)?.let { return getActualTypeClass(it) }
            }
        }

    }
}

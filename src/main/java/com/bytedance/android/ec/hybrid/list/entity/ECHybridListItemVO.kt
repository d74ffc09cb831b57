/*
 * Holds the data for one card cell in a hybrid list and picks, per field, where four values are
 * stored. When the matching companion flag is off, recommendInfo, rawItemData, itemData and extra
 * are read and written through plain fields. When it is on, the setters keep them in an
 * ECHybridRefValue, and the getters prefer that ref's value and fall back to the plain field.
 * getRecommendInfo builds on these getters: it tries the stored value, then the extra's value,
 * then parses rawItemData. clone copies field by field and sends the four values through the same
 * setters, so the copy follows the current flags.
 */
package com.bytedance.android.ec.hybrid.list.entity

import X.ECHybridFlagReader
import X.ECHybridGsonHolder
import X.ECHybridItemOperationType
import X.ECHybridJsonUtils
import X.ECHybridLazyInitializer
import X.ECHybridListActionDTO
import X.ECHybridItemStyleVO
import X.ECHybridRefKey
import X.ECHybridRefValue
import X.ECHybridRecommendGetter
import X.ECHybridRecommendSetter
import X.ECHybridShrinkConfigs
import X.ECHybridTrackDataVO
import com.bytedance.android.ec.hybrid.card.api.ECLynxSsrParam
import com.bytedance.android.ec.hybrid.list.entity.dto.ECHybridCommonData
import com.bytedance.android.ec.hybrid.list.entity.dto.ECNAMallCardExtra
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import org.json.JSONObject
import java.util.UUID

/**
 * ECHybrid 列表单元格, 每个单元格对应一个卡片item
 */
open class ECHybridListItemVO : Cloneable {
    // 卡片的rank
    var rank: Int? = null

    // item索引位置
    var index: Int? = null

    // 卡片类型
    var cardType: String? = null

    /**
     * Used in place of rawItemData only while rawItemDataFlag is on; it is created lazily by
     * setRawItemData.
     */
    var rawItemDataRef: ECHybridRefValue? = null

    // 原始item数据，JSON字符串
    @JvmField
    var rawItemData: String? = null

    /**
     * Used in place of itemData only while itemDataFlag is on; it is created lazily by
     * setItemData.
     */
    var itemDataRef: ECHybridRefValue? = null

    // itemData原始数据，里面包含自定义的数据
    @JvmField
    var itemData: Any? = null

    // 埋点数据
    var innerData: ECHybridTrackDataVO? = null

    var tagList: List<String>? = null

    @JvmField
    var sectionId: String? = null

    /**
     * clone appends these into the new item's own list, so two items never share this list.
     */
    val keywords = mutableListOf<String>()

    var extraRef: ECHybridRefValue? = null

    var cardExtra: ECNAMallCardExtra? = null

    var ssrParam: ECLynxSsrParam? = null

    var commonData: ECHybridCommonData? = null

    /**
     * clone copies the entries into the new item's map, but the values themselves are shared.
     */
    val attributes: HashMap<String, Any?> = hashMapOf()

    // 当前的cell对用户是否可见
    var visible: Boolean? = false

    // 增加懒加载之后的item
    val lazyItems: Lazy<MutableList<Any>> = lazy(ECHybridLazyInitializer())

    // 当前item是否是有效item
    var valid: Boolean = true

    //metaData属性
    var metaData: ECHybridItemStyleVO? = null

    /**
     * Used in place of recommendInfo only while recommendInfoFlag is on; unlike the other refs, it
     * is built with a getter and a setter.
     */
    @Volatile
    var recommendInfoRef: ECHybridRefValue? = null

    /**
     * Storage while recommendInfoFlag is off, and the fallback while it is on.
     */
    @JvmField
    @Volatile
    var recommendInfo: String? = null

    // 预留一个字段，给外部使用者用，SDK未使用
    @Transient
    var transientData: Any? = null

    /**
     * clone does not carry this over, so a copy starts with null listeners.
     */
    var listeners: List<ECHybridListActionDTO>? = null

    companion object {
        /**
         * Companion initializers run in declaration order, so this runs before the four flags
         * below are read.
         */
        init {
            ECHybridShrinkConfigs.config
        }

        /**
         * Each flag is read once, when the companion is initialized, so every instance uses the
         * same storage mode for that field.
         */
        @JvmField
        val recommendInfoFlag = ECHybridFlagReader.isEnabled("recommendInfo")

        @JvmField
        val rawItemDataFlag = ECHybridFlagReader.isEnabled("rawItemData")

        @JvmField
        val itemDataFlag = ECHybridFlagReader.isEnabled("itemData")

        @JvmField
        val extraFlag = ECHybridFlagReader.isEnabled("extra")
    }

    // 操作状态与唯一标示只计算，不保存
    init {
        ECHybridItemOperationType.NONE
        UUID.randomUUID().toString()
    }

    /**
     * Takes any non-null ref value, whatever its type. The other resolvers require a String or
     * ECNAMallCardExtra and otherwise fall back.
     */
    private fun resolveItemData(): Any? {
        if (!itemDataFlag) {
            return itemData
        }
        val ref = itemDataRef
        if (ref != null) {
            val v = ref.value
            if (v != null) return v
        }
        return itemData
    }

    private fun resolveRawItemData(): String? {
        if (!rawItemDataFlag) {
            return rawItemData
        }
        val ref = rawItemDataRef
        val v = ref?.value
        // A ref that holds a non-String value is ignored, and the plain field is returned instead.
        if (v is String) return v
        return rawItemData
    }

    private fun resolveExtra(): ECNAMallCardExtra? {
        if (!extraFlag) {
            return cardExtra
        }
        val ref = extraRef
        val v = ref?.value
        if (v is ECNAMallCardExtra) return v
        return cardExtra
    }

    fun resolveRecommendInfoFromRef(): String? {
        if (!recommendInfoFlag) {
            return recommendInfo
        }
        val ref = recommendInfoRef
        val v = ref?.value
        if (v is String) return v
        return recommendInfo
    }

    /**
     * 获取推荐信息：依次取已有值、extra中的值，最后从rawItemData中解析
     */
    fun getRecommendInfo(): String? {
        // Lookup order: ref value (flag on, non-empty), then the extra's recommend info, then any
        // stored value, then a value parsed from rawItemData.
        val enabled = recommendInfoFlag
        if (enabled) {
            val refValue = resolveRecommendInfoFromRef()
            if (refValue != null && refValue.isNotEmpty()) return refValue
        }

        // With the flag off, this is the first source tried, so a non-empty extra value wins over
        // the plain recommendInfo field.
        val extraValue = getExtra()?.getRecommendInfo()
        if (extraValue != null && extraValue.isNotEmpty()) {
            // 开关打开时把extra中的值写回
            if (enabled) setRecommendInfo(extraValue)
            return extraValue
        }

        // A stored value that is non-null but empty is returned here, so rawItemData is parsed
        // only when nothing is stored.
        val current = resolveRecommendInfoFromRef()
        if (current != null) return current

        try {
            val json = getRawItemData()?.let {
                JSONObject(JSONTokenerGetter.get(it))
            }
            // Looks for {"extra":{"recommend_info":...}}. If the extra object is missing, nothing
            // is stored, and any parse error is swallowed.
            json?.optJSONObject("extra")
                ?.optString("recommend_info")
                ?.let { setRecommendInfo(it) }
        } catch (_: Throwable) {
            // ignore
        }

        // Read again so that a value written by the parse step is returned.
        return resolveRecommendInfoFromRef()
    }

    fun getSectionId(): String? = sectionId
    fun getExtra(): ECNAMallCardExtra? = resolveExtra()
    fun getItemData(): Any? = resolveItemData()
    fun getRawItemData(): String? = resolveRawItemData()

    fun setRecommendInfo(value: String?) {
        if (!recommendInfoFlag) {
            recommendInfo = value
            return
        }
        val ref = recommendInfoRef
        // The first write creates the ref with its value. Later writes update the existing ref,
        // and the plain field stays untouched while the flag is on.
        if (ref == null) {
            recommendInfoRef = ECHybridRefValue(
                value = value,
                key = ECHybridRefKey("recommendInfo", this),
                getter = ECHybridRecommendGetter(this),
                setter = ECHybridRecommendSetter(this)
            )
            return   // 关键：创建后必须 return
        }
        ref.update(value)
    }

    fun setExtra(value: ECNAMallCardExtra?) {
        if (!extraFlag) {
            cardExtra = value
            return
        }
        val ref = extraRef
        // While extraFlag is on, cardExtra is never written, so resolveExtra reaches it only when
        // the ref holds no ECNAMallCardExtra.
        if (ref == null) {
            extraRef = ECHybridRefValue(
                value = value,
                key = ECHybridRefKey("extra", this),
                getter = null,
                setter = null
            )
        } else {
            ref.update(value)
        }
    }

    fun setItemData(value: Any?) {
        if (!itemDataFlag) {
            itemData = value
            return
        }
        val ref = itemDataRef
        if (ref == null) {
            itemDataRef = ECHybridRefValue(
                value = value,
                key = ECHybridRefKey("itemData", this),
                getter = null,
                setter = null
            )
        } else {
            ref.update(value)
        }
    }

    fun setRawItemData(value: String?) {
        if (!rawItemDataFlag) {
            rawItemData = value
            return
        }
        val ref = rawItemDataRef
        if (ref == null) {
            rawItemDataRef = ECHybridRefValue(
                value = value,
                key = ECHybridRefKey("rawItemData", this),
                getter = null,
                setter = null
            )
        } else {
            ref.update(value)
        }
    }

    public override fun clone(): ECHybridListItemVO {
        // sectionId, recommendInfo, listeners and transientData are not copied.
        val temp = ECHybridListItemVO()
        // A null or non-positive rank becomes 1: rank 0 gives 1, and rank 5 stays 5.
        temp.rank = if ((rank ?: 0) > 0) rank else 1
        temp.index = index
        temp.cardType = cardType
        // Read through the getters and written through the setters, so the value comes from
        // whichever storage is active and lands in the copy's active storage.
        temp.setRawItemData(this.getRawItemData())
        val originItemData = this.getItemData()
        temp.setItemData(originItemData)
        temp.innerData = innerData?.clone()
        temp.innerData?.d?.forEach {}
        temp.innerData?.f?.forEach {}
        // The list reference is shared, not duplicated.
        temp.tagList = tagList
        temp.keywords.addAll(this.keywords)
        // Serialized to JSON and parsed back with Gson, which gives the copy its own
        // ECNAMallCardExtra instance; ssrParam below is copied the same way.
        temp.setExtra(GsonProtectorUtils.fromJson(ECHybridGsonHolder.gson(), ECHybridJsonUtils.wrap(this.getExtra()), ECNAMallCardExtra::class.java))
        temp.ssrParam =
            GsonProtectorUtils.fromJson(ECHybridGsonHolder.gson(), ECHybridJsonUtils.wrap(this.ssrParam), ECLynxSsrParam::class.java)
        temp.commonData = commonData?.clone()
        this.attributes.forEach {
            temp.attributes[it.key] = it.value
        }
        temp.visible = visible
        // Reading value forces both lazy lists to initialize before the elements are copied
        // across.
        this.lazyItems.value.forEach {
            temp.lazyItems.value.add(it)
        }
        temp.valid = valid
        temp.metaData = this.metaData?.clone()
        return temp
    }
}

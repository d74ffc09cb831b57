/*
 * Groups list items under a section key, with layout settings and string params. Equality and
 * hashing look only at sectionKey. clone deep-copies the items through ECHybridListItemVO.clone
 * and the params into a new map.
 */
package com.bytedance.android.ec.hybrid.list.entity

import X.OperationType
import X.ECHybridLayoutConfig
import java.util.ArrayList
import java.util.HashMap

class ECHybridListSectionVO : Cloneable {
    // 操作状态只计算，不保存
    init {
        OperationType.NONE
    }

    var sectionKey: String? = null
    var displayMode: Int = 1
    var layoutType: Int = 0
    var layoutConfig: ECHybridLayoutConfig? = null
    var items: ArrayList<ECHybridListItemVO>? = null
    var params: Map<String, String>? = null

    public override fun clone(): ECHybridListSectionVO {
        val temp = ECHybridListSectionVO()
        temp.sectionKey = sectionKey
        temp.displayMode = displayMode
        temp.layoutType = layoutType
        temp.layoutConfig = layoutConfig?.clone()
        val tempList: ArrayList<ECHybridListItemVO> = ArrayList()
        // A null items list becomes an empty list in the copy.
        this.items?.forEach { tempList.add(it.clone()) }
        temp.items = tempList
        val tempMap = HashMap<String, String>()
        // Null params likewise become an empty map in the copy.
        this.params?.forEach {
            tempMap[it.key] = it.value
        }
        temp.params = tempMap
        return temp
    }

    /**
     * Two sections with the same sectionKey are equal even if their items or layouts differ; two
     * null keys are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as ECHybridListSectionVO

        if (this.sectionKey != other.sectionKey) return false
        return true
    }

    override fun hashCode(): Int {
        val result = sectionKey?.hashCode() ?: 0
        return result
    }


}

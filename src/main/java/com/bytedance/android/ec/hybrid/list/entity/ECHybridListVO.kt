/*
 * Top-level model for a hybrid list: a global layout, per-key item configs, an ordered list of
 * sections and global params. clone deep-copies configs and sections through their own clone
 * methods. The nested ECHybridListItemConfig wraps one Lynx config plus an optional monitoring
 * callback, and compares by both.
 */
package com.bytedance.android.ec.hybrid.list.entity

import X.ECHybridListConfigProps
import X.ECHybridLayoutConfig
import java.util.ArrayList
import java.util.HashMap

class ECHybridListVO : Cloneable {
    var globalConfig: ECHybridLayoutConfig? = null
    var itemConfigs: HashMap<String, ECHybridListItemConfig>? = null
    var sections: ArrayList<ECHybridListSectionVO>? = null
    var globalParams: Map<String, String>? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        val temp = ECHybridListVO()
        temp.globalConfig = globalConfig?.clone()
        val itemConfigs = HashMap<String, ECHybridListItemConfig>()
        // Null itemConfigs become an empty map in the copy, and each config is cloned on its own.
        this.itemConfigs?.forEach {
            itemConfigs[it.key] = it.value.clone() as ECHybridListItemConfig
        }
        temp.itemConfigs = itemConfigs
        val tempList: ArrayList<ECHybridListSectionVO> = ArrayList()
        // Null sections become an empty list, and each section deep-copies its items.
        this.sections?.forEach { tempList.add(it.clone()) }
        temp.sections = tempList
        // Unlike the other collections, null globalParams stay null; otherwise the copy gets its
        // own map.
        this.globalParams?.let {
            temp.globalParams = it.toMap()
        }
        return temp
    }

    class ECHybridListItemConfig : Cloneable {
        var lynxConfig: ECHybridListConfigProps? = null

        /**
         * 补充监控数据的回调
         */
        val monitorExtraDataAction: ((Map<String, Any?>) -> Unit)? = null

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            val temp = ECHybridListItemConfig()
            // Only lynxConfig is copied; the callback is left at its null initializer.
            temp.lynxConfig = lynxConfig?.clone()
            return temp
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ECHybridListItemConfig) return false

            if (lynxConfig != other.lynxConfig) return false
            // Function values are compared by reference, so two separate lambdas with the same
            // body are unequal.
            if (monitorExtraDataAction != other.monitorExtraDataAction) return false

            return true
        }

        override fun hashCode(): Int {
            var result = lynxConfig?.hashCode() ?: 0
            // Combines both fields using the usual 31 multiplier, so it stays consistent with
            // equals.
            result = 31 * result + (monitorExtraDataAction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ECHybridListItemConfig(lynxConfig=$lynxConfig, monitorExtraDataAction=$monitorExtraDataAction)"
        }


        
    }
}

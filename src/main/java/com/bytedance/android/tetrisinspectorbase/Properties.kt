/*
 * Ordered property list kept unique by key. Adding a key that is already present drops the old
 * entry and appends the new one at the end.
 */
package com.bytedance.android.tetrisinspectorbase

class Properties {
    val items = mutableListOf<Property>()

    /**
     * 添加一个属性值、会去重,相同属性（key的）新值覆盖旧值
     */
    fun addProperty(property: Property): Properties {
        // Only items added through here stay key-unique, since items itself is an open mutable
        // list.
        items.firstOrNull { it.key == property.key }?.let {
            items.remove(it)
        }
        items.add(property)
        return this
    }
}

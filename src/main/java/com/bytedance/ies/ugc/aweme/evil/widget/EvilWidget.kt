/*
 * Defines a named widget with layout flags and three registries that map keys to handlers: styles
 * and attributes in EvilAttributeMap instances, and event callbacks in a HashMap. A subclass fills
 * these registries inside initWidget(), and init() guards that call so it runs once per instance.
 */
package com.bytedance.ies.ugc.aweme.evil.widget

import X.ArrayAttributeSetter
import X.AttributeSetter
import X.AttributeValueGetter
import X.StyleValueGetter
import android.content.Context
import com.bytedance.ies.ugc.aweme.evil.view.holder.NodeHolder

abstract class EvilWidget(val name: String) {
    open var lazyBuildChildrenView = false

    open var isMeaninglessNode = false

    open val supportYogaLayout = true

    /**
     * The default returns null, so a subclass that does not override this supplies no holder.
     */
    open fun createNodeHolder(context: Context): NodeHolder? = null

    /**
     * Volatile so that the unlocked first check in init() sees a true written inside the lock by
     * another thread.
     */
    @Volatile
    var isInit = false

    // Double-checked so that initWidget() runs only once
    internal fun init() {
        // The flag is set only after initWidget() returns. If initWidget() throws, isInit stays
        // false and the next init() call runs it again. A second thread that blocks on the lock
        // sees true and skips the call.
        if (isInit) return
        synchronized(this) {
            if (!isInit) {
                initWidget()
                isInit = true
            }
        }
    }

    abstract fun initWidget()

    interface EventCallBack {
        fun call(holder: NodeHolder, callback: () -> Unit)
    }

    val styleMap: EvilAttributeMap = EvilAttributeMap()
    val attributeMap: EvilAttributeMap = EvilAttributeMap()
    val eventMap: HashMap<String, EventCallBack> = hashMapOf()

    fun registerEvent(key: String, back: EventCallBack): Boolean {
        // A later registration under the same key replaces the earlier callback. This method and
        // the other register methods always return true.
        eventMap[key] = back
        return true
    }

    fun registerAttribute(key: String,
                          getter: AttributeValueGetter<out Any>,
                          setter: AttributeSetter<*>? = null): Boolean {
        // A null group marks a single-key entry. The array overloads pass their whole key array
        // here instead.
        attributeMap.addEntry(key, null, getter, setter)
        return true
    }

    fun registerStyle(key: String,
                      getter: AttributeValueGetter<out Any>,
                      setter: AttributeSetter<*>? = null): Boolean {
        styleMap.addEntry(key, null, getter, setter)
        return true
    }

    fun registerAttribute(keys: Array<String>,
                          getter: AttributeValueGetter<out Any>,
                          setter: ArrayAttributeSetter<*>? = null): Boolean {

        // Each key gets its own entry tagged with the full array, and then the array itself
        // becomes a key. For example, ["a","b"] yields three entries: "a", "b" and ["a","b"].
        keys.forEach { key ->
            attributeMap.addEntry(key, keys, getter, setter)
        }
        attributeMap.addEntry(keys, keys, getter, setter)
        return true
    }

    fun registerStyle(keys: Array<String>,
                      getter: StyleValueGetter<*>,
                      setter: ArrayAttributeSetter<*>? = null): Boolean  {

        keys.forEach { key ->
            styleMap.addEntry(key, keys, getter, setter)
        }
        styleMap.addEntry(keys, keys, getter, setter)
        return true
    }

}

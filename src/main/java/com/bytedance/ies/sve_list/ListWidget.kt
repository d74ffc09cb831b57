/*
 * Renders a list as a PureWidget whose children are item widgets made by a factory. New props go
 * to diff together with a DiffCallback bound to this widget, and the children it exposes are the
 * childWidgets list itself. Each store subscription is registered with the base widget and also
 * recorded here as a connector in storeConnections. Unmounting clears the child list.
 */
package com.bytedance.ies.sve_list

import shared.DiffCallback
import shared.ConstantStoreConnector
import shared.StoreConnector
import shared.DiffOptions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.sve_core.ConstantState
import com.bytedance.ies.sve_core.Props
import com.bytedance.ies.sve_core.PureView
import com.bytedance.ies.sve_core.PureViewExtraInterface
import com.bytedance.ies.sve_core.PureWidget
import com.bytedance.ies.sve_core.SubState

/**
 * itemWidgetFactory builds one child widget from each item's props; the callback is optional.
 */
open class ListWidget<Item : ItemProps>(
    @JvmField val itemWidgetFactory: (Item) -> PureWidget<Item>,
    @JvmField val itemWidgetCallback: ((PureWidget<Item>) -> Unit)? = null
) : PureWidget<ListProps>() {
    @JvmField
    val childWidgets: MutableList<PureWidget<Item>> = ArrayList()

    // Re-evaluates the connected store selectors when the list is updated.
    @JvmField
    val storeConnections: MutableList<() -> Any> = ArrayList()

    /**
     * Returns the same list instance, so changes made to childWidgets show up here at once.
     */
    final override fun getChildrenView(): List<PureView<*>> {
        return childWidgets
    }

    final override fun getLayoutId(): Int {
        return 2131564233
    }

    final override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(lifecycleOwner, event)
    }

    final override fun onUnMount() {
        super.onUnMount()
        // Children are dropped after the base unmount, so a later mount starts with an empty list.
        childWidgets.clear()
    }

    final override fun onUpdate(props: Props) {
        diff(props, DiffOptions.DEFAULT, null, DiffCallback(this))
    }

    final override fun <T, V> connectStore(
        subState: SubState<T>,
        selector: ((T) -> V)?,
        onChanged: (T, V) -> Boolean
    ): PureViewExtraInterface {
        // The connector is recorded before delegating, and the base class's own return value is
        // passed through.
        val storeConnector = StoreConnector(this, subState, selector)
        storeConnections.add(storeConnector)
        return super.connectStore(subState, selector, onChanged)
    }

    final override fun <T, CT, V> connectStoreWithConstant(
        subState: SubState<T>,
        constantState: ConstantState<CT>,
        selector: ((T) -> V)?,
        onChanged: (T, CT, V) -> Boolean
    ): PureViewExtraInterface {
        // In this variant the base registration runs first, the connector is recorded after it,
        // and the widget itself is returned.
        super.connectStoreWithConstant(subState, constantState, selector, onChanged)
        val constantStoreConnector = ConstantStoreConnector(this, subState, constantState, selector)
        storeConnections.add(constantStoreConnector)
        return this
    }
}

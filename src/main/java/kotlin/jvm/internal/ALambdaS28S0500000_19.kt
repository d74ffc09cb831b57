/*
 * Runs one of three bodies chosen by switchId, and reuses the five untyped fields with a different
 * meaning in each. Case 0 tears down the current rows of a wrapper and renders fresh ones for an
 * index read from valueProvider. Case 1 diffs a new item list against the previous one, keeping
 * row elements whose items are identical at the head or tail and rebuilding only the middle. Case
 * 2 builds and returns a page. Cases 0 and 1 keep their state in shared Ref boxes, so each run
 * sees what the previous run stored.
 */
package kotlin.jvm.internal

import common.Subscription
import common.ViewUtils2
import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.RTSArrayKt
import com.bytedance.rts.foundation.RTSIntKt
import com.branevan.relaxframework.OwnerImpl
import com.branevan.relaxframework.PagePhase
import com.branevan.relaxframework.ReactiveRuntime
import com.branevan.relaxframework.RelaxFrameworkKt
import com.branevan.relaxframework.RelaxInstance
import com.branevan.relaxframework.RenderOptions
import com.branevan.relaxframework.RxElement
import com.branevan.relaxframework.RxElementImpl
import com.branevan.relaxframework.RxForImpl
import com.branevan.relaxframework.RxPageImpl
import com.branevan.relaxframework.RxWrapperImpl
import com.branevan.relaxframework.SwitchProps
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Merged lambda for row rendering and page building; [switchId] selects the body.
 */
open class ALambdaS28S0500000_19(
    @JvmField var rowsRef: Any?,
    @JvmField var valueProvider: Any?,
    @JvmField var wrapper: Any?,
    @JvmField var forElement: Any?,
    @JvmField var props: Any?,
    @JvmField val switchId: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any switchId other than 0, 1 or 2 does nothing and returns null.
     */
    final override fun invoke(): Any? = when (switchId) {
        0 -> clearRows()
        1 -> syncRows()
        2 -> buildPage()
        else -> null
    }

    // ========== case 0: Rebuild switch rows ==========
    @Suppress("UNCHECKED_CAST")
    private fun clearRows(): Any? {
        // Holds the rows from the previous run; null before the first render or after teardown.
        val rowsRef = this.rowsRef as Ref.ObjectRef<Any?>
        if (rowsRef.element != null) {
            // Destroy existing rows
            val wrapper = this.wrapper as RxWrapperImpl
            val length = RTSArrayKt.getLength(rowsRef.element as ArrayList<*>)
            RTSIntKt.toInt32(Int, length)
            // Removes rows from last to first, detaching each from the wrapper before destroying
            // it.
            for (i in (length - 1) downTo 0) {
                val rows = rowsRef.element as ArrayList<*>
                Int32.toInt(i)
                val row = ViewUtils2.getAt(i, rows) as RxElementImpl
                wrapper.removeChild(row)
                row.destroy()
            }
            // Clearing the box keeps a later run from removing the same rows again.
            rowsRef.element = null
        }

        // Resolve the selected index and render the new rows
        val value = (valueProvider as Function0<*>)()
        // valueProvider must return a Number; a fractional value is truncated by toInt.
        val index = (value as Number).toInt()
        val options = ALambdaS78S0201000_19(index, this.props as SwitchProps, forElement as Ref.ObjectRef<*>, 2) // case 2
        val stateObserver = RelaxFrameworkKt.stateObserver
        val owner = OwnerImpl.current
        // The rows are created under a new owner whose parent is the current owner, not directly
        // under the current owner.
        val owner2 = OwnerImpl(owner, false)
        val task = ALambdaS222S0100000_9(options, 355)
        // Whatever runWithOwner returns becomes the row list, and the next run tears it down.
        rowsRef.element = RelaxFrameworkKt.runWithOwner(owner2, task)

        // A null result leaves the wrapper empty.
        if (rowsRef.element != null) {
            val wrapper = this.wrapper as RxWrapperImpl
            var k = 0
            while (true) {
                val length = RTSArrayKt.getLength(rowsRef.element as ArrayList<*>)
                RTSIntKt.toInt32(Int, length)
                if (k >= length) break
                val rows = rowsRef.element as ArrayList<*>
                Int32.toInt(k)
                val row = ViewUtils2.getAt(k, rows) as RxElement
                wrapper.appendChild(row)
                k++
            }
        }
        return Unit
    }

    // ========== case 1: Sync rows (diff) ==========
    @Suppress("UNCHECKED_CAST")
    private fun syncRows(): Any? {
        // Here rowsRef holds a copy of the previous item list, and wrapper holds parallel pairs of
        // [disposer, element].
        val rowsRef = this.rowsRef as Ref.ObjectRef<Any?>
        val oldLen = RTSArrayKt.getLength(rowsRef.element as ArrayList<*>)
        RTSIntKt.toInt32(Int, oldLen)
        val oldRows = wrapper as Ref.ObjectRef<Any?>
        val forElem = forElement as RxForImpl
        val len1 = RTSArrayKt.getLength(oldRows.element as ArrayList<*>)
        RTSIntKt.toInt32(Int, len1)
        // Every old element is first detached from the for-element, so the following steps append
        // in final order.
        for (i in (len1 - 1) downTo 0) {
            val rows = oldRows.element as ArrayList<*>
            Int32.toInt(i)
            ((ViewUtils2.getAt(i, rows) as Array<*>)[1] as RxElementImpl).let {
                forElem.removeChild(it)
            }
        }

        val items = (valueProvider as Function0<*>)() as ArrayList<*>
        val newLen = RTSArrayKt.getLength(items)
        RTSIntKt.toInt32(Int, newLen)

        val newRows = RTSArrayKt.rtsArrayOf<Array<Any?>>()
        var start = 0
        // Counts the leading items that are the same instances (===) in both lists and re-appends
        // their elements unchanged.
        while (start < oldLen && start < newLen) {
            val oldItems = rowsRef.element as ArrayList<*>
            Int32.toInt(start)
            val oldItem = ViewUtils2.getAt(start, oldItems)
            Int32.toInt(start)
            val condHead = oldItem === ViewUtils2.getAt(start, items)
            if (!condHead) break
            Int32.toInt(start)
            RTSArrayKt.push(newRows, ViewUtils2.getAt(start, oldRows.element as ArrayList<*>) as Array<Any?>)
            Int32.toInt(start)
            (forElement as RxForImpl).appendChild(((ViewUtils2.getAt(start, oldRows.element as ArrayList<*>) as Array<*>)[1] as RxElementImpl))
            start += 1
        }

        val tail = RTSArrayKt.rtsArrayOf<Array<Any?>>()
        var offset = 1
        // Matches items from the end, limited so the tail never overlaps the matched head. After
        // the loop, offset is one more than the number of tail matches.
        while (offset <= oldLen - start && offset <= newLen - start) {
            val oldItems = rowsRef.element as ArrayList<*>
            val oldIndex = oldLen - offset
            Int32.toInt(oldIndex)
            val oldItem = ViewUtils2.getAt(oldIndex, oldItems)
            val newIndex = newLen - offset
            Int32.toInt(newIndex)
            val condTail = oldItem === ViewUtils2.getAt(newIndex, items)
            if (!condTail) break
            Int32.toInt(oldIndex)
            RTSArrayKt.push(tail, ViewUtils2.getAt(oldIndex, oldRows.element as ArrayList<*>) as Array<Any?>)
            offset += 1
        }

        // Example: old [a,b,c] and new [a,x,c] give start 1 and offset 2. A row is built for x at
        // index 1, b's row at old index 1 is disposed, and c's row is kept.
        val midStart = start
        val forElem2 = forElement as RxForImpl
        val props = this.props as Function2<*, *, *>
        var index = midStart
        // Builds a row for each new index from start to newLen - offset inclusive.
        while (index <= newLen - offset) {
            val idxBox = Ref.IntRef()
            idxBox.element = index
            val removeBox = Ref.ObjectRef<Any?>()
            val factory = ALambdaS65S0400000_12(removeBox, props, items, idxBox, 7)
            // The factory must set removeBox during createRoot, otherwise the !! below throws.
            val element = RelaxFrameworkKt.createRoot(factory) as RxElementImpl
            RTSArrayKt.push(newRows, arrayOfNulls<Any>(2).also {
                it[0] = removeBox.element!!
                it[1] = element
            })
            forElem2.appendChild(element)
            // The next index is read back from idxBox rather than incremented locally.
            index = idxBox.element + 1
        }

        // Disposes and destroys the unmatched old rows from start to oldLen - offset.
        var cleanupIdx = start
        while (cleanupIdx <= oldLen - offset) {
            val rows = oldRows.element as ArrayList<*>
            Int32.toInt(cleanupIdx)
            val item = ViewUtils2.getAt(cleanupIdx, rows) as Array<*>
            val disposer = item[0] as Subscription
            val elem = item[1] as RxElementImpl
            disposer.dispose()
            elem.destroy()
            cleanupIdx += 1
        }

        val tailLen = RTSArrayKt.getLength(tail)
        RTSIntKt.toInt32(Int, tailLen)
        val forElem3 = forElement as RxForImpl
        // The tail was collected last-to-first, so walking it backwards restores the original
        // order.
        for (i in (tailLen - 1) downTo 0) {
            Int32.toInt(i)
            val tailItem = ViewUtils2.getAt(i, tail)
            RTSArrayKt.push(newRows, tailItem as Array<Any?>)
            Int32.toInt(i)
            ((ViewUtils2.getAt(i, tail) as Array<*>)[1] as RxElementImpl).let {
                forElem3.appendChild(it)
            }
        }
        Int32.toInt(0)
        val itemsLen = RTSArrayKt.getLength(items)
        RTSIntKt.toInt32(Int, itemsLen)
        Int32.toInt(itemsLen)
        // Stores a copy of items, so later changes to the caller's list do not affect the next
        // diff.
        rowsRef.element = RTSArrayKt.slice(items, 0, itemsLen)
        oldRows.element = newRows
        return Unit
    }

    // ========== case 2: Build page and render content ==========
    @Suppress("UNCHECKED_CAST")
    private fun buildPage(): Any? {
        // In this case rowsRef is an optional RenderOptions, valueProvider a RelaxInstance,
        // wrapper a two-argument component function, forElement its argument and props a
        // ReactiveRuntime.
        val currentOpts = rowsRef as RenderOptions?
        if (currentOpts != null && currentOpts.initData != null) {
            RelaxFrameworkKt.applyInitData.invoke(currentOpts.initData!!)
        }

        // Init data, if any, is applied before render and runtime preparation, and both happen
        // before the page exists.
        RelaxFrameworkKt.prepareRender.invoke()
        RelaxFrameworkKt.prepareRuntime.invoke()

        val page = RelaxFrameworkKt.createPage.invoke() as RxPageImpl
        (valueProvider as RelaxInstance).setRootElement(page)

        // The component is created only after the page is the instance's root element.
        val content = RelaxFrameworkKt.createComponent((wrapper as (Any?, Any?) -> Any), forElement)
        page.appendChild(content)

        val currentOpts2 = rowsRef as RenderOptions?
        if (currentOpts2 != null && currentOpts2.onDestroy != null) {
            // The caller's onDestroy is registered before the internal destroy listener.
            page.addPhaseListener(PagePhase.Destroy.phaseId(), (currentOpts2.onDestroy as () -> Unit))
        }

        page.addPhaseListener(
            PagePhase.Destroy.phaseId(),
            ALambdaS189S0200000_19(props as ReactiveRuntime, valueProvider as RelaxInstance, 52)
        )

        (this.props as ReactiveRuntime).pageCallback = ALambdaS232S0100000_19(WeakReference(page), 138)
        (this.props as ReactiveRuntime).flush(null)
        // The runtime is flushed before the page is returned, and pageCallback reaches the page
        // only through a weak reference.
        return page
    }

}

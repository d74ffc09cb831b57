/*
 * Implements a no-argument callback that selects a tab in SkylightTabsViewModel and then launches
 * a coroutine in the given scope. That coroutine receives the list state, the tab and the shared
 * index, offset and page references. Both kinds do the same work and differ only in passing 12 or
 * 16 as the last argument to ASLambdaS13S0501000_1. selectTab is called before launch, so the
 * selection is made before the launched block starts.
 */
package kotlin.jvm.internal

import androidx.compose.foundation.lazy.LazyListState

import com.bytedance.kmp.live.ug.livetab.skylight.tabs.SkylightTabsViewModel
import com.bytedance.kmp.live.ug.livetab.skylight.tabs.model.KMPTabUIInfo

import kotlin.coroutines.jvm.internal.ASLambdaS13S0501000_1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class ALambdaS5S0700000_1 : Lambda<Any?>, Function0<Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField
    val kind: Int

    /**
     * Fields are stored untyped and cast back on each call; the Ref holders go to the launched
     * block by reference, so any holder of the same refs sees changes made through them.
     */
    @JvmField
    var viewModel: Any?

    @JvmField
    var tab: Any?

    @JvmField
    var coroutineScope: Any?

    @JvmField
    var listState: Any?

    @JvmField
    var indexRef: Any?

    @JvmField
    var offsetRef: Any?

    @JvmField
    var pageRef: Any?

    override fun invoke(): Any? {
        // Any kind other than 0 or 1 returns null and touches nothing.
        when (kind) {
            0 -> {
                (viewModel as SkylightTabsViewModel).selectTab(tab as KMPTabUIInfo)
                (coroutineScope as CoroutineScope).launch(block = ASLambdaS13S0501000_1(listState as LazyListState,
                        tab as KMPTabUIInfo, indexRef as Ref.IntRef, offsetRef as Ref.FloatRef, pageRef as Ref.IntRef,
                        null, 12) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            1 -> {
                (viewModel as SkylightTabsViewModel).selectTab(tab as KMPTabUIInfo)
                (coroutineScope as CoroutineScope).launch(block = ASLambdaS13S0501000_1(listState as LazyListState,
                        tab as KMPTabUIInfo, indexRef as Ref.IntRef, offsetRef as Ref.FloatRef, pageRef as Ref.IntRef,
                        null, 16) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> return null
        }
    }

    /**
     * Every argument is nullable, but invoke casts each one to a non-null type, so a null argument
     * only fails when the callback runs.
     */
    constructor(viewModel: SkylightTabsViewModel?, tab: KMPTabUIInfo?, coroutineScope: CoroutineScope?,
            listState: LazyListState?, indexRef: Ref.IntRef?, offsetRef: Ref.FloatRef?, pageRef: Ref.IntRef?,
            kind: Int) : super(0) {
        this.kind = kind
        this.viewModel = viewModel
        this.tab = tab
        this.coroutineScope = coroutineScope
        this.listState = listState
        this.indexRef = indexRef
        this.offsetRef = offsetRef
        this.pageRef = pageRef
    }
}

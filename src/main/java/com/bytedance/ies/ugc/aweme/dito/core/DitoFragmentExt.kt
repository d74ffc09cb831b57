package com.bytedance.ies.ugc.aweme.dito.core

import X.BottomDitoViewState
import X.ContainerUpdate
import X.DitoRefreshState
import X.DitoScrollManager
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.baseview.RoundFrameLayout
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import support.ListLoadState

/*
 * The members of the Dito fragment, its view model and data center under the names that the
 * fragment's observers (DitoFragmentInitDataCenterN, DitoFragmentDoSmoothTopModel1) call them by.
 */

fun DitoFragment.getDitoList(): RecyclerView? = ditoList

fun DitoFragment.getHeaderContainer(): View = ditoHeaderContainer

fun DitoFragment.getFooterContainer(): View = ditoFooterContainer

fun DitoFragment.getListContainer(): RoundFrameLayout? = listContainer

fun DitoFragment.getFloatContainer(): FrameLayout? = floatContainer

fun DitoFragment.getBackgroundContainer(): FrameLayout? = backgroundContainer

fun DitoFragment.getCoordinatorLayout(): CoordinatorLayout? = coordinatorLayoutView

fun DitoFragment.getDitoScrollManager(): DitoScrollManager = ditoScrollManager

fun DitoFragment.getDataCenter(): DitoDataCenter = dataCenter

fun DitoFragment.isHeaderFloat(): Boolean = isHeaderFloatEnabled

/** Applies one container change that came in a batch: it goes to its container's live data. */
fun DitoFragment.applyChange(update: ContainerUpdate) = updateContainer(update)

/** A change of the body's components: see [DitoFragment.onItemsChanged]. */
fun DitoFragment.changeChildren(type: X.ChangeType, index: Int, list: List<BaseDitoModel<*>>?) =
    onItemsChanged(type, index, list)

/** Brings a component to the list's top, trying again up to [tries] times while it is not there yet. */
fun DitoFragment.updateBottomState(
    state: BottomDitoViewState,
    tries: Long,
    onTopModel: (RecyclerView, BottomDitoViewState, Int, ((Long) -> Unit)?) -> Unit
) = tryTopModel(state, tries, onTopModel)

/** A first load or refresh has brought the page: the loading layer goes and the page's containers show it. */
fun DitoFragment.handleRefreshState(state: ListLoadState) {
    loadingContainer?.visibility = View.GONE
    (state as? DitoRefreshState)?.let { applyRefreshState(it) }
}

/** A load of more has brought its items: the list takes them, and reaching its bottom asks for more again. */
fun DitoFragment.handleLoadMoreState(state: ListLoadState) {
    (state as? DitoRefreshState)?.let { applyPartialState(it) }
    dataCenter.reachBottomLive.value = false
}

/** The list's scroll state, the live data the smooth-scroll observer hangs on. */
fun DitoDataCenter.liveData(): MutableLiveData<Int> = scrollStateLive

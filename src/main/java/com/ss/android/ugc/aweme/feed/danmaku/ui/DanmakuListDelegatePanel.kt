/*
 * Hosts a danmaku list inside a DialogFragment and uses the fragment's lifecycle and ViewModel
 * store, so the panel's observers and the list ViewModel end with the dialog. setupAweme must run
 * first: it registers on the event bus, unregisters at ON_DESTROY, and hands the video to the
 * ViewModel. onCreateView inflates the light or dark layout. onViewCreated then fills in the
 * header, builds the RecyclerView adapter, wires the ViewModel observers and starts the first
 * load. After that, network change events and the noDanmaku flag drive updateStatusView, which
 * switches between the list and an empty or error view.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import X.DanmakuItem
import X.DanmakuListState
import X.DanmakuStateKey
import X.ErrorStateObserver
import X.EventDispatcher
import X.ExposureHelper
import X.ItemDecorationFactory
import X.ListLayoutFactory
import X.LoadingObserver
import X.PanelCollectBlock
import X.PanelErrorObserver
import X.PanelLoadObserver
import X.PanelStateObserver
import X.StatusObserver
import X.SuspendBlock
import X.ViewUtils2

import Y.AObjectS38S0100000_17

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.dux.theme.createNightModeNoContext
import com.bytedance.dux.theme.createNightModeYesContext
import com.bytedance.dux.tools.makeGone
import com.bytedance.dux.tools.makeVisible
import com.bytedance.ies.ezlist.EzListConfig
import com.bytedance.ies.ezlist.adapter.EzListAdapter
import com.bytedance.ies.ezviewmodel.EzViewModel
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.base.utils.NetworkStateManager
import com.ss.android.ugc.aweme.common.net.NetStateChangeEvent
import com.ss.android.ugc.aweme.feed.danmaku.viewmodel.DanmakuListStateVM
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.pad_api.common.IPadCommonServiceDelegate
import com.ss.android.ugc.aweme.pad_api.common.custom_view.IPadCustomViewServiceDelegate
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.lifeservices.R

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * darkMode selects the layout, the item and status view holders, and whether colors and drawables
 * load through a forced night or day context.
 */
class DanmakuListDelegatePanel(
    val fragment: DialogFragment,
    val darkMode: Boolean,
) : LifecycleOwner, ViewModelStoreOwner {

    /**
     * Because the lifecycle comes from the fragment, the panel can be passed as the LifecycleOwner
     * to observe, and every observer it registers stops when the dialog is destroyed.
     */
    override val lifecycle: Lifecycle
        get() = fragment.lifecycle

    /**
     * ViewModels resolved through the panel are kept in the fragment's store and are cleared
     * together with it.
     */
    override val viewModelStore: ViewModelStore
        get() = fragment.viewModelStore

    /**
     * The viewModel getter below reads this lazy on every access and casts the value it produced.
     */
    val viewModelLazy = lazy(AObjectS38S0100000_17(this, 172))
    val viewModel: DanmakuListStateVM
        get() = viewModelLazy.value as DanmakuListStateVM
    val disposables = CompositeDisposable()
    val eventDispatcher = EventDispatcher()
    var recyclerView: RecyclerView? = null
    var emptyView: View? = null
    var statusImage: ImageView? = null
    var statusText: TextView? = null
    /**
     * Only onViewCreated sets this to true. Until then onNetStateChangeEvent ignores events,
     * because the views it would touch are still null.
     */
    var viewCreated = false
    /**
     * When true, updateStatusView shows the empty view whatever the network state is.
     */
    var noDanmaku: Boolean = false
    var exposureHelper: ExposureHelper? = null

    /**
     * Setup aweme data
     */
    fun setupAweme(aweme: Aweme?) {
        CrashlyticsWrapper.log(LOG_TAG, "onCreate aid=${aweme?.aid}")
        // The isRegistered check stops repeated setupAweme calls from registering twice or adding
        // a second ON_DESTROY observer.
        if (!EventBusWrapper.isRegistered(this)) {
            EventBusWrapper.register(this)
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && EventBusWrapper.isRegistered(this)) {
                    EventBusWrapper.unregister(this)
                }
            })
        }
        // A null aweme leaves the ViewModel's current aweme as it was.
        aweme?.let {
            viewModel.aweme = it
        }
    }

    fun onViewCreated(rootView: View) {
        CrashlyticsWrapper.log(
            LOG_TAG,
            "onViewCreated"
        )
        viewCreated = true
        // The header count comes from the video's danmaku control and falls back to 0 when there
        // is no aweme or no control. For example, danmakuCnt 42 is passed on as the text "42".
        val postCount = currentAweme()?.danmakuControl?.danmakuCnt ?: 0L
        bindHeader(rootView, postCount.toString())
        recyclerView = ViewUtils2.findView(R.id.aot, rootView) as RecyclerView?
        emptyView = ViewUtils2.findView(R.id.fje, rootView)
        statusImage = ViewUtils2.findView(R.id.fjf, rootView) as ImageView?
        statusText = ViewUtils2.findView(R.id.fjg, rootView) as TextView?
        recyclerView?.layoutManager = LinearLayoutManager(fragment.context).apply {
            // With this flag set, child views go back to the recycled pool when the RecyclerView
            // is detached from its window.
            recycleChildrenOnDetach = true
        }

        // The status view holder class follows darkMode, and so does the item holder registered
        // next for DanmakuItem, so both rows and status use the same theme.
        val adapter = EzListAdapter(
            EzListConfig(ListLayoutFactory(1), ItemDecorationFactory(), if (darkMode) DanmakuListStatusViewHolderDark::class.java else DanmakuListStatusViewHolderLight::class.java),
            this
        )
        if (darkMode) adapter.a.LIZ.LIZ(DanmakuItem::class.java, DanmakuListItemViewHolderDark::class.java, null)
        else adapter.a.LIZ.LIZ(DanmakuItem::class.java, DanmakuListItemViewHolderLight::class.java, null)
        adapter.LJLZ(viewModel)
        EzViewModel.yK0(
            viewModel,
            DanmakuStateKey.INSTANCE,
            SuspendBlock(PanelCollectBlock(this, null), null),
        )
        viewModel.CK0(PanelStateObserver(this, null))
        viewModel.BK0(PanelErrorObserver(this, null))
        adapter.LJZ(true, true)

        recyclerView?.setAdapter(adapter)
        // Exposure
        recyclerView?.let {
            exposureHelper = ExposureHelper().apply { attach(it) }
        }

        // ViewModel Action
        viewModel.CK0(PanelLoadObserver(this, rootView, null))
        // These observers use the panel as owner, so they follow the fragment's lifecycle.
        viewModel.pageState.observe(this, LoadingObserver(this))
        viewModel.refreshState.observe(this, ErrorStateObserver(this))
        viewModel.emptyState.observe(this, StatusObserver(this))
        // Requests the first load once the adapter, the exposure helper and the observers are in
        // place.
        viewModel.AK0().refresh(true)

        // A new event object runs the same path as a real network change: it retries if the device
        // is online and sets the status view for the current connectivity.
        onNetStateChangeEvent(NetStateChangeEvent())
        eventDispatcher.setListener(AObjectS38S0100000_17(this, 176))
    }

    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The layout resource follows darkMode.
        return inflater.inflate(if (darkMode) R.layout.a7m else R.layout.a7n, container).also {
            // Only on pads in light mode, the height comes from the pad view service. Existing
            // layout params keep their width and get only the new height; without params, the
            // width is MATCH_PARENT.
            if (IPadCommonServiceDelegate.isPad() && !darkMode) {
                val panelHeight: Int = IPadCustomViewServiceDelegate.delegate.getPanelHeight()
                val layoutParams = it.layoutParams?.apply { height = panelHeight }
                    ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight)
                ViewUtils2.applyLayoutParams(it, layoutParams)
            }
        }
    }

    fun currentAweme(): Aweme? = viewModel.aweme

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetStateChangeEvent(event: NetStateChangeEvent) {
        if (!viewCreated) {
            // view not created, ignore
            return
        }
        // Every event that arrives while online triggers a retry, and the status view is updated
        // in both cases.
        if (NetworkStateManager.getInstance().isNetworkAvailable) {
            CrashlyticsWrapper.log(LOG_TAG, "Network available, retrying")
            viewModel.AK0().retry()
        }

        updateStatusView(NetworkStateManager.getInstance().isNetworkAvailable)
    }

    fun updateStatusView(networkAvailable: Boolean) {
        // Colors and drawables resolve through a night or day context chosen by darkMode, not by
        // the system setting. Without a fragment context, nothing is updated.
        val localContext = if (this.darkMode) {
            this.fragment.context?.createNightModeYesContext()
        } else {
            this.fragment.context?.createNightModeNoContext()
        } ?: return
        statusText?.setTextColor(ViewUtils2.getColorCompat(R.color.a9y, localContext))
        // An empty list takes priority over network state and hides the list even when the device
        // is online.
        if (noDanmaku) {
            recyclerView?.makeGone()
            emptyView?.makeVisible()
            statusImage?.setImageDrawable(ContextCompat.getDrawable(localContext, R.drawable.a2_))
            statusText?.setText("暂时没有新的弹幕")
            return
        }
        if (networkAvailable) {
            recyclerView?.makeVisible()
            emptyView?.makeGone()
        } else {
            recyclerView?.makeGone()
            emptyView?.makeVisible()
            statusImage?.setImageDrawable(ContextCompat.getDrawable(localContext, R.drawable.a27))
            statusText?.setText("请检查网络后重试")
        }
    }

    /**
     * 根据弹幕id获取弹幕在列表中的位置
     */
    fun findItemIndex(id: String?): Int {
        // This is a linear scan of the current list state that stops at the first match. It
        // returns -1 when the list is empty or no item has this id, and a null id matches only an
        // item whose id is null.
        var ii = -1
        var index = 0
        val size = (viewModel.zK0() as DanmakuListState).size()
        while (index < size) {
            // The state is read again on each pass, and every item is cast to DanmakuItem.
            if (((viewModel.zK0() as DanmakuListState).getItem(index) as DanmakuItem).id == id) {
                ii = index
                break
            }
            ++index
        }

        return ii
    }

    companion object {

        /**
         * The bold span is set before anything is appended, and its exclusive end keeps the
         * appended " count" suffix unbolded. If the header TextView is missing, the text is built
         * but not shown.
         */
        @JvmStatic
        fun bindHeader(view: View, sizeText: String) {
            val spannableStringBuilder = SpannableStringBuilder("弹幕列表")
            val spanStartIndex = 0
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), spanStartIndex, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append(" ")
                        .append(sizeText)
                        .append("条")
                )
            )
            (ViewUtils2.findView(R.id.fjh, view) as TextView?)?.text = spannableStringBuilder
        }

        private const val LOG_TAG = "DanmakuListDelegatePanel"
    }
}

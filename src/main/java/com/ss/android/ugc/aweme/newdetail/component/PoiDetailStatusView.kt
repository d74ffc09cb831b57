/*
 * Manages the page-level status overlay of a POI detail node. It shows loading, error or empty
 * states through a DmtStatusView and hides the overlay once content is ready. onCreate inflates
 * the layout, applies an optional background color, builds a slogan-based loading view and then
 * installs the status builder. It then observes the page status pair from dataCenter, and
 * onBindData replays the current value. updateStatus applies a status only when the pair's root id
 * is null or matches this node. onViewShow reports a slogan impression while loading is shown.
 */
package com.ss.android.ugc.aweme.newdetail.component

import shared.BallStyle
import shared.BallStyleParser
import shared.ContextProvider
import shared.DitoQueryParams
import shared.EmptyStatusContainer
import shared.EmptyViewInflateListener
import shared.ErrorStatusContainer
import shared.ErrorViewInflateListener
import shared.PoiDetailStatusData
import shared.PoiDetailStatusExtra
import shared.PoiSloganConfig
import shared.SkinStyle
import shared.SkinStyleParser
import shared.SloganType
import shared.ViewInflaterManager
import shared.ViewUtils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.lifeservices.R

class PoiDetailStatusView(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseDitoView<PoiDetailStatusData>(context, attrs, defStyleAttr) {

    /**
     * Memo of views found by id; misses are not stored, so a missing id is searched again.
     */
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Assigned in getDefaultPageStatusViewBuilder to the ViewStubs themselves; reading them before
     * onCreate builds the status view throws.
     */
    lateinit var errorView: View
    lateinit var emptyView: View
    /**
     * Null until onCreate builds it; onViewShow skips the event while it is null.
     */
    var sloganConfig: PoiSloganConfig? = null

    constructor(context: Context) : this(context, null, 0)

    fun getCachedView(id: Int): View? {
        return viewCache[id] ?: ViewUtils.findViewById(id, this)?.also {
            viewCache[id] = it
        }
    }

    /**
     * The view starts hidden, and the latest page status is applied right away so binding does not
     * wait for the observer. In the pair, first is the root id and second is the status code.
     */
    override fun onBindData() {
        super.onBindData()
        visibility = View.GONE
        dataCenter.getPageStatus().value?.let {
            updateStatus(it.second, it.first)
        }
    }

    override fun onCreate() {
        super.onCreate()

        ContextProvider.provide(this)
        (getDitoViewModel().getSharedState()["inflater_manager"] as? ViewInflaterManager).let {
            if (it == null) {
                // Without an inflater manager, LayoutInflater attaches the layout to this view
                // directly; otherwise the manager's result is added explicitly.
                LayoutInflater.from(context).inflate(2131562628, this)
            } else {
                addView(it.inflate(context, 2131562628, this))
            }

            // bg color
            getDitoViewModel().getSharedState()["poi_detail_status_view_bg_color"]?.let { color ->
                try {
                    // Only String values are parsed; a value of any other type is ignored, and a
                    // parse failure is swallowed so the existing background stays.
                    if (color is String) {
                        setBackgroundColor(ViewUtils.parseColor(color))
                    }
                } catch (e: Throwable) {
                    // An invalid color keeps the default background
                }
            }
        }

        // view height
        getCachedView(R.id.iw)!!.let {
            // The root view with id iw is forced to the screen height, and the !! requires the
            // layout to contain it.
            val lp = it.layoutParams
            lp.height = UIUtils.getScreenHeight(context)
            ViewUtils.setLayoutParams(it, lp)
        }

        // This must run before getDefaultPageStatusViewBuilder, which passes sloganConfig as the
        // loading view; built later, the loading view would be null. Extra data must be null or a
        // PoiDetailStatusExtra, or the cast throws. Without extra data, the styles default to
        // FORCE_DOUBLE_BALL and AUTO_SKIN.
        sloganConfig =
            this.let {
                val renderStyle =
                    model?.getExtraData() as PoiDetailStatusExtra?
                val ballStyle =
                    renderStyle?.let { extra -> BallStyleParser.parse(extra.getBallStyle()) } ?: BallStyle.FORCE_DOUBLE_BALL
                val skinStyle =
                    renderStyle?.let { extra -> SkinStyleParser.parse(extra.getSkinStyle()) } ?: SkinStyle.AUTO_SKIN
                PoiSloganConfig(it.context, ballStyle, skinStyle)
            }

        (getCachedView(R.id.li1) as DmtStatusView).setBuilder(getDefaultPageStatusViewBuilder())
        (getCachedView(R.id.li1) as DmtStatusView).setForceLightTheme(true)
        // Later status changes go through the same root-id filter in updateStatus.
        dataCenter.getPageStatus().observe(this, Observer {
            updateStatus(it.second, it.first)
        })
    }

    /**
     * Sends life_slogan_show only when the page status is 0 (loading), the slogan type is
     * LOCAL_LIFE or LOCAL_LIFE_WITH_DOUBLE_BALL, and this view is visible. Event parameters come
     * from the dito view model.
     */
    override fun onViewShow(pipelineIndex: Int) {
        super.onViewShow(pipelineIndex)
        dataCenter.getPageStatus().value?.second?.let { status ->
            if (status == 0) {
                sloganConfig?.let {
                    if ((it.sloganType == SloganType.LOCAL_LIFE || it.sloganType == SloganType.LOCAL_LIFE_WITH_DOUBLE_BALL) && visibility == View.VISIBLE) {
                        ETKit.sendEvent(
                            "life_slogan_show",
                            DitoQueryParams.buildEventParams(getDitoViewModel())
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh builder in which the slogan config is the loading view. Error and empty views
     * are containers wrapping ViewStubs that inflate lazily, each with a listener that receives
     * this view.
     */
    private fun getDefaultPageStatusViewBuilder(): DmtStatusView.Builder {
        val errorViewContainer =
            this.let {
                ErrorStatusContainer(
                    it,
                    context
                ).apply {
                    ViewUtils.setLayoutParams(
                        this,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                    // Content is bottom-aligned, and the container starts GONE so only the status
                    // view reveals it.
                    gravity = Gravity.BOTTOM
                    orientation = LinearLayout.VERTICAL
                    visibility = View.GONE
                }
            }
        val errorViewStub =
            ViewStub(context).let {
                ViewUtils.setLayoutParams(
                    it,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )

                it.layoutResource = 2131562633

                it.setOnInflateListener(ErrorViewInflateListener(this))
                it
            }
        this.errorView = errorViewStub
        // errorView stays the stub reference; the inflated content replaces the stub in the
        // container only when inflation happens.
        errorViewContainer.addView(errorViewStub)

        val emptyViewContainer =
            this.let {
                EmptyStatusContainer(
                    it,
                    context
                ).apply {
                    // The empty container is fixed at screen height, whereas the error container
                    // uses MATCH_PARENT.
                    ViewUtils.setLayoutParams(
                        this,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            UIUtils.getScreenHeight(context)
                        )
                    )
                    gravity =
                        Gravity.BOTTOM
                    orientation = LinearLayout.VERTICAL
                    visibility =
                        View.GONE
                }
            }
        val emptyViewStub =
            ViewStub(context).let {
                ViewUtils.setLayoutParams(
                    it,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        UIUtils.getScreenHeight(it.context)
                    )
                )

                it.layoutResource =
                    2131562633

                it.setOnInflateListener(EmptyViewInflateListener(this))
                it
            }

        this.emptyView = emptyViewStub
        emptyViewContainer.addView(emptyViewStub)
        return DmtStatusView.Builder(context).apply {
            setLoadingView(sloganConfig)
            setEmptyView(emptyViewContainer)
            setErrorView(errorViewContainer)
        }
    }

    /**
     * Applies a status code to this view. A null root id applies to every node, and a non-null
     * root id must equal this node's tree node id or the call is ignored. Codes 0, 2 and 3 show
     * the overlay in loading, error or empty state, code 1 hides it, and any other code does
     * nothing.
     */
    fun updateStatus(status: Int, poiRootId: String?) {
        if (poiRootId != null && poiRootId != model?.getTreeNode()?.getNodeId()) return
        when (status) {
            0 -> {
                visibility = View.VISIBLE
                (getCachedView(R.id.li1) as DmtStatusView).showLoading()
            }
            1 -> {
                // On success the height is reset to the screen height, the status view is reset
                // and the overlay is hidden; a null layoutParams skips the resize.
                val lp = layoutParams
                lp?.let {
                    it.height = UIUtils.getScreenHeight(context)
                    ViewUtils.setLayoutParams(this, it)
                }
                (getCachedView(R.id.li1) as DmtStatusView).reset()
                visibility = View.GONE
            }
            2 -> {
                visibility = View.VISIBLE
                (getCachedView(R.id.li1) as DmtStatusView).showError()
            }
            3 -> {
                visibility = View.VISIBLE
                (getCachedView(R.id.li1) as DmtStatusView).showEmpty()
            }
        }
    }
}

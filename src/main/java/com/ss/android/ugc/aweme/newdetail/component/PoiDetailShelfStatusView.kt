/*
 * Shows loading, error and empty states over a POI shelf, together with a header image whose
 * height follows the image's aspect ratio. onCreate inflates the shelf layout and stretches its
 * root to screen height. It then installs a DmtStatusView builder and observes the shelf status
 * pair from dataCenter to switch the status view and the header image. Views are looked up through
 * getCachedView, which memoizes each id. The builder call also assigns errorView and emptyView, so
 * those lateinit fields are only readable once onCreate has reached that step.
 */
package com.ss.android.ugc.aweme.newdetail.component

import shared.ContextProvider
import shared.DitoViewState
import shared.GeckoResourceManager
import shared.NewPageParams
import shared.ShelfEmptyContainer
import shared.ShelfEmptyInflateListener
import shared.ShelfErrorContainer
import shared.ShelfErrorInflateListener
import shared.ShelfImageLoadCallback
import shared.ViewInflaterManager
import shared.ViewPostHelper
import shared.ViewUtils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.tools.dp2px
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.lifeservices.R

class PoiDetailShelfStatusView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : BaseDitoView<DitoViewState>(context, attrs, defStyleAttr) {

    /**
     * Memo of views found by id; only successful lookups are stored, so an id that was missing is
     * searched again on the next call.
     */
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Both lateinit fields are assigned in getDefaultPageStatusViewBuilder and hold the ViewStubs
     * themselves; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var errorView: View
    lateinit var emptyView: View

    constructor(context: Context) : this(context, null, 0)

    /**
     * Returns the memoized view when present, otherwise searches this view's hierarchy and caches
     * any hit.
     */
    fun getCachedView(id: Int): View? {
        return viewCache[id] ?: ViewUtils.findViewById(id, this)?.also {
            viewCache[id] = it
        }
    }

    override fun onCreate() {
        super.onCreate()

        ContextProvider.provide(this)
        val inflaterManager =
            getDitoViewModel().getSharedState()["inflater_manager"] as? ViewInflaterManager
        // The layout comes from the inflater manager shared through the dito view model under the
        // key "inflater_manager".
        addView(inflaterManager?.inflate(context, R.layout.neo_poi_detail_shelf, this))

        // The !! requires the inflated layout to contain this id; its height is pinned to the full
        // screen height, not the parent's.
        getCachedView(R.id.liw)!!.let {
            it.layoutParams?.height = UIUtils.getScreenHeight(context)
        }
        requestLayout()
        (getCachedView(R.id.li1) as DmtStatusView).setBuilder(getDefaultPageStatusViewBuilder())

        (getCachedView(R.id.li1) as DmtStatusView).setForceLightTheme(true)
        // Each emission is a pair: second is the background color applied first, first is the
        // status code. Code 0 shows loading with the header image visible, while 2 and 3 show
        // error or empty with the header hidden; any other code changes only the background color.
        dataCenter.getShelfStatus().observe(this, Observer {
            (getCachedView(R.id.li1))!!.setBackgroundColor(it.second)
            when (it.first) {
                0 -> {
                    (getCachedView(R.id.li1) as DmtStatusView).showLoading()
                    (getCachedView(R.id.i59) as ImageView).visibility = View.VISIBLE
                }
                2 -> {
                    (getCachedView(R.id.li1) as DmtStatusView).showError()
                    (getCachedView(R.id.i59) as ImageView).visibility = View.GONE
                }
                3 -> {
                    (getCachedView(R.id.li1) as DmtStatusView).showEmpty()
                    (getCachedView(R.id.i59) as ImageView).visibility = View.GONE
                }
            }

        })
        val manager =
            getDitoViewModel().getSharedState()["gecko_manager"] as? GeckoResourceManager
        // A null manager, a missing key or an empty path all hide the header image.
        val headerUrl = manager?.resourcePaths?.get("poi_detail_header-modalview.png")
        if (headerUrl.isNullOrEmpty()) {
            (getCachedView(R.id.i59) as ImageView).visibility = View.GONE
        } else {
            when (manager) {
                null -> {
                }
                else -> {
                    // Use the cached ratio, otherwise read it from the image bounds
                    val ratio = manager.imageRatios[headerUrl] ?: try {
                        // inJustDecodeBounds makes the decode fill only outWidth and outHeight
                        // without allocating a bitmap. The ratio is height over width; for
                        // example, 750 wide by 300 high gives 0.4.
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        GeckoResourceManager.openInputStream(context.contentResolver, Uri.parse(headerUrl)).use { stream ->
                            ViewUtils.decodeStream(
                                stream,
                                null,
                                options
                            )
                        }
                        options.outHeight.toFloat() / options.outWidth
                    } catch (e: Exception) {
                        // Any failure to open or read the stream is logged, and the ratio falls
                        // back to 1.0, giving a square header.
                        CrashlyticsWrapper.logException(e)
                        1.0f
                    }
                    getCachedView(R.id.i59)!!.let {
                        // Header height is screen width times ratio; for example, 1080 px wide
                        // with ratio 0.4 gives 432 px.
                        it.layoutParams?.height =
                            (UIUtils.getScreenWidth(context) * ratio).toInt()
                        it.requestLayout()
                    }
                    // Image loading is handed to ViewPostHelper with a callback that carries this
                    // view and the resolved path, after the new height has been requested.
                    ViewPostHelper.post(getCachedView(R.id.i59), ShelfImageLoadCallback(this, headerUrl))
                }
            }
        }
        (getDitoViewModel().getSharedState()["PoiDetailNewPageParams"] as? NewPageParams)?.let { params ->
            if (params.pageType == 1) {
                // For pageType 1 the view with id i57 is hidden and the whole view gets 20dp
                // rounded corners.
                getCachedView(R.id.i57)!!.visibility = GONE
                setRadius(20.dp2px())
            }
        }
    }

    /**
     * Builds the status view builder from the default builder, keeping its loading view and
     * replacing only the error and empty views. Each of those is a container holding a lazily
     * inflated ViewStub whose inflate listener receives this view.
     */
    private fun getDefaultPageStatusViewBuilder(): DmtStatusView.Builder {
        val errorViewContainer =
            this.let {
                ShelfErrorContainer(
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
                    // Content sits at the bottom of the container, which starts GONE so the status
                    // view decides when it appears.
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

                // The listener runs when the stub is inflated, which is when the real error
                // content is created.
                it.setOnInflateListener(ShelfErrorInflateListener(this))
                it
            }
        // errorView keeps referring to the stub, not to the content it later inflates into.
        this.errorView = errorViewStub
        errorViewContainer.addView(this.errorView)

        val emptyViewContainer =
            this.let {
                ShelfEmptyContainer(
                    it,
                    context
                ).apply {
                    // Unlike the error container, the empty container's height is fixed to the
                    // screen height rather than MATCH_PARENT.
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

                it.setOnInflateListener(ShelfEmptyInflateListener(this))
                it
            }

        this.emptyView = emptyViewStub
        emptyViewContainer.addView(this.emptyView)
        // createDefaultBuilder supplies the default loading view, because only empty and error
        // views are overridden here.
        val builder =
            DmtStatusView.Builder.createDefaultBuilder(context).apply {
                setEmptyView(emptyViewContainer)
                setErrorView(errorViewContainer)
            }
        return builder
    }
}

/*
 * Lays out a POI review item's photos as a grid of square cells, with a lone photo in a 1×1 grid
 * and at most maxPhotoCount cells otherwise, and opens a preview dialog from a tapped photo. bind
 * clears and rebuilds the grid on every call, sizing cells from the available width, the screen
 * margins, itemSpace and numOfColumns, so those properties need to be set before bind. Every cell
 * gets a click listener that receives this view. showPreview sends the click event and opens a
 * PoiPreviewDialog over only the photos that have URLs. bindData is the same entry point under
 * another name.
 */
package com.ss.android.ugc.aweme.poi.ugc.ui

import X.PhotoGridClickListener
import X.PhotoImageModel
import X.PhotoItemClickListener
import X.PhotoPreviewListener
import X.PoiPhotoPreviewParams
import X.PoiStyleHelper
import X.PoiUgcConfig
import X.PoiUgcItem
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.commerce.base.dimens.dp
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.core.utils.Utils
import com.ss.android.ugc.aweme.pad_api.multi_screen.comment_split.IMultifacetedCommentSplitDelegate
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.photodraweeview.PoiPhotoTransitionPagerAdapter
import com.ss.android.ugc.aweme.poi.photodraweeview.PoiPreviewDialog
import com.ss.android.ugc.aweme.poi.photodraweeview.indicator.PoiUgcRateDecorateView
import kotlin.math.ceil

class RatePhotosView(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs, 0) {
    /**
     * The number of grid columns. Cell width, margins and corner choices all divide by it or take
     * it modulo, so it must be positive.
     */
    var numOfColumns: Int = 3
    var itemSpace: Int = 0
        set(value) {
            field = value
        }
    var marginScreenLeft: Int = 0
        set(value) {
            field = value
        }
    var marginScreenRight: Int = 0
        set(value) {
            field = value
        }
    /**
     * When true, a lone photo's cell takes singleWidth instead of the ordinary cell width.
     */
    var singleZoomIn: Boolean = false

    /** Sets [marginScreenLeft], as the comment tab's rate card calls it. */
    @JvmName("applyMarginScreenLeft")
    fun setMarginScreenLeft(value: Int) {
        marginScreenLeft = value
    }

    /** Sets [marginScreenRight], as the comment tab's rate card calls it. */
    @JvmName("applyMarginScreenRight")
    fun setMarginScreenRight(value: Int) {
        marginScreenRight = value
    }

    /** Sets [itemSpace], as the comment tab's rate card calls it. */
    @JvmName("applyItemSpace")
    fun setItemSpace(value: Int) {
        itemSpace = value
    }
    /**
     * The width worked out for a lone photo. Binding an item with several photos leaves the value
     * from an earlier bind in place.
     */
    var singleWidth: Int = 0
    internal var clickable = true
    private var photoConfig: PoiUgcConfig? = null
    private var poiBundle: PoiBundle? = null
    private var poiDetail: PoiDetail? = null
    private var mobParams: Map<String, String> = mutableMapOf()
    var photoCallback: ((Boolean, PoiUgcItem, Int) -> Unit)? = null
    var decorateView: PoiUgcRateDecorateView? = null
    fun bind(
            ti: PoiUgcItem,
            poiBundle: PoiBundle?,
            poiDetail: PoiDetail?,
            photoConfig: PoiUgcConfig?,
            mobParams: Map<String, String>,
            position: Int,
            photoCallback: ((Boolean, PoiUgcItem, Int) -> Unit)?,
            //图片是否需要被点击
            clickable: Boolean,
            pb: PoiStyleHelper?,
    ) {
        this.poiBundle = poiBundle
        this.poiDetail = poiDetail
        this.photoConfig = photoConfig
        this.mobParams = mobParams
        this.photoCallback = photoCallback
        this.clickable = clickable
        // The grid is hidden and emptied first, so a null or empty photo list leaves it GONE, with
        // no cells left from an earlier bind.
        visibility = View.GONE
        this.removeAllViews()
        ti.photos?.takeIf {
            it.isNotEmpty()
        }?.let {
            visibility = View.VISIBLE
            // In split-screen mode, the width of the R.id.b_h view is used when the context is an
            // AppCompatActivity and that view exists; otherwise the screen width is used.
            val screenWidth = if (IMultifacetedCommentSplitDelegate.isSplitScreen(context)) {
                (context as? AppCompatActivity)?.let {
                    (it.findViewById<View?>(R.id.b_h))?.width
                } ?: UIUtils.getScreenWidth(context)
            } else {
                UIUtils.getScreenWidth(context)
            }
            // For example, a 1080px width with 48px margins on each side, 12px itemSpace and 3
            // columns gives 1080 - 96 - 24 = 960, so each cell is 320px.
            val tempWidth = screenWidth.minus(this.marginScreenLeft).minus(marginScreenRight) - (numOfColumns - 1) * itemSpace
            var eleWidth = tempWidth / numOfColumns

            if (it.size == 1) {
                // With round corners, a lone photo spans two cells plus the gap (652px in the
                // example above). Otherwise it is 66% of the screen width less 32dp.
                singleWidth = if (pb?.useRoundCorner() == true) {
                    eleWidth * 2 + itemSpace
                } else {
                    ((UIUtils.getScreenWidth(context) - 32.dp) * 0.66).toInt()
                }
                rowCount = 1
                columnCount = 1
                // Without singleZoomIn, the lone cell keeps the ordinary width and singleWidth is
                // only recorded.
                if (singleZoomIn) {
                    eleWidth = singleWidth
                }
                // A lone photo gets all four padding fields set to an 8dp radius when round
                // corners are used.
                PoiUgcPhotoItemView(this.context).apply {
                    if (pb?.useRoundCorner() == true) {
                        val radius = Utils.dip2Px(context, 8f)
                        pohuHorPadding = radius
                        nohuHorPadding = radius
                        pohuVerPadding = radius
                        nohuVerPadding = radius
                    }
                    bindPhoto(this@RatePhotosView.photoConfig, it[0])
                    setOnClickListener(
                        PhotoGridClickListener(
                            this@RatePhotosView,
                            this,
                            ti,
                            position,
                            it,
                            pb
                        )
                    )
                    this@RatePhotosView.addView(
                        this,
                        ViewGroup.MarginLayoutParams(eleWidth, eleWidth)
                    )
                }
            } else {
                // Only the first min(photo count, maxPhotoCount) photos get cells, so 12 photos
                // with a limit of 9 give 9 cells.
                val count = it.size.coerceAtMost(ti.maxPhotoCount)
                columnCount = numOfColumns
                val tempIt = it.subList(0, count)
                tempIt.forEachIndexed { index, urlModel ->
                    val frescoImageView = urlModel
                    val params = ViewGroup.MarginLayoutParams(eleWidth, eleWidth)
                    // Cells after the first in a row get itemSpace at their start, and rows after
                    // the first get it on top. With 3 columns, index 4 gets both margins and index
                    // 3 gets only the top one.
                    if (index % numOfColumns != 0) {
                        params.marginStart = itemSpace
                    }
                    if (index >= numOfColumns) {
                        params.topMargin = itemSpace
                    }
                    PoiUgcPhotoItemView(this.context).apply {
                        if (pb?.useRoundCorner() == true) {
                            val radius = Utils.dip2Px(context, 8f)
                            // Every radius starts at 0, so only the cells picked below get a
                            // nonzero value.
                            var pohuTmpHorPadding = 0f
                            var nohuTmpHorPadding = 0f
                            var nohuTmpVerPadding = 0f
                            var nohuTmpBottomPadding = 0f
                            // Index 0 always gets the first horizontal radius.
                            if (index == 0) {
                                pohuTmpHorPadding = radius
                            }
                            // The second horizontal radius goes to a fixed index: 0 for one cell,
                            // 1 for two, and 2 for three or more. With 3 columns this is the last
                            // cell of the first row.
                            when (count) {
                                1 -> {
                                    if (index == 0) {
                                        nohuTmpHorPadding = radius
                                    }
                                }
                                2 -> {
                                    if (index == 1) {
                                        nohuTmpHorPadding = radius
                                    }
                                }
                                else -> {
                                    if (count >= 3 && index == 2) {
                                        nohuTmpHorPadding = radius
                                    }
                                }
                            }
                            // The vertical radius goes to the last cell and, when the last row is
                            // partial, also to index count - 1 - (count % numOfColumns). For 5
                            // cells in 3 columns, that is index 4 and index 2, the end of the row
                            // above.
                            if (index == count - 1 || if ((count % numOfColumns) == 0) {
                                    false
                                } else index == count - 1 - (count % numOfColumns)
                            ) {
                                nohuTmpVerPadding = radius
                            }
                            // rows is count / numOfColumns as a float, or 1 when there are fewer
                            // cells than columns. The bottom radius goes to the first cell of the
                            // last row: 5 cells give ceil(1.67) = 2, so index 3; 2 cells give
                            // index 0.
                            val rows = if (count / numOfColumns > 0) {
                                count / numOfColumns.toFloat()
                            } else {
                                1f
                            }
                            if (index == (ceil(rows) - 1).toInt() * numOfColumns) {
                                nohuTmpBottomPadding = radius
                            }
                            // The temporaries are copied in this order, so the last-cell radius
                            // lands in pohuVerPadding and the last-row radius lands in
                            // nohuVerPadding.
                            pohuHorPadding = pohuTmpHorPadding
                            nohuHorPadding = nohuTmpHorPadding
                            pohuVerPadding = nohuTmpVerPadding
                            nohuVerPadding = nohuTmpBottomPadding
                        }
                        bindPhoto(this@RatePhotosView.photoConfig, frescoImageView)
                        // Each cell's listener gets this view, the cell, its grid index, the item
                        // position and the cell count.
                        setOnClickListener(
                            PhotoItemClickListener(
                                this@RatePhotosView,
                                this,
                                ti,
                                index,
                                position,
                                count,
                                pb
                            )
                        )
                        this@RatePhotosView.addView(
                            this,
                            params
                        )
                    }
                }
                // When photos were cut off, the last cell is given the full photo count. With 12
                // photos and a limit of 9, the ninth cell gets 12.
                if ((ti.photos?.size ?: 0) > ti.maxPhotoCount) {
                    this.getChildAt(childCount - 1)?.let { lastView ->
                        if (lastView is PoiUgcPhotoItemView) {
                            lastView.setCount(ti.photos?.size ?: 0)
                        }
                    }
                }
            }
        }
    }

    /** [bind] under the name the POI feed card (PoiUgcFlowFeedView) calls it by. */
    fun bindData(
            ti: PoiUgcItem,
            poiBundle: PoiBundle?,
            poiDetail: PoiDetail?,
            photoConfig: PoiUgcConfig?,
            mobParams: Map<String, String>,
            position: Int,
            photoCallback: ((Boolean, PoiUgcItem, Int) -> Unit)?,
            clickable: Boolean,
            pb: PoiStyleHelper?,
    ) = bind(ti, poiBundle, poiDetail, photoConfig, mobParams, position, photoCallback, clickable, pb)

    /**
     * Takes the tapped grid index and maps it onto the preview list, which can be shorter than the
     * grid.
     */
    fun showPreview(
            context: Context,
            ti: PoiUgcItem,
            fdView: ImageView?,
            index: Int,
            position: Int,
            count: Int,
            photosView: RatePhotosView,
            pb: PoiStyleHelper?) {
        // The click event is sent with the stored mob params before any check, so it is sent even
        // when no dialog opens.
        ETKit.sendEvent("click_poi_comment_pic", mobParams)
        val imageModels = ArrayList<PhotoImageModel>()
        // Only photos with a non-empty URL list are previewed, each one by its first URL.
        ti.photos?.filter {
            !it.urlList.isNullOrEmpty()
        }?.forEach {
            imageModels.add(PhotoImageModel(0, it.urlList?.getOrNull(0) ?: ""))
        }

        val previewParams = PoiPhotoPreviewParams("poi_ugc_photo_preview_new")
        // The grid index counts every photo, so only the previewed photos before it are counted here.
        val previewIndex = ti.photos?.take(index)?.count { !it.urlList.isNullOrEmpty() } ?: index
        // No dialog is shown without a source image view.
        if (fdView == null) {
            return
        }
        // The dialog opens at previewIndex from fdView. For example, with photos [URL, none, URL,
        // URL], a tap on grid index 3 opens preview 2.
        PoiPreviewDialog(
                context,
                PoiPhotoTransitionPagerAdapter(imageModels),
                true,
                2131239723,
                previewParams,
        ).apply {
            // The listener gets both the grid index and the preview models and params, along with
            // this view, the dialog and the cell count.
            setOnImagePreviewListener(PhotoPreviewListener(this@RatePhotosView, context, this, ti, position, index, imageModels, previewParams, pb, count, photosView))
        }.showFrom(previewIndex, fdView)
    }

    companion object {
        const val defaultValue = 0
    }
}

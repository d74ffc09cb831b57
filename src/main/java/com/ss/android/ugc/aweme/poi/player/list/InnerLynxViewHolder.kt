/*
 * Holds one list row whose content is shown in a PoiInnerLynxView. A view built by the presenter
 * is pinned to the bottom of the player container, over a gradient background. The adapter calls
 * onCreate once when it creates the holder, then bind for each item, and release frees the
 * embedded view.
 */
package com.ss.android.ugc.aweme.poi.player.list

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.model.PoiMediaItem
import app.model.PoiPlayerContext
import app.model.ViewUtils
import com.bytedance.commerce.base.drawable.drawable
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.poi.player.ui.PoiInnerLynxView

class InnerLynxViewHolder(view: View, poiPlayerContext: PoiPlayerContext?) : AbsInnerViewHolder(view, poiPlayerContext) {
    public val backgroundView: View = ViewUtils.findViewById(2131375993, view);
    public final val playerContainer: RelativeLayout = ViewUtils.findViewById(2131375972, view) as RelativeLayout;
    public final val lynxView: PoiInnerLynxView = ViewUtils.findViewById(2131375974, view) as PoiInnerLynxView;

    override fun release(){
        lynxView.release();
    }

    /**
     * Places the presenter's view, if there is a presenter, across playerContainer's full width
     * and aligned to its bottom edge. It then gives the background a vertical gradient and starts
     * lynxView.
     */
    override fun onCreate(){
        var presenter = super.presenter;
        if (presenter != null) {
            val result = presenter.createView(playerContainer)
            val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            playerContainer.addView(result, layoutParams)
        }

        val gradientColors = intArrayOf(ViewUtils.parseColor("#57000000"), Color.TRANSPARENT)
        backgroundView.setBackground(drawable {
            gradient {
                colors = gradientColors
                // BOTTOM_TOP puts the first color at the bottom edge, fading to transparent at the
                // top.
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
            }
        })
        lynxView.onCreate();
    }

    /**
     * Report data and the item's content reach lynxView first. All presenter fields are assigned
     * before onBind, so onBind sees this item rather than the previous one. pageId is not used
     * here.
     */
    override fun bind(position: Int, poiMediaItem: PoiMediaItem, curPlayIndex: Int, pageId: String?, hybridReportData: JsonObject?, lynxReportData: JsonObject?) {
        lynxView.reportEventData = hybridReportData;
        lynxView.updateGlobalData = lynxReportData;
        lynxView.bindData(poiMediaItem.getContent());
        var presenter = super.presenter;
        if (presenter != null) {
            presenter.hybridReportData = hybridReportData;
            presenter.lynxReportData = lynxReportData;
            presenter.mediaItem = poiMediaItem;
            presenter.onBind();
        }
    }
}

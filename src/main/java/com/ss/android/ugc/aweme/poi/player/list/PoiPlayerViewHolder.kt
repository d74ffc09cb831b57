/*
 * Holds one list row that plays media through a PoiPlayer view. A view built by the presenter is
 * pinned to the bottom of the player container, over a gradient background. The adapter calls
 * onCreate once when it creates the holder, then bind for each item, while release goes through
 * the presenter.
 */
package com.ss.android.ugc.aweme.poi.player.list

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.model.PoiMediaItem
import app.model.PoiPlayerContext
import com.bytedance.commerce.base.drawable.drawable
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.poi.player.PoiPlayer
import app.model.ViewUtils

class PoiPlayerViewHolder(view: View, poiPlayerContext: PoiPlayerContext?) : AbsInnerViewHolder(view, poiPlayerContext) {

    public val backgroundView: View = ViewUtils.findViewById(2131375993, view);
    public final val playerContainer: RelativeLayout = ViewUtils.findViewById(2131375983, view) as RelativeLayout;
    public final val player: PoiPlayer = ViewUtils.findViewById(2131375982, view) as PoiPlayer;

    override fun release() {
        // Releases the player the presenter returns, not the player field; with no presenter
        // nothing is released.
        val player = super.presenter?.getPlayer();
        player?.release();
    }

    override fun onCreate() {
        var presenter = super.presenter;
        if (presenter != null) {
            // Only with a presenter: its view spans playerContainer's width and sits on the bottom
            // edge.
            val result = presenter.createView(playerContainer)
            val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            playerContainer.addView(result, layoutParams)
        }
        val gradientColors = intArrayOf(ViewUtils.parseColor("#57000000"), Color.TRANSPARENT)
        // The gradient runs from the parsed color at the bottom to transparent at the top.
        backgroundView.setBackground(drawable {
            gradient {
                colors = gradientColors
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
            }
        })
    }

    override fun bind(position: Int, poiMediaItem: PoiMediaItem, curPlayIndex: Int, pageId: String?, hybridReportData: JsonObject?, lynxReportData: JsonObject?) {
        // The player is bound first. All presenter fields are then set before onBind, so onBind
        // reads the current item. lynxReportData reaches only the presenter.
        player.bind(position, poiMediaItem, curPlayIndex, hybridReportData);
        var presenter = super.presenter;
        if (presenter != null) {
            presenter.hybridReportData = hybridReportData;
            presenter.lynxReportData = lynxReportData;
            presenter.mediaItem = poiMediaItem;
            presenter.onBind();
        }
    }
}

/*
 * Feeds a page's media list into a RecyclerView and picks one of two holder kinds per item. A
 * VR-model item gets view type 2 and an InnerLynxViewHolder. Every other item, including a null
 * one, gets type 1 and a PoiPlayerViewHolder. Holders are created and started in
 * onCreateViewHolder, then filled in onBindViewHolder with report data taken from mediaData.
 */
package com.ss.android.ugc.aweme.poi.player.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.PoiMediaType
import app.model.PoiPlayerContext
import app.model.ViewUtils
import com.ss.android.ugc.aweme.poi.player.entity.OpenMediaData

class PoiPlayerAdapter(val mediaData: OpenMediaData, val context: PoiPlayerContext?) : RecyclerView.Adapter<AbsInnerViewHolder>() {

    var pageId: String? = null;
    /**
     * Every holder created is appended here, and this class never removes one.
     */
    val holders: MutableList<AbsInnerViewHolder> = ArrayList();

    override fun getItemCount(): Int {
        // Zero when the page data or its media list is null.
        return mediaData.getPageData()?.getMediaList()?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val poiMediaItem = mediaData.getPageData()?.getMediaList()?.get(position);

        val type = when (poiMediaItem?.getMedia()?.getMediaType()) {
            PoiMediaType.POI_MEDIA_VR_MODEL.getValue() -> {
                2
            };
            else -> 1
        };
        return type
    }

    override fun onBindViewHolder(holder: AbsInnerViewHolder, position: Int) {
        val poiMediaItem = mediaData.getPageData()?.getMediaList()?.get(position)
        if (poiMediaItem != null) {
            // The first argument is mediaData's own position; the item's adapter index is passed
            // as curPlayIndex.
            holder.bind(mediaData.getPosition(), poiMediaItem, position, mediaData.getPageData().getPageId(), mediaData.getHybridReportData(), mediaData.getLynxReportData());
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsInnerViewHolder {
        val viewHolder = when (viewType) {
            2 -> {
                val localView = ViewUtils.inflate(2131562987, LayoutInflater.from(parent.context), parent, false);
                InnerLynxViewHolder(localView, context);
            }
            else -> {
                val localView = ViewUtils.inflate(2131563095, LayoutInflater.from(parent.context), parent, false);
                PoiPlayerViewHolder(localView, context);
            }
        }
        holders.add(viewHolder);
        // onCreate runs once per holder, before any bind.
        viewHolder.onCreate();
        return viewHolder
    }
}

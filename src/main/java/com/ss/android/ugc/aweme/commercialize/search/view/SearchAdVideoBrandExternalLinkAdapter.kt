/*
 * Lists a fixed set of product links for a search ad, one row per AdSearchProductInfo with an
 * image, title and source. Text and background colours are chosen at bind time from uiMode through
 * ColorResolver, so a change to uiMode shows only after rows are rebound. A tap on a row passes
 * that row's position to externalLinkListener.
 */
package com.ss.android.ugc.aweme.commercialize.search.view

import shared.ColorResolver
import shared.ExternalLinkListener
import shared.ViewUtils2
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.commercialize.model.AdSearchProductInfo
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.setFirstItemSpacing
import com.ss.android.ugc.lifeservices.R

class SearchAdVideoBrandExternalLinkAdapter(val productList: List<AdSearchProductInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This value selects between each pair of colours passed to ColorResolver.pick, and it is read
     * only during binding.
     */
    var uiMode: Int = 0
    /**
     * While this is null, row taps are ignored.
     */
    var externalLinkListener: ExternalLinkListener? = null
    override fun getItemCount() = productList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself. The !! throws if the
        // inflate helper returns null.
        val view = ViewUtils2.inflate(2131561769, LayoutInflater.from(parent.context), parent, false)!!
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        holder as ViewHolder
        // A position outside the list skips binding and leaves the recycled row's old content in
        // place.
        if (position <= productList.size - 1) {
            val item = productList[position]
            FrescoHelper.bindImage(holder.image, item.imageUrl)
            holder.title.text = item.title
            holder.source.text = item.source
            val ctx =  holder.image.context

            holder.title.setTextColor(ColorResolver.pick(uiMode, 2131100089, 2131100090))

            holder.source.setTextColor(ColorResolver.pick(uiMode, 2131100112, 2131100113))

            // A new drawable with 2dp corners is built on every bind, so each row gets its own
            // background.
            holder.itemView.background = GradientDrawable().apply {
                cornerRadius = UIUtils.dip2Px(ctx, 2F)

                setColor(ColorResolver.pick(uiMode, 2131099726, 2131099727))
            }

            // Only row 0 gets 16dp leading spacing. Other rows reset it to 0 because a recycled
            // holder may still carry row 0's spacing.
            if(position == 0) {
                holder.itemView.setFirstItemSpacing(UIUtils.dip2Px(ctx, 16f).toInt())
            } else {
                holder.itemView.setFirstItemSpacing(0)
            }

            // The listener receives the position captured when this row was bound.
            ViewUtils2.setOnClickListener(holder.itemView) {
                externalLinkListener?.onItemClick(position)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, and the casts assume these widget types in the
         * inflated layout.
         */
        val image = ViewUtils2.findViewById(R.id.h5j, itemView) as SimpleDraweeView
        val title = ViewUtils2.findViewById(R.id.h5l, itemView) as DmtTextView
        val source = ViewUtils2.findViewById(R.id.h5k, itemView) as DmtTextView
    }

}

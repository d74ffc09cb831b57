/*
 * Shows a list of image URLs as pages and loads each one into a SmartImageView through Lighten
 * when its holder is bound. setData replaces the whole list, and onBindViewHolder starts the load
 * and tells loadListener. onViewRecycled clears the bitmap, so a reused holder does not show the
 * previous image while the next one loads. Clicks on any page go to itemClickListener.
 */
package com.ss.android.ugc.aweme.poi.player.photo

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.PhotoLoadListener
import app.model.ViewUtils
import com.bytedance.ies.dmt.ui.widget.NoteLoadingAnimationView
import com.bytedance.lighten.core.ImagePiplinePriority
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView

class SlidePhotosViewPagerAdapter : RecyclerView.Adapter<SlidePhotosViewPagerAdapter.SlidesPhotosViewPagerHolder>() {

    val mData: MutableList<String> = ArrayList();
    var loadListener: PhotoLoadListener? = null;
    var itemClickListener: View.OnClickListener? = null;

    override fun getItemCount(): Int {
        return mData.size;
    }

    override fun onViewRecycled(holder: SlidesPhotosViewPagerHolder) {
        super.onViewRecycled(holder)
        holder.photoView.setImageBitmap(null);
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach mData; every page is
     * then rebound.
     */
    fun setData(data: List<String>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged();
    }

    override fun onBindViewHolder(holder: SlidesPhotosViewPagerHolder, position: Int) {
        // Out-of-range positions leave the holder untouched and start no load.
        if (position >= 0 && position < mData.size) {
            val url = mData[position];
            holder.photoView.tag = url;
            loadListener?.onStartLoad(url);
            val ito = Lighten.load(url);
            ito.with(holder.itemView.context)
            ito.apply {
                        actualImageScaleType(ScaleType.FIT_CENTER)
                        // The caller id is the URL's hash code as a decimal string, so equal URLs
                        // share an id.
                        callerId(url.hashCode().toString())
                        bitmapConfig(Bitmap.Config.ARGB_8888)
                        into(holder.photoView)
                        priority(ImagePiplinePriority.HIGH)
                        progressiveRendering(true)
                        autoPlayAnimations(true)
                    }.display { }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlidesPhotosViewPagerHolder {
        val localView = ViewUtils.inflate(2131562980, LayoutInflater.from(parent.context), parent, false);
        val viewHolder = SlidesPhotosViewPagerHolder(localView)
        return viewHolder;
    }

    inner class SlidesPhotosViewPagerHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val photo_view: SmartImageView = ViewUtils.findViewById(2131376328, view) as SmartImageView;
        public val overlayView: ImageView = ViewUtils.findViewById(2131376155, view) as ImageView;
        public val loadingView: NoteLoadingAnimationView = ViewUtils.findViewById(2131376156, view) as NoteLoadingAnimationView;
        val photoView get() = photo_view

        init {
            // itemClickListener is read at click time, so a listener set after holders exist still
            // gets clicks. While it is null, a click does nothing.
            ViewUtils.setOnClickListener(itemView, View.OnClickListener {
                itemClickListener?.onClick(it);
            });
        }
    }
}

/*
 * Shows a list of pictures in a RecyclerView, with one SmartImageView row per UrlModel. On each
 * bind, the row's model is converted for Lighten and loaded into the image view behind a white
 * placeholder. The row also gets a display callback built from the POI id and that picture's uri.
 */
package com.ss.android.ugc.aweme.poi.nearby.adapter

import X.BannerImageFactory
import X.ImageDisplayCallback
import X.ViewUtils2

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.lifeservices.R

class PoiDetailCardPicturesListAdapter(
        private val pictures: List<UrlModel>,
        private val poiId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated layout must hold a SmartImageView under this id, or the cast fails when the
         * holder is built.
         */
        val imageView: SmartImageView = ViewUtils2.findViewById(R.id.en2, itemView) as SmartImageView
    }

    override fun getItemCount() = pictures.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated without attaching to the parent, because RecyclerView attaches rows
        // itself.
        return ViewHolder(ViewUtils2.inflate(R.layout.a5k, LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            // The callback key and the loaded image both come from the same pictures[position]
            // entry, so they always describe one picture.
            val imgUri = BannerImageFactory.create(poiId, pictures[position].uri)
            Lighten.load(UrlModelConverter.convert(pictures[position])).apply {
                placeholder(ColorDrawable(ViewUtils2.getColor(itemView.resources, R.color.white)))
                into(imageView)
                display(ImageDisplayCallback(imgUri))
            }
        }
    }
}

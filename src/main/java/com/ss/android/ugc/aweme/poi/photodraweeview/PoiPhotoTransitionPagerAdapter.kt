/*
 * Pages a photo preview: each position gets a new image view, fit to centre and filling the pager,
 * that loads that position's URL. The view itself is returned as the page's key.
 */
package com.ss.android.ugc.aweme.poi.photodraweeview

import X.PhotoImageModel
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView

/** The pages of a photo preview ([PoiPreviewDialog]): one full image per [PhotoImageModel]. */
class PoiPhotoTransitionPagerAdapter(val images: List<PhotoImageModel>) : PagerAdapter() {
    /** The drawable each page shows while its image loads (0: none). */
    var placeholderRes: Int = 0

    override fun getCount(): Int = images.size

    /**
     * Pages are keyed by their own view, so the check is identity.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = SmartImageView(container.context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        val request = Lighten.load(images[position].url)
        request.with(container.context)
        // A placeholder id of 0 means none, so no placeholder is requested.
        if (placeholderRes != 0) request.placeholder(placeholderRes)
        request.into(image)
        request.display()
        container.addView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return image
    }

    /**
     * Removes the page's view. The adapter keeps no views, so a revisited page is built and loaded
     * again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}

package X

import android.view.View

/** Holds a banner's view. */
interface BannerViewHolder {
    fun getView(): View
}

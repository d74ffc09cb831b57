package X

import android.view.View
import com.ss.android.ugc.aweme.lvtheater.banner.AbsLVTLiveBannerViewHolder

/** Pauses a theater banner holder's playback when its view leaves the window. */
class ViewLifecycleObserver(private val holder: AbsLVTLiveBannerViewHolder) : View.OnAttachStateChangeListener {
    init {
        holder.itemView.addOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        holder.pauseBanner()
    }
}

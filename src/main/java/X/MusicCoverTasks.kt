package X

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.View
import android.view.animation.LinearInterpolator
import com.bytedance.lighten.core.listener.ImageLoadListener
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.MusicCoverComponent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.lifeservices.R

/** Whether an item's music cover may not be shown: an item that can't play or was deleted. */
object AwemeRestrictionChecker {
    @JvmStatic
    fun isRestricted(aweme: Aweme?): Boolean = aweme != null && (!aweme.canPlay || aweme.isDelete())
}

/** Told when the small cover thumb is loaded; nothing more to do once the view shows it. */
class CoverDisplayCallback : ImageLoadListener {
    override fun onCompleted(bitmap: Bitmap?) {
    }

    override fun onFailed(throwable: Throwable?) {
    }
}

private fun MusicCoverComponent.showSmallThumb(show: Boolean) {
    rootView.findViewById<View>(R.id.lb3)?.visibility = if (show) View.VISIBLE else View.GONE
}

/** An item posted without music: the disc alone, no thumb. */
class FirstCoverLoadTask(val component: MusicCoverComponent) : Runnable {
    override fun run() = component.showSmallThumb(false)
}

/** No cover to show (no music, music not granted, restricted item): the disc alone. */
class DefaultCoverTask(val component: MusicCoverComponent) : Runnable {
    override fun run() = component.showSmallThumb(false)
}

/** Music of no one's own: its cover fills the disc, no small thumb. */
class NoOwnerCoverTask(val component: MusicCoverComponent) : Runnable {
    override fun run() = component.showSmallThumb(false)
}

/** A user's own music: the small thumb shows inside the disc. */
class OwnedCoverTask(val component: MusicCoverComponent) : Runnable {
    override fun run() = component.showSmallThumb(true)
}

/** After the cover is chosen: the cover's container shows. */
class PostLoadCoverTask(val component: MusicCoverComponent) : Runnable {
    override fun run() {
        component.containerView?.visibility = View.VISIBLE
    }
}

/** While the video plays the disc turns (one turn in 8 s, again and again). */
class PlayingCoverTask(val component: MusicCoverComponent) : Runnable {
    override fun run() {
        val animator = component.coverAnimator ?: ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 8000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(component.stateListener)
            component.coverAnimator = this
        }
        if (animator.isPaused) animator.resume() else if (!animator.isStarted) animator.start()
    }
}

/** A paused or stopped video stops the disc where it is. */
class StoppedCoverTask(val component: MusicCoverComponent) : Runnable {
    override fun run() {
        component.coverAnimator?.pause()
    }
}

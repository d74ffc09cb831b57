package X

import android.view.View
import android.widget.FrameLayout
import com.ss.android.ugc.aweme.base.ui.AnimationImageView
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.guide.LowActiveUserGuide
import com.ss.android.ugc.lifeservices.R

/** Builds the low-active guide's root view: a frame holding the guide's animation (fn9). */
class GuideRootViewFactory(private val guide: LowActiveUserGuide) : () -> View {
    override fun invoke(): View {
        val root = FrameLayout(guide.hostView.context)
        root.addView(AnimationImageView(guide.hostView.context).apply { id = R.id.fn9 })
        return root
    }
}

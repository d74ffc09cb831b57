package X

import android.view.View
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.PlayerComponent

/** A paused video shows the play icon over it. */
class PausePlayTask(val component: PlayerComponent) : Runnable {
    override fun run() {
        component.placeholderImage?.visibility = View.VISIBLE
    }
}

/** A playing video hides the play icon. */
class PlayingTask(val component: PlayerComponent) : Runnable {
    override fun run() {
        component.placeholderImage?.visibility = View.GONE
    }
}

/** A resumed video hides the play icon. */
class ResumePlayTask(val component: PlayerComponent) : Runnable {
    override fun run() {
        component.placeholderImage?.visibility = View.GONE
    }
}

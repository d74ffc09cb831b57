package X

import android.view.View
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.MusicTitleComponent
import com.ss.android.ugc.aweme.feed.model.Aweme

/** Shows the music title in the marquee. */
class TitleTextTask(val component: MusicTitleComponent, val title: String?) : Runnable {
    override fun run() {
        component.titleMarquee.text = title.orEmpty()
    }
}

/** Shows the title row for an item with music, hides it for one without. */
class TitleUpdateTask(val component: MusicTitleComponent, val aweme: Aweme?) : Runnable {
    override fun run() {
        component.titleContainer.visibility = if (aweme?.music != null) View.VISIBLE else View.GONE
    }
}

/** While the video plays the music title scrolls. */
class PlayingTitleTask(val component: MusicTitleComponent) : Runnable {
    override fun run() {
        component.titleMarquee.startMarquee()
    }
}

/** A paused or stopped video stops the title's scrolling. */
class StoppedTitleTask(val component: MusicTitleComponent) : Runnable {
    override fun run() {
        component.titleMarquee.stopMarquee()
    }
}

package X

import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.MusicTitleComponent
import com.ss.android.ugc.aweme.feed.model.Aweme

/** Told the music title once it is made; keeps it for the item it was made for. */
class TitleLoadCallback(val component: MusicTitleComponent, val aweme: Aweme) {
    var title: String? = null
        private set

    fun onTitleLoaded(title: String) {
        this.title = title
    }
}

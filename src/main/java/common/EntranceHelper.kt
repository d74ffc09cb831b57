package common

import com.ss.android.ugc.aweme.search.voice.component.AbsVosComponent
import com.ss.android.ugc.aweme.search.voice.component.VosComponentImpl

/** Starts (shows, animated) and stops (hides, animated) a voice search component's entrance. */
object EntranceHelper {
    @JvmStatic
    fun start(component: AbsVosComponent) {
        (component as? VosComponentImpl)?.showEntrance(true)
    }

    @JvmStatic
    fun stop(component: AbsVosComponent) {
        (component as? VosComponentImpl)?.hideEntrance(true)
    }
}

package X

import com.ss.android.ugc.aweme.search.voice.component.AbsVosComponent
import com.ss.android.ugc.aweme.search.voice.component.VosComponentImpl

/** Puts a voice search component's entrance back to its resting state: hidden, without animation. */
object VosEntranceUtils {
    @JvmStatic
    fun reset(component: AbsVosComponent) {
        (component as? VosComponentImpl)?.hideEntrance(false)
    }
}

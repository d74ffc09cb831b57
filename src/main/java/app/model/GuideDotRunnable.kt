package app.model

import com.ss.android.ugc.aweme.api.tab.ability.GuideComponentParams
import java.util.concurrent.ConcurrentHashMap

/**
 * Sets the homepage's guide dot of [type] (run on the UI thread): shown or hidden, with the guide
 * component it is for ([statusChanged]: the guide's status changed with it).
 */
class GuideDotRunnable(
    private val showDot: Boolean,
    private val type: String,
    private val statusChanged: Boolean,
    private val params: GuideComponentParams?,
) : Runnable {
    override fun run() {
        dots[type] = showDot to params?.componentId
    }

    companion object {
        private val dots = ConcurrentHashMap<String, Pair<Boolean, String?>>()

        /** Whether the guide dot of [type] shows now. */
        @JvmStatic
        fun isDotShowing(type: String): Boolean = dots[type]?.first == true

        /** The guide component of the dot of [type], or null. */
        @JvmStatic
        fun dotComponentId(type: String): String? = dots[type]?.second
    }
}

package X

import com.bytedance.keva.Keva

/** Where the visual search guide keeps its counts. */
object VisualSearchGuideStore {
    @JvmStatic
    fun keva(): Keva = Keva.getRepo("visual_search_guide")
}

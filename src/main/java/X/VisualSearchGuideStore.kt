package X

import com.bytedance.keva.Keva

/** Where the visual search guide keeps its counts: the app's shared store (no repo of its own is named). */
object VisualSearchGuideStore {
    @JvmStatic
    fun keva(): Keva = KevaStore.keva
}

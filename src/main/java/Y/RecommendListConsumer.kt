package Y

import io.reactivex.functions.Consumer

/**
 * The POI recommend card's request consumers with one captured component, chosen by kind. Kind 21
 * is the answer of `PoiRecommendDitoView.loadRecommendList`; nothing in the first commit shows
 * what the answer does, so no kind does anything yet.
 */
class RecommendListConsumer(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
    }
}

package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * The data of one user rating component on a POI rate list: its place among the list's rating
 * components, the fold and load state of a component that unfolds, and the refresh of its view.
 */
class PoiUgcItem {

    /** Whether a foldable component is folded, and whether its content has loaded. */
    class ComponentState(private var folded: Boolean = false, private var loaded: Boolean = false) {
        fun isFolded(): Boolean = folded

        fun isLoaded(): Boolean = loaded
    }

    /** The component's state; null for a component that never folds. */
    var componentState: ComponentState? = null

    /** The component's place among the list's rating components (-1 until ordered). */
    var order: Int = -1
        private set

    private val refreshListeners = mutableListOf<Runnable>()

    /** A view showing this component draws it again on each [refreshComponent]. */
    fun addRefreshListener(listener: Runnable) {
        refreshListeners.add(listener)
    }

    fun setOrder(order: Int) {
        this.order = order
    }

    /** Asks the views showing this component to draw it again. */
    fun refreshComponent() {
        refreshListeners.toList().forEach { it.run() }
    }

    /** The rating's video, for a rating that has one. */
    var aweme: Aweme? = null
}

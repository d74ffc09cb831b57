package X

import com.ss.android.ugc.aweme.base.model.UrlModel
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

    /** The rating's text, as its author wrote it. */
    var content: String? = null

    /** The rating's photos; a list shows at most [maxPhotoCount] of them. */
    var photos: List<UrlModel>? = null

    /** How many photos a rating's grid shows; the last one shown carries the count of all. */
    var maxPhotoCount: Int = 9

    /** How the rating's text folds (measured once, on its first bind). */
    val foldState: FoldState = FoldState()

    /**
     * The fold of a rating's long text: [foldable] stays null until the text is measured; a foldable
     * text keeps its [collapsedText] (five lines ending in "... 展开 ") and whether it is [folded] now;
     * [collapseOnNewLine] puts the " 收起 " label on a line of its own; [toggleAction] folds or unfolds it.
     */
    class FoldState {
        var foldable: Boolean? = null
        var folded: Boolean? = null
        var collapsedText: String? = null
        var collapseOnNewLine: Boolean = false
        var toggleAction: Runnable? = null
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

    /** The rating's id. */
    var rateId: Long? = null

    /** The rating's images, as the rate list checks whether a newly loaded rating shows any. */
    var imageList: List<UrlModel>? = null

    /** Whether the rating is the one the list was opened to show first (it is pinned on top). */
    var isTopRate: Boolean = false

    /**
     * The state of the score a rating asks its reader for: [EMPTY] not scored yet, [SUBMITTED]
     * scored; a rating without one asks for none.
     */
    class ScoreState(val status: Int) {
        fun isEmpty(): Boolean = status == EMPTY

        fun isSubmitted(): Boolean = status == SUBMITTED

        companion object {
            const val EMPTY = 0
            const val SUBMITTED = 1
        }
    }

    var scoreState: ScoreState? = null

    /** The rating's place among the list's feed items (-1 until the list orders them). */
    var feedIndex: Int = -1
        private set

    fun setFeedIndex(index: Int) {
        feedIndex = index
    }

    /** Whether the rating is drawn as the last one before the list's footer (a skinned page's, or under the experiment). */
    var lastItemStyle: Boolean = false
        private set

    /** Whether the rating is drawn as the last one of the sub-score experiment's list. */
    var subScoreLastItemStyle: Boolean = false
        private set

    fun applyLastItemStyle() {
        lastItemStyle = true
        refreshComponent()
    }

    fun applySubScoreLastItemStyle() {
        subScoreLastItemStyle = true
        refreshComponent()
    }
}

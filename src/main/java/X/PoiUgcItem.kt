package X

import com.ss.android.ugc.aweme.base.model.UrlModel
import com.google.gson.annotations.SerializedName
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
    @get:JvmName("contentValue")
    var content: String? = null

    /** The rating's text ([content]), as the comment tab's rate card reads it. */
    fun getContent(): String? = content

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

    /** The rating's id ([rateId]), as the comment tab's rate card reads it. */
    fun rateId(): Long? = rateId

    /** The rating's video ([aweme]), as the comment tab's rate card reads it. */
    fun aweme(): Aweme? = aweme

    /** The rating's images ([imageList]), as the comment tab's rate card counts them. */
    fun images(): List<UrlModel>? = imageList

    /** The rating's place among the list's feed items ([feedIndex]); null until the list orders them. */
    fun position(): Int? = feedIndex.takeIf { it >= 0 }

    /** The kind of content the rating is (the comment tab compares it with its tag-rate kind). */
    private var contentType: Int = 0

    fun contentType(): Int = contentType

    /** The rating's labels, and those of its sub-scores. */
    private var tags: List<TagData>? = null

    private var subScoreTags: List<TagData>? = null

    fun tags(): List<TagData>? = tags

    fun subScoreTags(): List<TagData>? = subScoreTags

    /** The two parts of the rating's extra line, shown as "primary·secondary". */
    private var primaryInfo: String? = null

    private var secondaryInfo: String? = null

    fun primaryInfo(): String? = primaryInfo

    fun secondaryInfo(): String? = secondaryInfo

    /** The rating's log extra: a JSON object whose entries go into its events. */
    private var logExtra: String? = null

    fun logExtra(): String? = logExtra

    /** Whether the reader wrote the rating. */
    private var self: Boolean = false

    fun isSelf(): Boolean = self

    @SerializedName("has_content_digged_by_request_user")
    private var digged: Boolean = false

    @SerializedName("has_content_buried_by_request_user")
    private var buried: Boolean = false

    @SerializedName("digged_count")
    private var diggCount: Int = 0

    @SerializedName("is_anonymous")
    private var anonymous: Boolean = false

    /** Whether the reader has digged (liked) the rating. */
    fun isDigged(): Boolean = digged

    fun setDigged(value: Boolean) {
        digged = value
    }

    /** Whether the reader has buried (disliked) the rating. */
    fun isBuried(): Boolean = buried

    fun setBuried(value: Boolean) {
        buried = value
    }

    fun diggCount(): Int = diggCount

    fun setDiggCount(value: Int) {
        diggCount = value
    }

    /** Whether the rating is shown without its author's name and avatar. */
    fun isAnonymous(): Boolean = anonymous

    fun setAnonymous(value: Boolean) {
        anonymous = value
    }

    @SerializedName("user_info")
    private var userInfo: UserInfo? = null

    fun userInfo(): UserInfo? = userInfo

    /** The rating's author: who they are, their labels and where their profile opens. */
    class UserInfo {
        @SerializedName("user_basic_info")
        private var userStruct: UserStruct? = null

        private var labels: List<TagData>? = null

        private var profileSchema: String? = null

        fun userStruct(): UserStruct? = userStruct

        fun setUserStruct(value: UserStruct?) {
            userStruct = value
        }

        fun labels(): List<TagData>? = labels

        fun profileSchema(): String? = profileSchema
    }

    /** The author's id, nickname and avatar. */
    class UserStruct {
        private var userId: String? = null

        private var nickname: String? = null

        @SerializedName("avatar_thumb")
        private var avatar: UrlModel? = null

        fun userId(): String? = userId

        fun nickname(): String? = nickname

        fun avatar(): UrlModel? = avatar
    }
}

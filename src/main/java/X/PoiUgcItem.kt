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

        /** Whether the component hides the same author's other ratings (folded under it). */
        var hideSame: Boolean = false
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

        /** [foldable], as the POI rating card reads it. */
        val needFold: Boolean?
            get() = foldable

        fun setNeedFold(needFold: Boolean) {
            foldable = needFold
        }

        /** [collapsedText], as the POI rating card reads it. */
        val foldedText: String?
            get() = collapsedText

        fun setFoldedText(text: String?) {
            collapsedText = text
        }
    }

    /** The component's state; null for a component that never folds. */
    var componentState: ComponentState? = null

    /** The component's place among the list's rating components (-1 until ordered). */
    var order: Int = -1
        private set

    private val refreshListeners = mutableListOf<Runnable>()

    /** The view last bound to this component draws it again on each [refreshComponent]. */
    fun addRefreshListener(listener: Runnable) {
        refreshListeners.clear()
        refreshListeners.add(listener)
    }

    fun setOrder(order: Int) {
        this.order = order
    }

    /** Asks the view showing this component to draw it again. */
    fun refreshComponent() {
        refreshListeners.toList().forEach { it.run() }
    }

    /** The rating's video, for a rating that has one. */
    @get:JvmName("awemeValue")
    var aweme: Aweme? = null

    /** The rating's id. */
    @get:JvmName("rateIdValue")
    var rateId: Long? = null

    /** The rating's images, as the rate list checks whether a newly loaded rating shows any. */
    @get:JvmName("imageListValue")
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

    // The rating as the POI page's rating card (PoiUgcFlowFeedView) reads it.

    fun getAweme(): Aweme? = aweme

    fun rateId(): Long? = rateId

    fun getRateId(): Long? = rateId

    fun getImageList(): List<UrlModel>? = imageList

    /** The rating's photos ([imageList]). */
    val pics: List<UrlModel>?
        get() = imageList

    /** The item's id (its rating's id where it was not given apart). */
    @get:JvmName("idValue")
    var id: Long? = null
        get() = field ?: rateId

    fun getId(): Long? = id

    /** The item's place in its list (the card's scene index); null until the list orders it. */
    val position: Int?
        get() = feedIndex.takeIf { it >= 0 }

    /** Whether the card shows the rating collapsed (header and tags only). */
    var isCollapsed: Boolean = false

    /** The kind of the rating (a [CommentType] value). */
    var commentType: Int = 0

    fun commentType(): Int = commentType

    /** The kind of the rating ([commentType]). */
    val type: Int
        get() = commentType

    /** The rating's type as its digg request sends it ("item_type"). */
    private var rateType: Int = 0

    fun getRateType(): Int = rateType

    fun setRateType(type: Int) {
        rateType = type
    }

    var richText: RateRichText? = null

    fun richText(): RateRichText? = richText

    /** The rating's rich text info (its dish ranges). */
    val richTextInfo: RateRichTextInfo?
        get() = richText?.richTextInfo

    /** The rating's rich text, as the card counts its subtitle dishes. */
    val richTextWrapper: RateRichText?
        get() = richText

    /** The dishes the rating recommends. */
    var recommendInfo: RateRichTextInfo? = null

    var richContent: RateRichContent? = null

    fun richContent(): RateRichContent? = richContent

    var tagList: List<String>? = null
    var activityList: List<RateActivity>? = null
    var label: String? = null
    var descriptionText: String? = null
    var watermark: RateWatermark? = null
    var isTopRated: Boolean = false
    var isPublic: Boolean = false
    var isSelfComment: Boolean = false
    var markType: RateMarkType? = null
    var craftsmen: List<RateCraftsman>? = null
    var extraParams: String? = null
    var highlightKeywords: List<String>? = null

    fun highlightKeywords(): List<String>? = highlightKeywords

    /** The author of the rating. */
    @get:JvmName("userInfoValue")
    @SerializedName("user_info")
    var userInfo: RateUserInfo? = null

    fun getUserInfo(): RateUserInfo? = userInfo

    fun userInfo(): RateUserInfo? = userInfo

    @SerializedName("is_anonymous")
    private var anonymous = false

    fun isAnonymous(): Boolean = anonymous

    fun setAnonymous(anonymous: Boolean) {
        this.anonymous = anonymous
    }

    @SerializedName("has_content_digged_by_request_user")
    private var digged = false

    @SerializedName("has_content_buried_by_request_user")
    private var buried = false

    @SerializedName("digged_count")
    private var diggCount = 0

    fun isDigged(): Boolean = digged

    fun setDigged(digged: Boolean) {
        this.digged = digged
    }

    fun isBuried(): Boolean = buried

    fun setBuried(buried: Boolean) {
        this.buried = buried
    }

    fun getDiggCount(): Int = diggCount

    fun diggCount(): Int = diggCount

    fun setDiggCount(count: Int) {
        diggCount = count
    }

    /** The digg count, as the like container reads it. */
    fun diggInfo(): RateDiggInfo = RateDiggInfo(diggCount.toLong())

    /** Whether the reader has digged or buried the rating. */
    fun hasReacted(): Boolean = digged || buried

    val isAlreadyLike: Boolean
        get() = digged

    val isAlreadyDislike: Boolean
        get() = buried

    /** The replies under the rating (a merchant's first). */
    var replyList: List<ReplyContentItem>? = null

    /** The replies the reply block shows ([replyList]). */
    val contentItems: List<ReplyContentItem>?
        get() = replyList

    fun contentItems(): List<ReplyContentItem>? = replyList

    /** The users who replied. */
    var replyInfo: RateReplyInfo? = null

    /** The users who replied, as the reply block lists them. */
    var replyUserList: RateReplyUserList? = null

    /** How the reply block measured the reply (kept across binds). */
    val replyState: RateReplyState = RateReplyState()

    /** The reply comment the rating belongs to, compared with the page's entrance. */
    var replyCommentId: String? = null

    var tags: List<UgcTag>? = null

    fun tags(): List<UgcTag>? = tags

    var subTags: List<UgcTag>? = null

    var targetTags: List<UgcTag>? = null

    fun targetTags(): List<UgcTag>? = targetTags

    /** Whether the rating is marked (its card hides the divider under it). */
    var flagged: Boolean = false

    fun hasFlag(): Boolean = flagged

    var deletable: Boolean = false

    fun canDelete(): Boolean = deletable

    private var deleteShowReported = false

    fun deleteShowReported(): Boolean = deleteShowReported

    fun markDeleteShowReported() {
        deleteShowReported = true
    }

    private var dividerHidden = false

    fun hideDivider(): Boolean = dividerHidden

    /** Shows the divider under the rating again. */
    fun resetDividerState() {
        dividerHidden = false
    }

    var fullWidth: Boolean = false

    fun isFullWidth(): Boolean = fullWidth

    /** Whether the rating was deleted here (its node carries "local_delete"). */
    var localDelete: Boolean = false

    fun clearLocalDelete() {
        localDelete = false
    }

    // The rating as the comment tab's rate card (CommentTabUgcFlowFeedView) reads it.

    fun aweme(): Aweme? = aweme

    fun images(): List<UrlModel>? = imageList

    fun position(): Int? = feedIndex.takeIf { it >= 0 }

    /** The kind of content the rating is (the comment tab compares it with its tag-rate kind). */
    private var contentType: Int = 0

    fun contentType(): Int = contentType

    /** The labels of the rating's sub-scores ([subTags]). */
    fun subScoreTags(): List<TagData>? = subTags

    /** The two parts of the rating's extra line, shown as "primary·secondary". */
    private var primaryInfo: String? = null

    private var secondaryInfo: String? = null

    fun primaryInfo(): String? = primaryInfo

    fun secondaryInfo(): String? = secondaryInfo

    /** The rating's log extra: a JSON object whose entries go into its events. */
    private var logExtra: String? = null

    fun logExtra(): String? = logExtra

    /** Whether the reader wrote the rating ([isSelfComment]). */
    fun isSelf(): Boolean = isSelfComment

    /** Whether the folded component's buttons take their alternative wording for this rating; nothing sets it. */
    fun shouldUseAltText(): Boolean = false

    companion object {
        /** A copy of [item]'s digg state, as a card keeps it before a tap. */
        @JvmStatic
        fun copyOf(item: PoiUgcItem): PoiUgcItem = PoiUgcItem().also {
            it.rateId = item.rateId
            it.id = item.id
            it.setDigged(item.isDigged())
            it.setBuried(item.isBuried())
            it.setDiggCount(item.getDiggCount())
        }
    }
}

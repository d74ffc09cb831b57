package X

/** What a search result says of its feedback entrance: whether to show it, the feedback page's url, and the card's style and token. */
open class FeedbackInfo {
    var isShowFeedback: Boolean? = null
    var feedbackUrl: String? = null
    var searchCardUiInfo: UiInfo? = null
    var searchCardInfo_: CardInfo? = null

    /** The card's look: style 1 draws the other icon. */
    class UiInfo(@JvmField val style: Int? = null)

    /** The card's info, with its token. */
    class CardInfo(private val token: String? = null) {
        fun token(): String? = token
    }
}

package X

/**
 * The data of a rate list's folded component (ratings folded away under one row): its place among
 * all the list's nodes, and the place of the last Lynx component before which it may show.
 */
class FoldedComponentData {
    @JvmField
    var index: Int = 0

    @JvmField
    var lynxIndex: Int = 0

    /** Its place among the list's Lynx and folded components, as the order handler sets it. */
    @JvmField
    var position: Int = 0

    /** The place of the last Lynx component with a valid url (the list's footer), as the order handler sets it. */
    @JvmField
    var footerIndex: Int = 0

    /** Whether the component still folds its ratings away (not yet unfolded). */
    @JvmField
    var folded: Boolean = true

    // The folded component's text and paging, as its view (PoiUgcSameUserRateFoldedView) reads them.

    /** How many ratings the folded dimension holds in all. */
    @JvmField
    var total: Int = 0

    /** How many ratings one unfold loads. */
    @JvmField
    var pageSize: Int = 10

    /** Whether the buttons use their alternative wording. */
    @JvmField
    var useAltText: Boolean = false

    /** Whether the last load brought no ratings. */
    @JvmField
    var noFeedItems: Boolean = false

    @JvmField
    var hasMore: Boolean = false

    /** Whether more ratings are left to load. */
    fun hasMore(): Boolean = hasMore

    @JvmField
    var singleTitle: String? = null

    @JvmField
    var allShownText: String? = null

    @JvmField
    var moreTitle: String? = null

    @JvmField
    var goCommentText: String? = null
}

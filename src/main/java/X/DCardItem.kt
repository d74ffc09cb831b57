package X

/** One item of a dynamic card: its data and who is told how its load goes. */
class DCardItem {
    var data: DCardData? = null
    var loadListener: DCardLoadListener? = null
}

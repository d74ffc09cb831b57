package X

/** The data of a POI rate list's comment header: how many of the POI's comments are valid ones. */
class PoiUgcCommentData {
    @JvmField
    var validCommentCount: Int = 0
}

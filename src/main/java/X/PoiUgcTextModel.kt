package X

/**
 * The data of a POI UGC text node (the text a button or label of the rate list shows); null when
 * the node brings none, so the view keeps its layout's text.
 */
class PoiUgcTextModel {
    private val text: String? = null

    fun getText(): String? = text
}

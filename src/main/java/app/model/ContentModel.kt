/*
 * Holds the data for one text block: a title, the text and its tag, extras, media, fold
 * parameters, a line limit that defaults to five and a width to subtract.
 */
package app.model

data class ContentModel(
        val title: String? = null,
        var text: String? = null,
        val textTag: String? = null,
        var maxLine: Int = 5,
        var textExtras: List <*>? = null,
        var medias: List <*>? = null,
        val multiRowsDisplay: Boolean = false,
        val foldParam: FoldParam = FoldParam(),
        var minusWidth: Int = 0,
        val decoratedEmojiInfo: List <*>? = null)

package shared

/** The graphic detail page (a photo post's detail). */
object GraphicDetailUtils {
    /** Whether the panel was opened from the graphic detail page; the first commit shows no such entrance: no. */
    @JvmStatic
    fun isFromGraphicDetail(model: LongPressPanelModel): Boolean = false
}

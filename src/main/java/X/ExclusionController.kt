package X

/**
 * Sets a banner's visibility for the exclusion cards: at once when applyNow, or at the page's next
 * update; force applies it even where the page would keep it.
 */
interface ExclusionController {
    fun updateVisibility(visibility: Int, applyNow: Boolean, force: Boolean, info: ExclusionInfo)
}

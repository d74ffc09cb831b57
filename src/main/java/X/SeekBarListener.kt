package X

/**
 * A seek-bar component that answers the bar's layout questions for the bound media: where its ban
 * zone starts, its progress style and offset, the index it starts at and its ad segments. A null
 * answer leaves the choice to the bar's other components; those with a higher priority are asked first.
 */
interface SeekBarListener {
    fun getBanZoneIndex(data: MediaData): Int?

    fun getProgressStyle(data: MediaData): ProgressBarStyle?

    fun getProgressOffset(data: MediaData): Float?

    fun getStartIndex(data: MediaData): Int?

    fun getAdSegments(data: MediaData): List<AdSegment>?

    fun getPriority(): Int
}

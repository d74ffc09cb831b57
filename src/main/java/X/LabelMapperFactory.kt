package X

import com.ss.android.ugc.aweme.feed.seekbar.component.AbsFeedProSeekBarComponent

/**
 * Makes the label mapper of a seek-bar component: the current chapter is the last one of the
 * component's item that starts at or before the bar's position (progress times the item's duration).
 */
class LabelMapperFactory(private val component: AbsFeedProSeekBarComponent) : () -> LabelMapper {
    override fun invoke(): LabelMapper = object : LabelMapper {
        override fun getCurrentIndex(): Int {
            val aweme = component.currentAweme ?: return -1
            val chapters = aweme.getMoreChapterList() ?: return -1
            val duration = aweme.duration ?: return -1
            if (duration <= 0) return -1
            val position = component.context.getSeekBarState().progress * duration
            var index = -1
            chapters.forEachIndexed { i, chapter ->
                if (chapter != null && chapter.timestamp <= position) index = i
            }
            return index
        }
    }
}

/*
 * Immutable record of what a click hit, whether a picture, text with its intent, or a video frame
 * with its bitmap, plus an optional search tag and play time. Every field has a default, so
 * callers set only what applies.
 */
package app.model

import android.graphics.Bitmap
import com.ss.android.ugc.aweme.search.visualsearch.searchvtag.SearchVTagInfo

class ClickInfo(
    val isClickPic: Boolean = false,
    val wordsContent: String? = null,
    val wordsIntent: String? = null,
    val clickFromVideoFrame: Boolean = false,
    val videoFrameBitmap: Bitmap? = null,
    val searchVTag: SearchVTagInfo? = null,
    val itemPlayTime: Int? = null,
) {
    /**
     * Equality compares all seven fields, so two infos differing only in bitmap or play time are
     * unequal, and a null itemPlayTime differs from 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickInfo) return false

        if (isClickPic != other.isClickPic) return false
        if (wordsContent != other.wordsContent) return false
        if (wordsIntent != other.wordsIntent) return false
        if (clickFromVideoFrame != other.clickFromVideoFrame) return false
        if (videoFrameBitmap != other.videoFrameBitmap) return false
        if (searchVTag != other.searchVTag) return false
        if (itemPlayTime != other.itemPlayTime) return false

        return true
    }

    /**
     * The hash combines the same seven fields with the 31 multiplier, counting nulls as 0, so
     * equal infos hash alike.
     */
    override fun hashCode(): Int {
        var result = isClickPic.hashCode()
        result = 31 * result + (wordsContent?.hashCode() ?: 0)
        result = 31 * result + (wordsIntent?.hashCode() ?: 0)
        result = 31 * result + clickFromVideoFrame.hashCode()
        result = 31 * result + (videoFrameBitmap?.hashCode() ?: 0)
        result = 31 * result + (searchVTag?.hashCode() ?: 0)
        result = 31 * result + (itemPlayTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the bitmap's own string form, not its pixels.
     */
    override fun toString(): String {
        return "ClickInfo(" +
            "isClickPic=$isClickPic, " +
            "wordsContent=$wordsContent, " +
            "wordsIntent=$wordsIntent, " +
            "clickFromVideoFrame=$clickFromVideoFrame, " +
            "videoFrameBitmap=$videoFrameBitmap, " +
            "searchVTag=$searchVTag, " +
            "itemPlayTime=$itemPlayTime" +
            ")"
    }
}

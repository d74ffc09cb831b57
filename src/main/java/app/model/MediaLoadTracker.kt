/*
 * Pairs the start and end of each comment media load and reports them once both are known. Records
 * are keyed by a media URL: recordImage stamps the start and describes the media, recordResult
 * stamps the end and outcome. Whichever of the two runs second hands the record to reportRecord,
 * which removes it and sends it through MediaMobReporter.
 */
package app.model

import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.comment.util.isMultiImage

internal object MediaLoadTracker {
    val records = mutableMapOf<String?, MediaLoadRecord>()
    private val indexes = mutableMapOf<String?, Int>()

    private fun reportRecord(key: String?, record: MediaLoadRecord) {
        if (key == null) return
        records.remove(key)
        MediaMobReporter.report(
            MediaMobParam(
                result = record.result,
                errorCode = record.errorCode,
                mediaType = record.mediaType,
                isMultiImage = record.isMultiImage,
                currentIndex = indexes.remove(key) ?: 0,
                enterAction = record.enterAction,
                size = record.size,
                scene = "comment_media_feed",
                durationTotal = when {
                    // Duration is end minus start only for a success whose end is after its start,
                    // so start 1000 and end 1350 give 350, while failures or reversed times give
                    // 0.
                    record.result == "success" && (record.startTime ?: 0L) < (record.endTime ?: 0L) ->
                        (record.endTime ?: 0L) - (record.startTime ?: 0L)
                    else -> 0L
                },
                isHitCache = record.isHitCache,
                imageHeight = record.imageHeight,
                imageWidth = record.imageWidth
            )
        )
    }

    /**
     * Shared across all calls, so only the first recordImage call where comment equals
     * parentComment counts as a click.
     */
    private var isFirstClick = true

    fun recordImage(
        comment: Comment?,
        parentComment: Comment?,
        currentIndex: Int,
        enterAction: String?
    ) {
        if (comment == null) return

        val image = comment.imageList?.getOrNull(currentIndex)
        val liveVideo = image?.liveVideoStruct

        // Live-photo media is keyed by the video's first URL and plain images by the image's first
        // URL; either key may be null.
        val key = when (liveVideo) {
            null -> image?.urlModel?.urlList?.getOrNull(0)
            else -> liveVideo.urlList?.getOrNull(0)
        }

        // An existing record not yet marked recorded makes the call return without changes.
        if (!records.containsKey(key)) {
            records[key] = MediaLoadRecord()
        } else if (records[key]?.isRecorded == false) {
            return
        }

        val isClick = comment == parentComment && isFirstClick
        if (isClick) isFirstClick = false

        records[key]?.run {
            mediaType = when (liveVideo) {
                null -> "comment_normal_image"
                else -> "comment_live_photo_video"
            }
            isMultiImage = comment.isMultiImage()
            indexes[key] = currentIndex
            size = image?.urlModel?.size
            imageHeight = image?.urlModel?.height
            imageWidth = image?.urlModel?.width
            // An enter action already stored is kept; otherwise a click overrides the caller's
            // value.
            this.enterAction = this.enterAction ?: if (isClick) "click" else enterAction
            startTime = System.currentTimeMillis()
            // If no end time is stamped yet, mark the record and wait; otherwise this start
            // completes the pair and it is reported.
            if (!isRecorded || endTime == 0L) {
                isRecorded = true
            } else {
                reportRecord(key, this@run)
            }
        }
    }

    fun recordResult(
        key: String?,
        isSuccess: Boolean,
        errorCode: String? = null,
        loadState: Int? = 0
    ) {
        if (key == null) return
        if (!records.containsKey(key)) {
            records[key] = MediaLoadRecord()
        } else if (records[key]?.isRecorded == false) {
            return
        }

        records[key]?.run {
            endTime = System.currentTimeMillis()
            result = if (isSuccess) "success" else "fail"
            this.errorCode = errorCode
            // A load state of 2 means the media was not served from cache
            isHitCache = loadState != 2
            // Mirrors recordImage: with no start time yet the record only gets marked, otherwise
            // the pair is complete and reported.
            if (!isRecorded || startTime == 0L) {
                isRecorded = true
            } else {
                reportRecord(key, this@run)
            }
        }
    }
}

/*
 * Carries the fields of one media-load analytics event; every field is nullable, so callers may
 * leave any of them unset.
 */
package app.model

internal data class MediaMobParam(

    val result: String?,

    val errorCode: String?,

    val mediaType: String?,

    val isMultiImage: Boolean?,

    val currentIndex: Int?,

    val enterAction: String?,
    val scene: String?,

    // 图片文件大小
    val size: Long?,

    // 媒体加载时长
    val durationTotal: Long?,
    val isHitCache: Boolean?,

    val imageWidth: Int?,
    val imageHeight: Int?
)

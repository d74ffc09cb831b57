/*
 * Holds a download's start time, which defaults to creation time, and an optional id.
 */
package app.model

data class SicilyDownloadData(
    val startDownloadTime: Long = System.currentTimeMillis(),
    val currentDownloadId: Int? = null
)

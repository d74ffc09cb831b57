package X

import com.ss.android.socialbase.downloader.depend.AbsDownloadListener
import com.ss.android.socialbase.downloader.exception.BaseException
import com.ss.android.socialbase.downloader.model.DownloadInfo
import com.ss.android.socialbase.downloader.model.DownloadTask
import kotlin.jvm.internal.Ref

/**
 * Follows the download of an openPublish call's material: the downloaded file goes on to the merge,
 * and a failed download fails the call. The task's reference is let go once it ends.
 */
class DownloadListener(
    private val task: Ref.ObjectRef<DownloadTask>,
    private val mergeCallback: (String) -> Unit,
    private val jsCallback: JsCallback,
) : AbsDownloadListener() {
    override fun onSuccessed(info: DownloadInfo) {
        task.element = null
        mergeCallback(info.targetFilePath)
    }

    override fun onFailed(info: DownloadInfo, e: BaseException?) {
        task.element = null
        jsCallback.onFailed(-1, "download failed: " + e?.errorMessage)
    }
}

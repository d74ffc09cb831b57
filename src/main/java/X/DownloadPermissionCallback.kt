package X

import com.bytedance.ies.android.rifle.web.RifleDownloadPresenter
import com.bytedance.ies.ezpermission.core.PermissionRequestListener

/** The storage permission's answer for a web download: granted starts the download, denied drops it. */
class DownloadPermissionCallback(
    private val presenter: RifleDownloadPresenter,
    private val url: String,
    private val refererUrl: String?,
    private val initUrl: String?,
    private val userAgent: String?
) : PermissionRequestListener {
    override fun onResult(granted: List<String>, denied: List<String>) {
        if (denied.isEmpty()) {
            presenter.startDownload(url, refererUrl, initUrl, userAgent)
        } else {
            RifleLogger.e(RifleDownloadPresenter.TAG, "download permission denied")
        }
    }
}

package X

import android.view.View
import com.ss.android.ugc.aweme.kiwi.presenter.QContext

/**
 * What a danmaku module is made with: its UI context, the danmaku key it shows ("portrait",
 * "landscape", "pad"), the view it is hosted in, and its top and bottom margins in pixels.
 */
class DanmakuModuleParams(
    val qContext: QContext?,
    val key: String,
    val hostView: View?,
    val topMargin: Int = 0,
    val bottomMargin: Int = 0,
)

package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme
import org.json.JSONObject

/** What an anchor knows of its video: the item, its log extra, request id and entry source, and its state. */
interface AnchorInfoProvider {
    var logExtra: JSONObject?

    var aweme: Aweme?

    var enterFrom: String

    val isValidRequest: Boolean

    fun requestId(): JSONObject?

    fun setAnchorUrl(anchorUrl: String?)

    fun setAnchorStatus(anchorStatus: Int)

    fun setVisible(visible: Boolean)
}

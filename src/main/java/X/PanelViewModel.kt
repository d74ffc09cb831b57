package X

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.sharer.ui.SharePackage

/**
 * The long-press panel's state that its modules read: the aweme it was opened on, where it was
 * opened from and how, its style, its nav bar configuration, how the share contacts are filtered
 * and what it shares (the long-press share actions name it shared.LongPressPanelModel).
 */
class PanelViewModel(val aweme: Aweme?, val enterFrom: String, private val enterMethod: String = "") {
    /** What the panel shares (set when the panel is opened for sharing). */
    lateinit var sharePackage: SharePackage
    var sourceType: String? = null
    var sourceId: String? = null
    /** The page the panel is on, for its BTM params. */
    var pageInfo: PanelPageInfo? = null

    var panelStyle: PanelStyle = PanelStyle()
    var navBarConfig: String? = null
    var filterGroupChat: Boolean = false

    /** Whether the small style resizes the header's avatar, text and button. */
    var adjustLayout: Boolean = false

    fun shouldAdjustLayout(): Boolean = adjustLayout

    /** How the panel was opened ("long_press" ...). */
    fun getEnterMethod(): String = enterMethod
}

/** The page a panel is on. */
class PanelPageInfo(val page: Any?)


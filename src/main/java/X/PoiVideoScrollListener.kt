package X

import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcVideoPlayPlugin

/**
 * The scroll listener a POI page's video play plug-in puts on the page's list. No first-commit
 * code shows what a scroll does to the play, so it does nothing.
 */
class PoiVideoScrollListener(private val plugin: PoiBusinessUgcVideoPlayPlugin) : RecyclerView.OnScrollListener()

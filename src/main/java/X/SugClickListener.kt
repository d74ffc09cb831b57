/*
 * On tap, posts the trending-words click event first, then runs a text search on the mask view
 * tagged as a suggestion click.
 */
package X

import android.view.View
import android.widget.TextView
import com.ss.android.ugc.aweme.search.mob.TrendingWordsClickMobEvent
import com.ss.android.ugc.aweme.search.visualsearch.ui.VisualCircleSearchPageMaskView
import kotlin.jvm.internal.Ref

/** A tap on a suggested word reports the click at the word's position and searches the word. */
class SugClickListener(
    val maskView: VisualCircleSearchPageMaskView,
    val textView: TextView,
    val item: SugItem,
    val position: Int,
    val mobEventPosition: Ref.ObjectRef<String>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Null search params send null search, request and enter-from ids.
        val params = maskView.searchParams
        TrendingWordsClickMobEvent().apply {
            fromGroupId(maskView.fragment, "c72566.d0")
            searchId(params?.searchId)
            words(item.sug)
            pageId(position)
            // The Ref's element is read at tap time, so its latest value is sent.
            pageToken(mobEventPosition.element)
            enterFrom(params?.enterFrom)
            requestId(params?.requestId)
        }.post()
        maskView.searchByText(item.sug, null, MaskLayerExitMethod.SUG_CLICK)
    }
}

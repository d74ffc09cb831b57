package com.ss.android.ugc.aweme.base.ui.anchor

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ugc.aweme.feed.model.Aweme
import org.json.JSONObject

/**
 * An item's anchor entrance under the video, drawn into [group]: a title line (the anchor's title)
 * over a subtitle line ([mTvAnchorDesc]), the whole entrance clickable. [bind] takes the item and the
 * anchor's params and reports the show once per item, after the bind; a click reports itself; a new title fades in
 * and reports the change. Subclasses say what each report carries.
 */
abstract class BaseAnimateAnchor(val group: ViewGroup) : View.OnClickListener {

    var aweme: Aweme? = null
        protected set

    /** The params of the last bind (empty before one). */
    var bindParams: JSONObject = JSONObject()
        protected set

    /** The anchor's own tracking params, added to its events. */
    var anchorMobParams: Map<String, String>? = null

    var mTvAnchorTitle: TextView? = null
    var mTvAnchorDesc: TextView? = null

    private var shownFor: Aweme? = null

    init {
        val content = LinearLayout(group.context).apply { orientation = LinearLayout.VERTICAL }
        mTvAnchorTitle = TextView(group.context).also { content.addView(it) }
        mTvAnchorDesc = TextView(group.context).also { content.addView(it) }
        group.addView(content)
        group.setOnClickListener(this)
    }

    open fun bind(aweme: Aweme?, params: JSONObject?) {
        this.aweme = aweme
        bindParams = params ?: JSONObject()
        mTvAnchorTitle?.text = aweme?.anchorInfo?.title
        if (aweme != null && shownFor !== aweme) {
            shownFor = aweme
            // Reported once the bind (a subclass's part too) is done and the entrance is drawn.
            group.post { mobAnchorShowRealImpl() }
        }
    }

    /** Fades [title] in in place of the current one; a different title is reported. */
    fun updateTitle(title: CharSequence?) {
        val view = mTvAnchorTitle ?: return
        if (view.text?.toString() == title?.toString()) return
        view.alpha = 0f
        view.text = title
        view.animate().alpha(1f).setDuration(300L).start()
        mobAnchorTitleChange()
    }

    override fun onClick(view: View?) {
        mobAnchorClickRealImpl(null)
    }

    abstract fun mobAnchorTitleChange()

    abstract fun mobAnchorShowRealImpl()

    abstract fun mobAnchorClickRealImpl(value: Int?)
}

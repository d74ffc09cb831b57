/*
 * Fills a text row in the danmaku detail panel from the bound model's event. The text is always
 * set through the query first. Then either a rich render starts in the view's lifecycle scope,
 * using the event's render items, decorations and line height, or, when that path is not taken,
 * the text view gets plain emoji handling.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.detail.child

import X.TextRenderParams
import X.TextRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ss.android.ugc.aweme.emoji.utils.EmojiViewHelper
import com.ss.android.ugc.aweme.feed.danmaku.ui.detail.common.DDPAbsModule
import com.ss.android.ugc.lifeservices.R

class DDPContentModule : DDPAbsModule() {

    override fun moduleName(): String = "DDPContentModule"

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(2131560744, parent, false)
    }

    override fun onModelBound() {
        val query = requireQuery().find(R.id.b5_)
        query.text(model?.event?.text)
        val view = query.viewNullable() as TextView?

        var hasRenderTask = false
        view?.let { textView ->
            // Rich rendering needs a lifecycle scope; otherwise fall back to plain emoji handling
            if (model?.event?.needRichRender() != true ||
                ViewTreeLifecycleOwner.get(textView)?.lifecycleScope == null
            ) {
                // Returning from the let block only leaves the lambda, so hasRenderTask stays
                // false and the emoji fallback below runs.
                return@let
            }

            TextRenderer.render(
                TextRenderParams(
                    scope = ViewTreeLifecycleOwner.get(textView)?.lifecycleScope
                        ?: return,
                    text = model?.event?.text.orEmpty(),
                    textView = textView,
                    renderItems = model?.event?.renderItems(),
                    itemDecorations = model?.event?.itemDecorations(),
                    lineHeight = textView.lineHeight
                )
            )
            // Marks the render as started so the emoji pass below is skipped for this text view.
            hasRenderTask = true
        }

        if (!hasRenderTask && view != null) {
            EmojiViewHelper.checkEmoji(view)
        }
    }
}

package com.ss.android.ugc.aweme.emoji.service

import X.EmojiPanelCallback
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.emoji.emojichoose.EmojiChooseParams
import com.ss.android.ugc.aweme.emoji.interfaces.IEmojiChoosePanel

/**
 * The emoji service. The app holds no emoji set, so its panel is an empty view in the container's
 * context; the input still shows, hides and tells it of text changes.
 */
object EmojiServiceProxy {
    private val service = object : IEmojiService {
        override fun getEmojiChoosePanel(type: Int, callback: EmojiPanelCallback, container: ViewGroup, params: EmojiChooseParams): IEmojiChoosePanel {
            val panelView = View(container.context)
            return object : IEmojiChoosePanel {
                override val view: View = panelView
                override fun onResume() {}
                override fun onDestroy() {}
                override fun onInputTextChanged(hasText: Boolean) {}
            }
        }
    }

    @JvmStatic fun get(): IEmojiService = service
}

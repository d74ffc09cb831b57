package com.ss.android.ugc.aweme.emoji.service

import X.EmojiPanelCallback
import android.view.ViewGroup
import com.ss.android.ugc.aweme.emoji.emojichoose.EmojiChooseParams
import com.ss.android.ugc.aweme.emoji.interfaces.IEmojiChoosePanel

/** The emoji module as the danmaku input uses it. */
interface IEmojiService {
    fun getEmojiChoosePanel(type: Int, callback: EmojiPanelCallback, container: ViewGroup, params: EmojiChooseParams): IEmojiChoosePanel
}

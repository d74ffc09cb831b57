package com.ss.android.ugc.aweme.emoji.utils

import android.widget.EditText

/** What to replace decorated emoji in: the edit text and the emoji items. */
class EmojiReplaceParams(val editText: EditText, val decorationEmojiList: List<X.RenderItem2>? = null)

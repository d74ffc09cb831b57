package common

import android.widget.CompoundButton
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuPortraitFragment
import com.ss.android.ugc.aweme.feed.danmaku.widget.DanAuthorEditText

/** The author check of the portrait input: checked, the danmaku is sent with the author tag. */
class DanmakuAuthorCheckListener(val fragment: DanmakuPortraitFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val editText = fragment.view?.findViewById<android.view.View>(2131366810) as? DanAuthorEditText ?: return
        editText.showAuthorTag = isChecked
    }
}

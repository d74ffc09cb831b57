package X

import com.ss.android.ugc.aweme.search.filter.good.GoodFilterBoardDialog

/** Keeps the good filter board's content above the soft keyboard: it is lifted by the keyboard's height. */
class KeyboardCallback(private val dialog: GoodFilterBoardDialog) : KeyboardHeightListener {
    override fun onHeightChanged(height: Int) {
        dialog.contentLayout?.translationY = -height.toFloat()
    }
}

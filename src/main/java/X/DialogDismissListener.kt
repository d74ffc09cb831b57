package X

import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuInputFragmentNew
import android.content.DialogInterface

/** Closing the input dialog with back goes through the fragment's dismiss. */
class DialogDismissListener(val fragment: DanmakuInputFragmentNew) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        fragment.dismissInputDialog()
    }
}

package X

import com.ss.android.ugc.aweme.localize.debug.LocalizeDebugTableFragment
import com.ss.android.ugc.aweme.localize.debug.rowdetail.LocalizeRowDataDetailDialog

/** Makes the second-level screen of a debug table: the dialog that shows one row in full. */
class SecondaryLazyInitializer(private val fragment: LocalizeDebugTableFragment) : () -> LocalizeRowDataDetailDialog {
    override fun invoke() = LocalizeRowDataDetailDialog()
}

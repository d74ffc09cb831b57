package lambdas

import android.view.View

/**
 * A click listener chosen by kind, holding its view or owner (l0) and, in the three-argument form,
 * a module (l1). The first commit makes it for the danmaku setting rows (DQSBlockingWordsModule 25,
 * DQSDanmakuListModule 26, DQSDanmakuManagementModule 27) and TextInteractStickerView (50). No
 * first-commit code shows what any of these clicks opens, so each does nothing.
 */
class ViewClickListener(val l0: Any?, val l1: Any?, val kind: Int) : View.OnClickListener {
    constructor(l0: Any?, kind: Int) : this(l0, null, kind)

    override fun onClick(v: View?) {
    }
}

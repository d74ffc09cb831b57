package X

import android.view.View

/**
 * What a side information panel shows: the content view that the panel hosts.
 */
open class SideInfoViewModel {
    var contentView: View? = null
}

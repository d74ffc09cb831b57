package Y

import X.OptionItem
import android.view.View

/** A click on an option of the options sheet runs the option's action; the kind says which row made it (182, 183, 91), all alike. */
class OptionItemClickListener(val item: OptionItem, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        item.action?.onClick(v)
    }
}

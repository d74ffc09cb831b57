package X

import android.view.View

/** Hands a long press on one row of a place card's info block to [onLongClick], with the row's view. */
class DynamicItemLongClickListener(
    private val view: View,
    private val onLongClick: (View) -> Unit
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        this.onLongClick.invoke(view)
        return true
    }
}

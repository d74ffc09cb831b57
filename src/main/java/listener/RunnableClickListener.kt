package listener

import android.view.View

/** Merged click listener, chosen by kind. Kind 154: the real-user title bar's back button runs its page's exit. */
class RunnableClickListener(private val action: Runnable, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            154 -> action.run()
        }
    }
}

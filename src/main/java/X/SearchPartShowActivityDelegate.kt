package X

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** The part-show page's delegate group: hands each lifecycle step to its delegates, in the order they were added. */
open class SearchPartShowActivityDelegate(activity: FragmentActivity) : SearchPartShowBaseDelegate(activity) {

    @JvmField
    val delegates: MutableList<SearchPartShowBaseDelegate> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        delegates.forEach { it.onCreate(savedInstanceState) }
    }

    override fun onStart() {
        delegates.forEach { it.onStart() }
    }

    override fun onResume() {
        delegates.forEach { it.onResume() }
    }

    override fun onPause() {
        delegates.forEach { it.onPause() }
    }

    override fun onStop() {
        delegates.forEach { it.onStop() }
    }

    override fun onDestroy() {
        delegates.forEach { it.onDestroy() }
    }
}

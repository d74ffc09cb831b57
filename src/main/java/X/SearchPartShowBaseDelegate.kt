package X

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** One part of the search part-show page: it follows the page activity's lifecycle; each step does nothing unless a part overrides it. */
abstract class SearchPartShowBaseDelegate(@JvmField val activity: FragmentActivity) {

    open fun onCreate(savedInstanceState: Bundle?) {
    }

    open fun onStart() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onStop() {
    }

    open fun onDestroy() {
    }
}

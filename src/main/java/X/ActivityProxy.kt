package X

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle

/**
 * What a host activity hands on of its lifecycle to the object that does its work.
 */
interface ActivityProxy {
    fun beforeOnCreate(savedInstanceState: Bundle?) {}

    fun onCreate(savedInstanceState: Bundle?)

    fun onNewIntent(intent: Intent?)

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}

    fun finish() {}

    fun onBackPressed()

    /** Whether the key is handled, or null to leave it to the activity. */
    fun handleKeyDown(keyCode: Int): Boolean? = null

    fun restoreState() {}

    fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle?) {}
}

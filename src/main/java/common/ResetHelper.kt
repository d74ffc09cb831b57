package common

import android.app.Activity
import com.ss.android.ugc.aweme.search.voice.component.VosComponentImpl

/** Keeps the result page's voice entrance showing again after resets: [loop] counts the rounds still to show it; 0 stops it. */
class ResetHelper(val component: VosComponentImpl, val activity: Activity) {
    var loop = 0
}

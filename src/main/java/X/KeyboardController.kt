package X

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * A search page's keyboard, as an ability: tells its observers when the keyboard shows (true) or
 * hides and how high it is, which view the user types into, and tracks what voice input does over
 * the keyboard. A page whose keyboard does not measure or track leaves those defaults as they are.
 */
interface KeyboardController {
    fun observeKeyboard(owner: LifecycleOwner, onChanged: (Boolean) -> Unit)

    /** The keyboard's measured height in pixels, or null before it was measured. */
    fun afterMeasureHeight(): Int? = null

    fun observeKeyboardHeight(owner: LifecycleOwner, onChanged: (Int) -> Unit) {}

    fun isKeyboardShown(): Boolean = false

    fun isKeyboardHiding(): Boolean = false

    /** Whether the current input was started by voice. */
    fun isFromVoice(): Boolean = false

    /** The view the user types the search into, if any. */
    fun currentSearchView(): View? = null

    fun trackPanel(event: String) {}

    fun trackFirstOpen(event: String) {}

    fun trackFallback(event: String) {}

    fun trackPermission(event: String) {}
}

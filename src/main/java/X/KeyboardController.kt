package X

import androidx.lifecycle.LifecycleOwner

/** A search page's keyboard, as an ability: tells its observers when the keyboard shows (true) or hides. */
interface KeyboardController {
    fun observeKeyboard(owner: LifecycleOwner, onChanged: (Boolean) -> Unit)
}

package Y

import X.KeyboardVisibility
import android.os.Handler

/**
 * Merged observer lambda, chosen by kind. Kind 6: the search keyboard watcher's own observer of its
 * keyboard state, on the main handler; its first-commit caller shows nothing it does, so it does
 * nothing.
 */
class KeyboardObserverLambda(
    private val handler: Handler,
    private val target: Any,
    private val kind: Int,
) : (KeyboardVisibility?) -> Unit {
    override fun invoke(state: KeyboardVisibility?) {
    }
}

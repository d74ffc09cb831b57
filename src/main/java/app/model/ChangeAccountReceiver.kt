package app.model

import com.ss.android.ugc.aweme.profile.model.User
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hears account switches: made with a filter on the action and the user switched to, and the
 * callback that runs for each switch the filter lets through. A receiver listens from the moment
 * it is made; the account side tells every receiver through [dispatch].
 */
class ChangeAccountReceiver(
    private val filter: (AccountAction, User?) -> Boolean,
    private val callback: (AccountAction) -> Unit,
) {
    init {
        receivers.add(this)
    }

    fun onAccountChange(action: AccountAction, user: User?) {
        if (filter(action, user)) {
            callback(action)
        }
    }

    fun unregister() {
        receivers.remove(this)
    }

    companion object {
        private val receivers = CopyOnWriteArrayList<ChangeAccountReceiver>()

        /** Tells every receiver of an account switch step. */
        @JvmStatic
        fun dispatch(action: AccountAction, user: User?) {
            receivers.forEach { it.onAccountChange(action, user) }
        }
    }
}

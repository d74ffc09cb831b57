package shared

import com.ss.android.ugc.aweme.account.business.ui.AccountCountDownComponent

/**
 * The account count-down's state: the seconds left and the text that shows them. It is finished
 * at 0 seconds, and only then is its text view enabled (to send again).
 */
data class CountDownState @JvmOverloads constructor(val seconds: Int, val text: String = "") {
    val finished: Boolean get() = seconds <= 0
}

/** What the count-down tells its host: it has finished. */
enum class CountDownEvent { FINISHED }

object CountDownTextSelector : (CountDownState) -> String {
    override fun invoke(state: CountDownState): String = state.text
}

object CountDownFinishSelector : (CountDownState) -> Boolean {
    override fun invoke(state: CountDownState): Boolean = state.finished
}

object CountDownEnabledSelector : (CountDownState) -> Boolean {
    override fun invoke(state: CountDownState): Boolean = state.finished
}

/** Sets the state the component is bound with. */
class CountDownInitialStateReducer(private val initial: CountDownState) : (CountDownState) -> CountDownState {
    override fun invoke(state: CountDownState): CountDownState = initial
}

/** Shows the count-down's text. */
class CountDownTextObserver(private val component: AccountCountDownComponent) : (String) -> Unit {
    override fun invoke(text: String) {
        component.dateTextView.text = text
    }
}

/**
 * Tells the host when a running count-down finishes (the store's placeholder state, 0 seconds,
 * is no finish: nothing ran).
 */
class CountDownFinishObserver(
    private val component: AccountCountDownComponent,
    private val callback: (CountDownEvent) -> Unit,
) : (Boolean) -> Unit {
    private var running = false

    override fun invoke(finished: Boolean) {
        if (!finished) {
            running = true
        } else if (running) {
            running = false
            callback(CountDownEvent.FINISHED)
        }
    }
}

/** The text view takes clicks only once the count-down has finished. */
class CountDownEnabledObserver(private val component: AccountCountDownComponent) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        component.dateTextView.isEnabled = enabled
    }
}

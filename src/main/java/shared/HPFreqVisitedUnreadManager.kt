package shared

import com.ss.android.ugc.aweme.utils.UnwatchStateMachineImpl

/** The frequently-visited users' unread items: which are watched, and who follows their changes. */
object HPFreqVisitedUnreadManager {
    @JvmField
    val stateMachine = UnwatchStateMachineImpl()

    @JvmField
    val dataChangedListeners: MutableList<AwemeChangedListener> = ArrayList()
}

package X

import bolts.Continuation
import bolts.Task
import com.ss.android.ugc.aweme.feed.ui.AvatarBorderViewController
import com.ss.android.ugc.aweme.profile.model.User
import io.reactivex.functions.Consumer

/**
 * Hands the result of a background live-status check of one user to the consumer, on the UI
 * thread: the room id the check found (0 when not live). Nothing is handed on when the check
 * failed or gave no room id, or when the controller now shows another user.
 */
class LiveStatusContinuation(
    private val controller: AvatarBorderViewController,
    private val user: User,
    private val consumer: Consumer<UserLiveStatus>,
    private val uid: Long,
) : Continuation<Any?, Unit?> {
    override fun then(task: Task<Any?>): Unit? {
        if (task.isFaulted || task.isCancelled) return null
        val roomId = (task.result as? Number)?.toLong() ?: return null
        if (controller.user !== user) return null
        consumer.accept(UserLiveStatus(uid, roomId))
        return null
    }
}

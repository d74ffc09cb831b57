package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The loupe's status on its page ([owner]): the status and the item it was set with. */
class StatusAbility(val owner: Any) {
    var status: LoupeStatus? = null
        private set
    var aweme: Aweme? = null
        private set

    fun setStatus(status: LoupeStatus, aweme: Aweme?) {
        this.status = status
        this.aweme = aweme
    }
}

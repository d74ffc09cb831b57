package X

import com.ss.android.ugc.aweme.common.IBaseView

/** The follow-request notice list: told whether a request's approval, rejection or removal went through. */
interface FollowRequestView : IBaseView {
    fun onFollowRequestSuccess()

    fun onFollowRequestFailed(e: Exception?)
}

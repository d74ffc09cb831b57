package shared

import com.bytedance.jsb.commerce.ad_landpage_impl.CheckFollowStatusMethod
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod
import com.ss.android.ugc.aweme.friends.ui.IFollowPresenter
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Answers the page's follow call for that user once the presenter's request ends: a success keeps
 * the new status for check_follow_status and answers it as follow_status; a failure answers code 0
 * with the error's message. Either way the call is done with the presenter.
 */
open class FollowPresenterCallback(
    private val presenter: Ref.ObjectRef<IFollowPresenter?>,
    private val callback: BaseBridgeMethod.IReturn,
    private val uid: String,
) : IFollowPresenter.FollowResultListener {
    override fun onFollowSuccess(status: FollowStatus) {
        CheckFollowStatusMethod.followStatusMap[UserIdKeyMapper.keyOf(uid)] = status.followStatus
        callback.onSuccess(JSONObject().put("follow_status", status.followStatus))
        presenter.element = null
    }

    override fun onFollowFail(e: Exception) {
        callback.onFailed(0, e.message ?: "fail")
        presenter.element = null
    }
}

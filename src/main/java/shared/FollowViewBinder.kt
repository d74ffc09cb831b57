package shared

import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod
import com.ss.android.ugc.aweme.friends.ui.IFollowPresenter
import kotlin.jvm.internal.Ref

/** The view bound to the follow presenter for a built request; it answers the outcome as a params request's callback does. */
class FollowViewBinder(
    presenter: Ref.ObjectRef<IFollowPresenter?>,
    callback: BaseBridgeMethod.IReturn,
    uid: String,
) : FollowPresenterCallback(presenter, callback, uid)

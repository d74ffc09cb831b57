package X

import com.bytedance.android.ug.expore.widget.guide.TaskPageWidgetFacade
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.account.service.IAccountUserService
import com.ss.android.ugc.aweme.profile.model.User

/**
 * Refreshes the task page widgets when another account is switched to: they show the signed-in
 * user's tasks. A change to the same user's info leaves them alone. Like the facade's other
 * listeners, the refresh is tagged with the callback's name.
 */
class TaskPageUserChangeListener : IAccountUserService.IAccountUserChangeListener {
    override fun onUserInfoUpdate(before: User?, after: User?) {
    }

    override fun onUserSwitched(before: User?, after: User?) {
        TaskPageWidgetFacade.requestWidgetRefresh(
            AppContextManager.getApplicationContext(),
            "onUserSwitched"
        )
    }
}

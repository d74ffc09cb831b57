package X

import com.ss.android.deviceregister.DeviceRegisterManager
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.multi_device_resume.utils.MultiDeviceResumeNewManager
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * A push of [aweme]'s resume at [resumePosition] (s) to the devices found, asked for at
 * [startRef]'s time (ms): each gets the resume schema of this phone and user with the push
 * [params]. Without a cast source nothing is sent.
 */
class ResumeTask(
    val aweme: Aweme,
    val resumePosition: Long,
    val deviceType: Int,
    val pushType: Int,
    val params: String?,
    val startRef: Ref.LongRef,
    val extra: Any?,
    completion: Continuation<Any?>?,
) : ResumeTaskController.Task {
    override suspend fun run() {
        val source = BrowseSession.sourceLazy.value ?: return
        val schema = MultiDeviceResumeNewManager.buildResumeUrl(
            aweme,
            DeviceRegisterManager.getDeviceId(),
            AccountProxyService.userService()?.curUser?.uid
        )
        MultiDeviceResumeNewManager.devices.forEach { source.push(it.deviceId, schema, params) }
    }
}

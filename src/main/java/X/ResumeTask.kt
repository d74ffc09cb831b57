package X

import com.ss.android.deviceregister.DeviceRegisterManager
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity
import com.ss.android.ugc.aweme.feed.multi_device_resume.utils.MultiDeviceResumeNewManager
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * A push of [aweme]'s resume at [resumePosition] (s) to the devices found, asked for at
 * [startRef]'s time (ms): each gets the resume schema of this phone and user with the push
 * [params]. Without a cast source nothing is sent.
 */
class ResumeTask private constructor(
    val aweme: Aweme?,
    val resumePosition: Long,
    val deviceType: Int,
    val pushType: Int,
    val params: String?,
    val startRef: Ref.LongRef,
    val extra: Any?,
    /** The POI rate list whose resume this task follows (the other form's fields are then unset). */
    val rateListActivity: DitoUgcRateListActivity?,
) : ResumeTaskController.Task, Runnable {

    constructor(
        aweme: Aweme,
        resumePosition: Long,
        deviceType: Int,
        pushType: Int,
        params: String?,
        startRef: Ref.LongRef,
        extra: Any?,
        completion: Continuation<Any?>?,
    ) : this(aweme, resumePosition, deviceType, pushType, params, startRef, extra, null as DitoUgcRateListActivity?)

    /** The background task a POI rate list runs each time it resumes. */
    constructor(activity: DitoUgcRateListActivity) : this(null, 0L, 0, 0, null, Ref.LongRef(), null, activity)

    /**
     * The rate list's resume, off the main thread. The first commit holds only the call (the page
     * hands itself over on each resume), not what the task reports, so it reports nothing.
     */
    override fun run() {
        rateListActivity ?: return
    }

    override suspend fun perform() {
        val aweme = aweme ?: return
        val source = BrowseSession.sourceLazy.value ?: return
        val schema = MultiDeviceResumeNewManager.buildResumeUrl(
            aweme,
            DeviceRegisterManager.getDeviceId(),
            AccountProxyService.userService()?.curUser?.uid
        )
        MultiDeviceResumeNewManager.devices.forEach { source.push(it.deviceId, schema, params) }
    }
}

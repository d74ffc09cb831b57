package X

import com.ss.android.ugc.aweme.feed.multi_device_resume.utils.MultiDeviceResumeNewManager
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** A browse for devices, asked for at [startRef]'s time (ms): starts it again (it stops 10 s later). */
class BrowseTask(val startRef: Ref.LongRef, completion: Continuation<Any?>?) : ResumeTaskController.Task {
    override suspend fun perform() {
        MultiDeviceResumeNewManager.restartBrowse()
    }
}

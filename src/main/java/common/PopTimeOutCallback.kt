package common

import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.homepage.popview.task.nativepop.AbsNativeDynamicPopViewTask

/** Runs when a native dynamic pop view's show time is up (the handler has dismissed it): logs it. */
class PopTimeOutCallback(val task: AbsNativeDynamicPopViewTask) : () -> Unit {
    override fun invoke() {
        ALog.i("AbsNativeDynamicPopViewTask", "pop view ${task.popInfo.id} dismissed on time-out")
    }
}

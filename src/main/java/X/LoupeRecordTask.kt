package X

import android.util.Log
import com.ss.android.ugc.aweme.search.entrance.component.business.loupe.business.MainLoupeEntryAbilityBusiness

/** Records, off the main thread, one show of the loupe: whether it was simulated, and the stack that showed it. */
class LoupeRecordTask(
    private val business: MainLoupeEntryAbilityBusiness,
    private val isSimulated: Boolean,
    private val stack: Array<StackTraceElement>,
) : Runnable {
    override fun run() {
        business.getLoupeData()?.let { it.showRecords++ }
        Log.d("LoupeEntry", "loupe shown, simulated: $isSimulated, by ${stack.getOrNull(0)}")
    }
}

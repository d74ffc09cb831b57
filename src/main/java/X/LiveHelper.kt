package X

import com.bytedance.android.livesdkapi.TTLiveService
import com.bytedance.android.livesdkapi.service.ILiveService

/**
 * Gives a live card the live plug-in's service, once asked for (null while no live plug-in is here).
 */
class LiveHelper : () -> ILiveService? {
    override fun invoke(): ILiveService? = TTLiveService.getLiveService()
}

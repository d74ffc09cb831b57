package X

import com.bytedance.android.livesdk.chatroom.replay_api.service.out.IReplayExternalVideoService
import com.ss.android.ugc.aweme.framework.services.ServiceManager

/** The live SDK's record (replay) services, looked up through the ServiceManager (none registered here). */
object LiveRecordServiceHolder {
    class LiveService {
        val replayVideoPlayerService: IReplayExternalVideoService?
            get() = ServiceManager.get().getService(IReplayExternalVideoService::class.java)
    }

    private val service = LiveService()

    @JvmStatic
    fun getLiveService(): LiveService = service
}

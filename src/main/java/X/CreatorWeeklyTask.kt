package X

import com.ss.android.ugc.aweme.fe.method.commerce.OpenPublishMethod
import com.ss.android.ugc.aweme.services.IExternalService

/**
 * Reports the "shoot" event of a creator-weekly publish that a page asked for (openPublish): where
 * it came from, the shoot way and the creation id (the call's request id).
 */
class CreatorWeeklyTask(
    private val enterFrom: String,
    private val method: OpenPublishMethod,
    private val externalService: IExternalService,
) : Runnable {
    override fun run() {
        externalService.monitorService().provideMobService().onEventV3(
            "shoot",
            mapOf(
                "enter_from" to enterFrom,
                "shoot_way" to method.shootWay.orEmpty(),
                "creation_id" to method.requestId,
            )
        )
    }
}

package X

import com.ss.android.ugc.aweme.base.api.BaseResponse
import io.reactivex.Single
import java.io.IOException

/**
 * Where danmaku data is fetched. No danmaku server is known here (the first commit names no
 * address), so a privilege fetch fails as an unreachable server would.
 */
class DanmakuRepositoryProvider private constructor() {
    fun getDanmakuPrivilege(aid: String?, childAid: String?, longVideoId: String?): Single<BaseResponse> =
        Single.error(IOException("no danmaku server"))

    companion object {
        private val instance = DanmakuRepositoryProvider()

        @JvmStatic fun get(): DanmakuRepositoryProvider = instance
    }
}

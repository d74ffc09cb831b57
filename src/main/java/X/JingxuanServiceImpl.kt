package X

import com.ss.android.ugc.aweme.jingxuan.IJingxuanService

/**
 * The binder of the jingxuan (featured) service, handed to its clients: a getString call answers
 * the content the service holds at that moment.
 */
class JingxuanServiceImpl(@JvmField val service: Content) : IJingxuanService.Stub() {
    /** What the service shares with its clients. */
    interface Content {
        val content: String
    }
}

package shared

import io.reactivex.Observable
import java.io.IOException

/**
 * Makes the passport notice API. The passport server is not rebuilt and no first-commit file names
 * its notice endpoint, so each request fails as offline.
 */
class PassportNoticeApiFactory : () -> PassportNoticeApi {
    override fun invoke(): PassportNoticeApi = object : PassportNoticeApi {
        override fun safeInfoUserNotice(scene: String): Observable<PassportNoticeInfo> =
            Observable.error(IOException("no passport server"))
    }
}

package shared

import io.reactivex.Observable

/** The passport's notice request for the signed-in user (scene: the notice scene, "0" for the feed). */
interface PassportNoticeApi {
    fun safeInfoUserNotice(scene: String): Observable<PassportNoticeInfo>
}

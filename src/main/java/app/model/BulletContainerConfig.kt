package app.model

import android.app.Activity
import android.net.Uri
import android.os.Bundle

/**
 * What a hybrid (Bullet) container is opened with: the [activity] that hosts it, the page's [uri],
 * extra [params] and the business id [bid]. A popup's size comes from the link's width and height
 * (0 where the link gives none: the popup takes its own size).
 */
class BulletContainerConfig(val activity: Activity, val uri: Uri, val params: Bundle, val bid: String) {
    val popupWidth: Int = uri.getQueryParameter("width")?.toIntOrNull() ?: 0
    val popupHeight: Int = uri.getQueryParameter("height")?.toIntOrNull() ?: 0
}

package app.model

import android.app.Activity
import android.net.Uri
import android.os.Bundle

/**
 * What a hybrid (Bullet) container is opened with: the [activity] that hosts it, the page's [uri],
 * extra [params] and the business id [bid]. No first-commit code tells which of the link's params give a
 * popup's size, so none is read: 0, the popup takes its own size.
 */
class BulletContainerConfig(val activity: Activity, val uri: Uri, val params: Bundle, val bid: String) {
    val popupWidth: Int = 0
    val popupHeight: Int = 0
}

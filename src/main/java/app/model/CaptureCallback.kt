/*
 * Told of each screen capture with the Uri of the captured image. When only the authority of the
 * provider that holds the capture is known, onUriResolved passes on that provider's content Uri;
 * a null authority tells nothing.
 */
package app.model

import android.net.Uri

interface CaptureCallback {
    fun onCapture(data: Uri)

    fun onUriResolved(uri: String?) {
        if (!uri.isNullOrEmpty()) {
            onCapture(Uri.parse("content://$uri"))
        }
    }
}

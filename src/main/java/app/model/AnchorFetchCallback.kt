/*
 * Guava callback that records whether star-atlas anchors were found and always ends by calling
 * onFinished.
 */
package app.model

import com.google.common.util.concurrent.FutureCallback

class AnchorFetchCallback(
    @JvmField val onFinished: () -> Unit,
    @JvmField val onAnchorsFound: () -> Unit) : FutureCallback<Any?> {
    override fun onSuccess(response: Any?) {
        // On success with anchors, the flag is set and onAnchorsFound runs before onFinished. A
        // response with zero anchors leaves the flag unchanged.
        val anchorResponse = response as AnchorResponse?
        if (anchorResponse != null && anchorResponse.anchorCount() > 0) {
            StarAtlasEntryUtils.hasStarAtlasAnchors = true
            onAnchorsFound.invoke()
        }
        onFinished()
    }

    override fun onFailure(t: Throwable) {
        // A failure clears the flag.
        StarAtlasEntryUtils.hasStarAtlasAnchors = false
        onFinished.invoke()
    }
}

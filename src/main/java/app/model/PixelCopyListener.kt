/*
 * Receives the PixelCopy result for one capture: on success it runs the next step of the chain,
 * and on failure it reports an event built from the capture label, for example
 * PixelCopyFailed_first.
 */
package app.model

import android.view.PixelCopy

class PixelCopyListener(
    val owner: FreezeWindowCallback,
    val label: String?,
    val onDone: Runnable?
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            String.format("onPixelCopyFinished SUCCESS %s", label)
            if (onDone != null) {
                onDone.run()
            }
            return
        }
        String.format("onPixelCopyFinished Failed %s", label)
        FreezeWindowCallback.reportEvent(String.format("PixelCopyFailed_%s", label))
    }
}

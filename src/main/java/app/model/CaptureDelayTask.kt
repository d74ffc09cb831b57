/*
 * Reports a capture that an observer saw a moment ago, once the image has been written.
 */
package app.model

class CaptureDelayTask(@JvmField val observer: ExternalImageObserver) : Runnable {
    override fun run() {
        observer.dispatchCapture()
    }
}

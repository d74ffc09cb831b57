/*
 * Sets the controller's progress view, if present, to the stored progress.
 */
package app.model

class ProgressUpdateAction(private val view: PendantController, private val progress: Double) : () -> Unit {
    override fun invoke() {
        view.progressView?.setProgress(progress)
    }
}

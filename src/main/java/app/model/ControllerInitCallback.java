/*
 * Finishes TimesliceController setup when the config query answers. Success enables slices with a
 * FrameTimesliceListener. Failure sets state 3, installs a listener that does nothing and sets
 * DoFrameConfig.initFailed.
 */
package app.model;

public final class ControllerInitCallback implements ConfigCallback {
    public final TimesliceController controller;

    public ControllerInitCallback(final TimesliceController timesliceController) {
        this.controller = timesliceController;
    }

    @Override
    public final void onResult(final boolean success) {
        final TimesliceController self = this.controller;
        if (success) {
            self.state = 2;
            self.listener = new FrameTimesliceListener();
        } else {
            self.state = 3;
            self.listener = new NoopTimesliceListener();
            DoFrameConfig.initFailed = true;
        }
    }
}

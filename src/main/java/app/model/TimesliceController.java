/*
 * Single process-wide record of which timeslice is running. The constructor sets state 1 and
 * starts a ConfigManager query, whose callback moves state to 2 (ready, real listener) or 3
 * (failed, listener that does nothing). Slices begin and end only in state 2.
 */
package app.model;

public final class TimesliceController {

    public volatile TimesliceListener listener;
    public TimesliceSpec current;
    public volatile boolean active;
    public volatile int state;
    public static volatile TimesliceController instance;


    /**
     * Double-checked locking on the volatile instance means only one controller is ever created.
     */
    public static TimesliceController getInstance() {
        if (TimesliceController.instance == null) {
            synchronized (TimesliceController.class) {
                if (TimesliceController.instance == null) {
                    TimesliceController.instance = new TimesliceController();
                }
            }
        }
        return TimesliceController.instance;
    }

    public TimesliceController() {
        System.currentTimeMillis();
        state = 1;
        ConfigManager.getInstance()
                .query(2, new ControllerInitCallback(this));
    }

    public final boolean endSlice(final TimesliceSpec spec) {
        // Refuses unless this exact spec is the running one, so a late end from a slice that was
        // preempted is ignored.
        if (state != 2 || !active || spec != current) {
            return false;
        }
        listener.end();
        active = false;
        current = null;
        return true;
    }
}

package app.model;

import com.bytedance.dux.popover.DuxPopover;

/** The popover's auto-dismiss: posted after a show, it closes the bubble with its hide animation. */
public final class DismissRunnable implements Runnable {
    private final DuxPopover popover;

    public DismissRunnable(DuxPopover popover) {
        this.popover = popover;
    }

    @Override
    public void run() {
        popover.dismiss();
    }
}

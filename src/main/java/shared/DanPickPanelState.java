package shared;

/** A state of a feed item's danmaku pick panel, as DanPickVM signals it: whether the panel shows. */
public class DanPickPanelState {
    private final boolean showing;

    public DanPickPanelState(boolean showing) {
        this.showing = showing;
    }

    public boolean getShowing() {
        return showing;
    }
}

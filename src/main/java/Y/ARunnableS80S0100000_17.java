package Y;

/**
 * A task chosen by kind, holding its owner (l0). The first commit makes it with kinds 9
 * (DanmakuSettingPanelVM), 38 (DanVerticalGuidePresenter's guide, posted six seconds after a bind)
 * and 43 (InteractiveNotificationHolder). No first-commit code shows what any of them does, so each
 * does nothing.
 */
public final class ARunnableS80S0100000_17 implements Runnable {
    public final Object l0;
    public final int kind;

    public ARunnableS80S0100000_17(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

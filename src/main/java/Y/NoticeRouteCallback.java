package Y;

/** The route callback of a notice row's route (kind 1, InteractiveNotificationHolder); nothing shows what it does. */
public final class NoticeRouteCallback {
    public final Object l0;
    public final Object l1;
    public final Object l2;
    public final int kind;

    public NoticeRouteCallback(Object l0, Object l1, Object l2, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.l2 = l2;
        this.kind = kind;
    }
}

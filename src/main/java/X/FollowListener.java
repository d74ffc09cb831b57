package X;

/** The follow-button listener of a notice row; nothing shows what it does, so nothing. */
public final class FollowListener {
    public final Object holder;

    public FollowListener(Object holder) {
        this.holder = holder;
    }
}

package X;

/** What a search touch detector reports: a click (a touch that did not move past the slop) or a long press. */
public interface TouchCallback {
    void onLongPress();

    void onClick();
}

package X;

/** Told as a dialog goes away: before it hides, once hidden, and before it is dismissed. */
public interface DialogCallbacks {
    void onPreHide();

    default void onHidden() {
    }

    void onPreDismiss();
}

package X;

/** Told as a dialog goes through showing: before, once shown, after its show transition, and when dismissed. */
public interface DialogStateListener {
    void onPreShow();

    default void onShown() {
    }

    void onPostShow();

    default void onDismissed() {
    }
}

package X;

/**
 * Whether the recall dialog is held back for now. Nothing in this app holds it back (no screen
 * or flow of the app asks to), so it never is.
 */
public final class RecallDialogSuppressor {
    private RecallDialogSuppressor() {
    }

    public static boolean shouldSuppress() {
        return false;
    }
}

package X;

/** The callback that the account-seal check hands with a dialog to show: it hears the picked option. */
public interface SealDialogCallback extends SealDialogListener {
}

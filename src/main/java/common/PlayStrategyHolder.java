package common;

/** Holds the page's dialog helper owner, which is null while the page has none. */
public class PlayStrategyHolder {
    private DialogHelperOwner dialogHelperOwner;

    public PlayStrategyHolder(DialogHelperOwner dialogHelperOwner) {
        this.dialogHelperOwner = dialogHelperOwner;
    }

    public DialogHelperOwner getDialogHelperOwner() {
        return dialogHelperOwner;
    }

    public void setDialogHelperOwner(DialogHelperOwner dialogHelperOwner) {
        this.dialogHelperOwner = dialogHelperOwner;
    }
}

package X;

/** Told of a dialog's events: a back press and its content being ready. */
public interface DialogEventListener {
    void onBackPressed();

    void onContentReady();
}

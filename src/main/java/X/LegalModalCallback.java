package X;

/** Tells the page whether the user agreed to the shopping terms in the legal modal: code 1 agreed, 0 declined. */
public final class LegalModalCallback {
    private final JsCallback callback;

    public LegalModalCallback(JsCallback callback) {
        this.callback = callback;
    }

    public void onResult(boolean agreed) {
        if (callback != null) {
            callback.onResult(agreed ? 1 : 0, agreed ? "agreed" : "declined", null);
        }
    }
}

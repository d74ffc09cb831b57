/*
 * HideListener that only logs ACTION_UP hide success or failure under the
 * KefuFloatViewDialogManager tag, and does not log the error object.
 */
package app.model;

public final class HideCallback implements HideListener {
    @Override
    public final void onSuccess() {
        Logger7.INSTANCE.info("KefuFloatViewDialogManager", "ACTION_UP: hide success");
    }

    @Override
    public final void onFailure(Object error) {
        Logger7.INSTANCE.info("KefuFloatViewDialogManager", "ACTION_UP: hide fail");
    }
}

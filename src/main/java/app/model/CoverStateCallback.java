/*
 * Callback interface for cover state changes, plus show, hide and reset events.
 */
package app.model;

public interface CoverStateCallback {

    void onStateChanged(int state, String message);

    void onShow();

    void onHide();

    void onReset();
}

/*
 * The container's answer channel for one payment JS bridge call.
 */
package X;

public interface JsbHandleCallback extends JsCallback {
}

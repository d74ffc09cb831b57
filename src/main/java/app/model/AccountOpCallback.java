/*
 * Callback interface that adds nothing to the marker type it extends.
 */
package app.model;

public interface AccountOpCallback extends AccountCallbackMarker {
}

/*
 * Marker interface with no methods; SheetCallback types are told apart by type alone.
 */
package app.model;

public interface SheetCallback {
}

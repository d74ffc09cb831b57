/*
 * Empty implementation of SheetCallback that adds no behavior and holds no state.
 */
package app.model;

public final class NoOpSheetCallback implements SheetCallback {
}

/*
 * Empty interface; implementing it adds a type and no behavior.
 */
package app.model;

public interface AccountMarkerA {
}

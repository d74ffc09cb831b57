/*
 * Another empty interface, giving implementers a type and no methods.
 */
package app.model;

public interface AccountMarkerB {
}

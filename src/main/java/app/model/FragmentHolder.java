/*
 * Marker interface with no methods, implemented by fragment-holding wrappers.
 */
package app.model;

public interface FragmentHolder {
}

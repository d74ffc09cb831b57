/*
 * Marker interface with no members, used as the type of RenderTarget's transform.
 */
package app.model;

public interface RenderTransform {
}

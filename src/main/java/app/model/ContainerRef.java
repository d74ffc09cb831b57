/*
 * Marker interface with no members, used as the type of HeadSetListenerAdapter's target.
 */
package app.model;

public interface ContainerRef {
}

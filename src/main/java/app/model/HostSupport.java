/*
 * Memberless interface; MiraPreParams keeps one in its hostSupport field.
 */
package app.model;

public interface HostSupport {
}

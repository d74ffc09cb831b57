/*
 * Memberless interface; MiraPreParams keeps an instance in its aLogSupport field.
 */
package app.model;

public interface ALogSupport {
}

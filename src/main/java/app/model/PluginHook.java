/*
 * Declares no methods, so implementing it only tags a type.
 */
package app.model;

public interface PluginHook {
}

/*
 * Callback receiving each plugin event's status, package, version, value, error and time cost.
 */
package app.model;

public interface PluginEventListener {
    void onPluginEvent(int status, String packageName, int versionCode, long value, Throwable error, long timeCost);
}

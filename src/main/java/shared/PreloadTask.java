/*
 * One preload that a business hands the POI event kit through IETKitService.getPreloadTasks; the
 * callers only build the concrete tasks and list them.
 */
package shared;

public abstract class PreloadTask {
}

/*
 * The settings a dynamically registered receiver (AppWidgetInstallReceiver) is made with; the
 * callers only hand it over.
 */
package shared;

public final class ReceiverConfig {
}

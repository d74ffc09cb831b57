/*
 * The model of one push notification that a push handler (AbstractPushHandler) shows; the callers
 * only name it as the handled type.
 */
package X;

public class PushNotificationModel {
}

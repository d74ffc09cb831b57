/*
 * Static settings that any caller can change: an enabled flag, a timestamp starting at zero, a kit
 * view service and a mode that defaults to 1.
 */
package app.model;

import com.bytedance.ies.bullet.service.base.IKitViewService;

public final class BulletViewConfig {

    public static boolean enabled;
    public static long timestamp = 0;
    public static IKitViewService kitViewService;
    public static int mode = 1;
}

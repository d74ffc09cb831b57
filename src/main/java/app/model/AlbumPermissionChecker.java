/*
 * Decides whether album assets may be read by running a fixed chain of checks. It returns a
 * PermissionCheckResult for the first check that fails, or the no-argument result only when all of
 * them pass. The order is: album service permission, the exif settings switch, the album scan
 * switch, then the media location runtime permission.
 */
package app.model;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ss.android.ugc.aweme.port.in.IAlbumService;
import com.ss.android.ugc.aweme.port.in.common.ICreativeAlbumService;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.setting.services.SettingServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AlbumPermissionChecker {
    public static final AlbumPermissionChecker INSTANCE = new AlbumPermissionChecker();

    public static PermissionCheckResult checkPermission(Context context) {
        IAlbumService albumService;
        CheckNpeV2.throwNpe1(context, 0);
        IExternalService orNull = IExternalService.Companion_2.getOrNull();
        if (orNull != null) {
            albumService = orNull.albumService();
        } else {
            albumService = null;
        }
        // The album service comes from IExternalService, which may be absent. It must also be an
        // ICreativeAlbumService and report album permission; otherwise code 202 is returned before
        // any setting is read.
        if ((albumService instanceof ICreativeAlbumService) && albumService != null && albumService.hasAlbumPermission(context)) {
            if (SettingServiceImpl.getInstance().isExifPermissionSwitchOn()) {
                // Both SettingServiceImpl switches must be on. The exif switch is tested first, so
                // with it off the result is 203 even when scanning is enabled.
                if (SettingServiceImpl.getInstance().getAlbumScanPermissionEnable()) {
                    // ACCESS_MEDIA_LOCATION only has to be granted from API level 29 on
                    if (Build.VERSION.SDK_INT < 29 || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_MEDIA_LOCATION") == 0) {
                        // Example: on API 28, with every earlier check passing, this is reached
                        // without querying ACCESS_MEDIA_LOCATION. On API 29 or higher,
                        // checkSelfPermission must return 0 (PERMISSION_GRANTED).
                        return new PermissionCheckResult();
                    }
                    // Reached only on API 29 or higher when the media location permission is not
                    // granted.
                    return new PermissionCheckResult(false, 205, "相册exif权限未开启");
                }
                return new PermissionCheckResult(false, 204, "扫描相册图片权限未开启");
            }
            return new PermissionCheckResult(false, 203, "相册exif开关未开启");
        }
        return new PermissionCheckResult(false, 202, "相册权限未开启");
    }
}

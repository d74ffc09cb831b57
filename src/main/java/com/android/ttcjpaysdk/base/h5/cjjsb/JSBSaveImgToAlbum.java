/*
 * Saves an image given by the page as a data URL with a file extension into the album. The H5
 * service provider is required; without it the call fails with code 2. A SaveImageTask runs at
 * once when storage permission is already granted. Otherwise WRITE_EXTERNAL_STORAGE is requested,
 * and the task is handed with the activity and provider to a StoragePermissionCallback.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import common.JsbParams;
import common.BridgeResultHelper;
import common.JsbCallback;
import common.H5ServiceProvider;
import common.StoragePermissionCallback;
import common.JsbSaveImgParam;
import common.SaveImageTask;
import common.PermissionRequester2;
import common.StoragePermissionChecker2;

import android.app.Activity;
import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSaveImgToAlbum;

import java.util.Map;

public final class JSBSaveImgToAlbum extends AbsJsbSaveImgToAlbum {
    @Override
    public final Map getInputMonitorParams(JsbParams params) {
        return null;
    }

    @Override
    public final void realHandle(final Context context, JsbParams params, final JsbCallback callback) {
        JsbSaveImgParam jsbSaveImgParam = (JsbSaveImgParam) params;
        final H5ServiceProvider h5ServiceProvider = getService(H5ServiceProvider.class);
        if (h5ServiceProvider == null) {
            BridgeResultHelper.fail(callback, "IJSBContext is null!", null, 2);
            return;
        }
        // The task is built before the permission check, so the same instance serves both the
        // direct path and the permission-callback path.
        final SaveImageTask saveImageTask = new SaveImageTask(h5ServiceProvider, jsbSaveImgParam.extension, jsbSaveImgParam.dataURL);
        if (StoragePermissionChecker2.checkPermission(h5ServiceProvider.getActivity())) {
            saveImageTask.invoke();
            return;
        }
        final Activity activity = h5ServiceProvider.getActivity();
        if (activity != null) {
            // Request code 0 and a single empty rationale string accompany the one requested
            // permission.
            PermissionRequester2.INSTANCE.request(activity, 0, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new String[]{""}, new StoragePermissionCallback(activity, h5ServiceProvider, saveImageTask), false);
        }
    }
}

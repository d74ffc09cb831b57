package Y;

import android.app.Activity;

import app.model.ImageChooseHandler;

import com.bytedance.ies.ezpermission.core.PermissionRequestListener;

import java.util.List;

/**
 * A permission request's answer, chosen by kind. Kind 8: the media-read request of an image pick
 * (l0, the handler, on the screen l1): any granted permission opens the in-app chooser; none fails
 * the pick with code 0.
 */
public final class ImagePickPermissionListener implements PermissionRequestListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ImagePickPermissionListener(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onResult(List<String> granted, List<String> denied) {
        switch (kind) {
            case 8:
                ImageChooseHandler handler = (ImageChooseHandler) l0;
                if (granted != null && !granted.isEmpty()) {
                    handler.launchImageChooser((Activity) l1);
                } else {
                    handler.getCallback().onFailed(0, "Permission denied");
                }
                return;
            default:
                throw new IllegalStateException("no answer of kind " + kind);
        }
    }
}

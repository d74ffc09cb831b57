/*
 * The answer to the album permission ask of "ttcjpay.saveImgToAlbum": granted saves the image,
 * denied tells the user that the picture can't be saved without it.
 */
package common;

import android.app.Activity;
import android.widget.Toast;

public final class StoragePermissionCallback implements PermissionRequester2.Callback {
    private final Activity activity;
    private final H5ServiceProvider provider;
    private final SaveImageTask task;

    public StoragePermissionCallback(Activity activity, H5ServiceProvider provider, SaveImageTask task) {
        this.activity = activity;
        this.provider = provider;
        this.task = task;
    }

    @Override
    public void onGranted() {
        task.invoke();
    }

    @Override
    public void onDenied() {
        Activity target = provider.getActivity() != null ? provider.getActivity() : activity;
        Toast.makeText(target, "没有存储权限，无法保存图片", Toast.LENGTH_SHORT).show();
    }
}

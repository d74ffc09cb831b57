/*
 * Saves the page's image (a data URL such as "data:image/png;base64,..." or bare base64) into the
 * shared Pictures album under a new name with the page's extension, has the media scanner index
 * it, and tells the user whether it was saved.
 */
package common;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Base64;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveImageTask implements Function0<Unit> {
    private final H5ServiceProvider provider;
    private final String extension;
    private final String dataURL;

    public SaveImageTask(H5ServiceProvider provider, String extension, String dataURL) {
        this.provider = provider;
        this.extension = extension;
        this.dataURL = dataURL;
    }

    @Override
    public Unit invoke() {
        Activity activity = provider.getActivity();
        File saved = save();
        if (activity != null) {
            if (saved != null) {
                MediaScannerConnection.scanFile(activity, new String[]{saved.getPath()}, null, null);
            }
            Toast.makeText(activity, saved != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    /** The saved file, or null when the data is no image data or the album can't be written. */
    private File save() {
        String data = dataURL == null ? "" : dataURL;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma > 0) {
            data = data.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length == 0) {
            return null;
        }
        String ext = extension == null || extension.isEmpty() ? "png" : extension.replace(".", "");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "cjpay_" + System.currentTimeMillis() + "." + ext);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}

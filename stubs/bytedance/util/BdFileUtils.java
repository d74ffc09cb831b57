/*
 * Stand-in for the maker's file-system SDK's BdFileUtils (bytedance.util): the local path of a
 * file:// Uri, or the MediaStore data path of a content:// one; null when it has none.
 */
package bytedance.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class BdFileUtils {
    private BdFileUtils() {
    }

    public static String convertUriToPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        if (!"content".equals(scheme)) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            return index >= 0 ? cursor.getString(index) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}

/*
 * Queries MediaStore for the rows under one content Uri and turns each row into a MediaItem with
 * dates, size, mime type, dimensions, duration, path and a per-item content Uri. It plugs into
 * MediaQueryBase by supplying PermissionSource as the data source, VideoFileFilter for file
 * acceptance, and a storage permission check that depends on the API level. queryMedia returns an
 * empty list when no Application is held or the query gives no cursor, and it closes any cursor it
 * opened.
 */
package app.model;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.bytedance.memoryx.StringBuilderCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class VideoQueryLoader extends MediaQueryBase {
    public final PermissionSource permissionSource;
    public final Uri uri;
    public static final String[] captureKeywords = {"cap", "shot", "record", "截", "录", "movies"};
    public static final Set videoExtensions = SetsKt.setOf(".mp4", ".avi", ".mkv", ".mov", ".wmv", ".flv", ".webm", ".mpeg", ".mpg", ".3gp", ".m4v");

    @Override
    public final MediaDataSource getDataSource() {
        return this.permissionSource;
    }

    @Override
    public final boolean isSupportedFile(String str) {
        return VideoFileFilter.accept(str);
    }

    @Override
    public final List<MediaItem> queryMedia() {
        // The Application comes from a static holder, and if it is unset the method returns an
        // empty list instead of failing.
        Application application = AppContextHolder.application;
        Uri uri = this.uri;
        ArrayList arrayList = new ArrayList();
        if (application == null) {
            return arrayList;
        }
        Cursor cursor = null;
        try {
            // Projection and sort order come from MediaStoreQuery. Every column looked up below
            // must be in that projection, or getColumnIndexOrThrow throws
            // IllegalArgumentException, and the finally block still closes the cursor.
            cursor = MediaStoreQuery.query(uri, application, 1, MediaStoreQuery.projection, MediaStoreQuery.sortOrder);
            if (cursor == null) {
                return arrayList;
            }
            // Column indexes are resolved once before the loop rather than for every row.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("_display_name");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("date_modified");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("date_added");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("mime_type");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("_size");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("width");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("height");
            int columnIndexOrThrow9 = cursor.getColumnIndexOrThrow("duration");
            int columnIndexOrThrow10 = cursor.getColumnIndexOrThrow("datetaken");
            int columnIndexOrThrow11 = cursor.getColumnIndexOrThrow("resolution");
            // The relative_path and orientation columns exist only from API 29. Below that their
            // indexes stay 0, and they are never read because the loop checks the version again.
            boolean z = Build.VERSION.SDK_INT >= 29;
            int columnIndexOrThrow12 = z ? cursor.getColumnIndexOrThrow("relative_path") : 0;
            int columnIndexOrThrow13 = z ? cursor.getColumnIndexOrThrow("orientation") : 0;
            int columnIndexOrThrow14 = cursor.getColumnIndexOrThrow("_data");
            while (cursor.moveToNext()) {
                MediaItem mediaItem = new MediaItem();
                mediaItem.id = cursor.getLong(columnIndexOrThrow);
                // Width and height go into locals first so they can be swapped for rotated videos.
                int i = cursor.getInt(columnIndexOrThrow7);
                int i2 = cursor.getInt(columnIndexOrThrow8);
                mediaItem.displayName = cursor.getString(columnIndexOrThrow2);
                mediaItem.dateModified = cursor.getLong(columnIndexOrThrow3);
                mediaItem.dateAdded = cursor.getLong(columnIndexOrThrow4);
                mediaItem.mimeType = cursor.getString(columnIndexOrThrow5);
                mediaItem.size = cursor.getLong(columnIndexOrThrow6);
                mediaItem.width = i;
                mediaItem.height = i2;
                mediaItem.duration = cursor.getLong(columnIndexOrThrow9);
                mediaItem.dateTaken = cursor.getLong(columnIndexOrThrow10);
                mediaItem.resolution = cursor.getString(columnIndexOrThrow11);
                if (Build.VERSION.SDK_INT >= 29) {
                    String string = cursor.getString(columnIndexOrThrow12);
                    int i3 = cursor.getInt(columnIndexOrThrow13);
                    // When relative_path is null, the _data column value is used instead.
                    if (string == null) {
                        string = cursor.getString(columnIndexOrThrow14);
                    }
                    mediaItem.relativePath = string;
                    mediaItem.orientation = i3;
                    // Rotated videos report swapped dimensions.
                    if (i3 == 90 || i3 == 270) {
                        // For example, a 1920x1080 row with orientation 90 ends up with width 1080
                        // and height 1920.
                        mediaItem.width = i2;
                        mediaItem.height = i;
                    }
                } else {
                    // Before API 29, relativePath is the full _data value with File.separator
                    // appended, built through a reused cached StringBuilder.
                    String string2 = cursor.getString(columnIndexOrThrow14);
                    try {
                        mediaItem.relativePath = StringBuilderCache.release(StringBuilderCache.get().append(string2)
                                .append(File.separator));
                    } catch (IndexOutOfBoundsException unused) {
                        // If building the string throws IndexOutOfBoundsException, relativePath
                        // becomes an empty string instead of aborting the whole query.
                        mediaItem.relativePath = "";
                    }
                }
                // Each item's Uri is the queried collection Uri with the row id appended, so id 42
                // yields the collection Uri ending in /42.
                mediaItem.uri = ContentUris.withAppendedId(uri, mediaItem.id);
                arrayList.add(mediaItem);
            }
            return arrayList;
        } finally {
            // The cursor is closed on every path, including early exceptions from the column
            // lookups.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public VideoQueryLoader(Uri uri) {
        this.uri = uri;
        // The shared PermissionSource instance is used whatever uri is passed.
        this.permissionSource = PermissionSource.INSTANCE;
    }

    @Override
    public final int checkPermission(Context context) {
        // READ_EXTERNAL_STORAGE is checked when either the device or the app's target SDK is below
        // 33. READ_MEDIA_VIDEO is checked only when both are 33 or higher, and the result is a
        // PackageManager grant or deny code.
        if (Build.VERSION.SDK_INT < 33 || context.getApplicationInfo().targetSdkVersion < 33) {
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO");
    }
}

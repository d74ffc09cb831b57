package com.bytedance.ies.bullet.service.schema;

import android.net.Uri;

/** Stand-in for the hybrid container SDK's parsed schema of a page: the URL it loads and the one it was opened with. */
public interface ISchemaData {
    Uri getUrl();

    Uri getOriginUrl();
}

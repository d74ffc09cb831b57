package com.bytedance.bdp.serviceapi.hostimpl.bpea;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for the mini-app platform's privacy-checked (BPEA) content-provider service, implemented
 * by the host; each call names the client key of the caller.
 */
public interface BdpBpeaContentProviderService {
    Uri insert(ContentResolver contentResolver, Uri uri, ContentValues values, String clientKey);

    int delete(ContentResolver contentResolver, Uri uri, String selection, String[] selectionArgs, String clientKey);

    Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder, String clientKey);
}

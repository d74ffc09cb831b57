/*
 * Runs content-resolver insert, delete and query for the BPEA content-provider service. Insert and
 * query go straight to ViewUtils. Delete first offers the call to the Helios API hook, which may
 * answer with its own value; otherwise it calls ContentResolver.delete directly. clientKey plays
 * no part in any of the three.
 */
package com.bytedance.bdp.bdpplatform.service.bpea;

import app.model.ViewUtils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.bdp.serviceapi.hostimpl.bpea.BdpBpeaContentProviderService;
import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;
import com.bytedance.helios.statichook.api.Result;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class BdpBpeaContentProviderServiceImpl extends BdpBpeaServiceImpl implements BdpBpeaContentProviderService {

    @Override
    public Uri insert(ContentResolver contentResolver, Uri uri, ContentValues values, String clientKey) {
        CheckNpeV2.throwNpe2(contentResolver, uri, 0, 0);
        return ViewUtils.insert(contentResolver, uri, values);
    }

    @Override
    public int delete(ContentResolver contentResolver, Uri uri, String selection, String[] selectionArgs, String clientKey) {
        CheckNpeV2.throwNpe2(contentResolver, uri, 0, 0);
        // Let the privacy hook intercept the delete call first
        if (!HeliosOptimize.shouldSkip(240019, contentResolver)) {
            Object[] args = {uri, selection, selectionArgs};
            if (!HeliosOptimize.shouldSkip(240019, contentResolver, args)) {
                HeliosApiHook hook = new HeliosApiHook();
                // The string is the JVM descriptor of ContentResolver.delete(Uri, String,
                // String[]) returning int, identifying which overload is hooked.
                ExtraInfo info = new ExtraInfo(false, "(Landroid/net/Uri;Ljava/lang/String;[Ljava/lang/String;)I");
                info.setHashTokenValue(194027180);
                info.psm = 0;
                Result result = hook.preInvoke(240019, "android/content/ContentResolver", "delete", contentResolver, args,
                        "int", info);
                // When the hook intercepts, its return value replaces the deleted-row count and
                // the resolver is never called. That value must be an Integer for the unboxing
                // cast to succeed.
                if (result.isIntercept()) {
                    return (Integer) result.getReturnValue();
                }
            }
        }
        // Reached when either skip check skips or the hook does not intercept.
        return contentResolver.delete(uri, selection, selectionArgs);
    }

    @Override
    public Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String clientKey) {
        CheckNpeV2.throwNpe2(contentResolver, uri, 0, 0);
        return ViewUtils.query(contentResolver,uri,projection,selection,selectionArgs,sortOrder);
    }
}

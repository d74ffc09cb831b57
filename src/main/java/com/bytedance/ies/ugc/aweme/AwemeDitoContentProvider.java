/*
 * A ContentProvider used as a startup hook rather than as a data source. onCreate adds a
 * DitoInitTask to a Lego transaction, commits it, and registers a ProviderInitializer for this
 * provider with DitoServiceHub once per process. It then logs, depending on app-context and
 * process-gate state. Every data method reports the call, with its name and this class's name, to
 * the explore service, checks the uri, and returns null or 0, so no data is ever served.
 */
package com.bytedance.ies.ugc.aweme;

import common.AppHolder;
import common.ColdBootHolder;
import common.DataHolder;
import common.DitoLogger;
import common.DitoServiceHub;
import common.EventHolder;
import common.NetworkHolder;
import common.ProcessGate;
import common.ProviderInitializer;
import common.RouterHolder;
import common.SettingsHolder;
import common.StorageHolder;
import common.TrackerHolder;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.android.ug.expore.ExploreServiceImpl;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.ies.ugc.aweme.dito.boot.DitoInitTask;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AwemeDitoContentProvider extends ContentProvider {
    /**
     * Each holder runs only when its Lazy is first read, not when the provider is built.
     */
    public final Lazy coldBootLazy = LazyKt.lazy(new ColdBootHolder());
    public final Lazy appLazy = LazyKt.lazy(new AppHolder());
    public final Lazy dataLazy = LazyKt.lazy(new DataHolder());
    public final Lazy routerLazy = LazyKt.lazy(new RouterHolder());
    public final Lazy storageLazy = LazyKt.lazy(new StorageHolder());
    public final Lazy networkLazy = LazyKt.lazy(new NetworkHolder());
    public final Lazy settingsLazy = LazyKt.lazy(new SettingsHolder());
    public final Lazy eventLazy = LazyKt.lazy(new EventHolder());
    public final Lazy trackerLazy = LazyKt.lazy(new TrackerHolder());

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        try {
            Lego.Transaction transaction = Lego.INSTANCE.transaction();
            transaction.add(new DitoInitTask());
            // The task is queued only once the transaction is committed, so add alone does
            // nothing.
            transaction.commit();
            DitoServiceHub hub = DitoServiceHub.INSTANCE;
            ProviderInitializer initializer = new ProviderInitializer(this);
            CheckNpeV2.throwNpe1(initializer, 0);
            // Register the initializer only once (double-checked)
            if (DitoServiceHub.initializerPending) {
                synchronized (hub) {
                    if (DitoServiceHub.initializerPending) {
                        DitoServiceHub.initializer = initializer;
                        DitoServiceHub.initializerPending = false;
                    }
                }
            }
            // Both branches return true; the only difference is that the info line is logged when
            // the app context is not ready and the gate is closed.
            if (!AppContextManager.isReady()) {
                if (!ProcessGate.isOpen()) {
                    DitoLogger.INSTANCE.info("AwemeDitoContentProvider init", "DitoContentProvider");
                }
                return true;
            }
            return true;
        } catch (Exception e) {
            DitoLogger.INSTANCE.error(StringBuilderCache.release(StringBuilderCache.get()
                    .append("AwemeDitoContentProvider init error:").append(e)), "DitoContentProvider");
            return false;
        }
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        // The call is reported before the uri is checked, so a null uri is still recorded; the
        // same order holds in each data method below.
        ExploreServiceImpl.getInstance().onProviderCall(uri, "query", AwemeDitoContentProvider.class.getCanonicalName());
        CheckNpeV2.throwNpe1(uri, 0);
        // There is no cursor to return.
        return null;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        ExploreServiceImpl.getInstance().onProviderCall(uri, "insert", AwemeDitoContentProvider.class.getCanonicalName());
        CheckNpeV2.throwNpe1(uri, 0);
        return null;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        ExploreServiceImpl.getInstance().onProviderCall(uri, "update", AwemeDitoContentProvider.class.getCanonicalName());
        CheckNpeV2.throwNpe1(uri, 0);
        return 0;
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String str, String[] strArr) {
        ExploreServiceImpl.getInstance().onProviderCall(uri, "delete", AwemeDitoContentProvider.class.getCanonicalName());
        CheckNpeV2.throwNpe1(uri, 0);
        return 0;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        ExploreServiceImpl.getInstance().onProviderCall(uri, "getType", AwemeDitoContentProvider.class.getCanonicalName());
        CheckNpeV2.throwNpe1(uri, 0);
        return null;
    }
}

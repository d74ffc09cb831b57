/*
 * Bundles three two-argument callbacks into one Function2, selected by kind. Kinds 0 and 1 run
 * when a Bullet container view is ready: they store the view on a Rifle or Sif container fragment
 * and register the second argument with an optional ContextProviderFactory. Kind 0 then binds the
 * fragment's bindTarget, and kind 1 loads a Uri into the card. Kind 2 tidies one chunk-index
 * record read from a database Cursor. It drops chunk files missing on disk and deletes records
 * whose block is unknown or that reference no files. It then files an IndexingResult under the
 * record's block id in a shared map.
 */
package kotlin.jvm.internal;

import X.ContainerBinder;
import X.ContextHolderKey;
import X.AppSettingsHolder;
import X.DatabaseHolder2;
import X.DeleteFileEvent;
import X.EventBus3;
import X.GkFSLogger;
import X.IndexingResult;
import X.RecordKey;
import X.TimestampProvider;
import X.ViewUtils2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.android.sif.container.SifContainerFragment;
import com.bytedance.geckox.AppSettingsManager;
import com.bytedance.gkfs.UtilsKt;
import com.bytedance.gkfs.io.BlockIdentifier;
import com.bytedance.gkfs.storage.ChunkIndexingInfo;
import com.bytedance.ies.android.rifle.container.RifleContainerFragment;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.ui.common.BulletCardView;
import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public class LoadCallbackLambda extends Lambda implements Function2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final int kind;

    /**
     * Field roles depend on kind. For kind 2: first is the DatabaseHolder2, second a
     * BlockIdentifier array, third a HashSet that collects record keys, fourth a Map from block id
     * to a per-record result map.
     */
    public LoadCallbackLambda(Object o, Object o1, Object o2, Object o3, int i) {
        super(2);
        this.kind = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.fourth = o3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            case 0:
                LoadCallbackLambda loadCallbackLambda = this;
                BulletContainerView bulletContainerView = (BulletContainerView) obj;
                CheckNpeV2.throwNpe2(bulletContainerView, obj2, 0, 0);
                ((RifleContainerFragment) loadCallbackLambda.first).containerView = bulletContainerView;
                ContextProviderFactory contextProviderFactory = (ContextProviderFactory) loadCallbackLambda.second;
                // A null factory only skips the registration, and the view is still bound.
                if (contextProviderFactory != null) {
                    contextProviderFactory.registerWeakHolder(ContextHolderKey.class, obj2);
                }
                // This binding happens after containerView is assigned, so whatever the bound
                // lambda reads sees the new view.
                ContainerBinder.bind(((RifleContainerFragment) loadCallbackLambda.first).bindTarget, new ALambdaS225S0100000_12(loadCallbackLambda, 238));
                return Unit.INSTANCE;
            case 1:
                LoadCallbackLambda loadCallbackLambda2 = this;
                BulletContainerView bulletContainerView2 = (BulletContainerView) obj;
                CheckNpeV2.throwNpe2(bulletContainerView2, obj2, 0, 0);
                ((SifContainerFragment) loadCallbackLambda2.first).cardView = bulletContainerView2;
                ContextProviderFactory contextProviderFactory2 = (ContextProviderFactory) loadCallbackLambda2.second;
                if (contextProviderFactory2 != null) {
                    contextProviderFactory2.registerWeakHolder(ContextHolderKey.class, obj2);
                }
                BulletCardView bulletCardView = ((SifContainerFragment) loadCallbackLambda2.first).cardView;
                if (bulletCardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    bulletCardView = null;
                }
                // The fragment's lifeCycle is passed only when skipsLifeCycle() is false;
                // otherwise loadUri gets null. Third must be the Uri, fourth the Bundle.
                bulletCardView.loadUri((Uri) loadCallbackLambda2.third, (Bundle) loadCallbackLambda2.fourth, (ContextProviderFactory) loadCallbackLambda2.second, !((SifContainerFragment) loadCallbackLambda2.first).skipsLifeCycle() ? ((SifContainerFragment) loadCallbackLambda2.first).lifeCycle : null);
                return Unit.INSTANCE;
            case 2:
                LoadCallbackLambda loadCallbackLambda3 = this;
                RecordKey recordKey = (RecordKey) obj;
                Cursor cursor = (Cursor) obj2;
                CheckNpeV2.throwNpe2(recordKey, cursor, 0, 0);
                // Each call handles one row. The parsed ChunkIndexingInfo supplies the
                // chunk-to-file map, the block id and the expected chunk ids.
                ChunkIndexingInfo info = DatabaseHolder2.readInfo(recordKey, cursor, (AFLambdaS141S0000000_9) AFLambdaS141S0000000_9.get$arr$(1258));
                Map<Long, String> chunkFiles = info.getChunkFiles();
                Map mutableMap = null;
                if (chunkFiles != null) {
                    // keep only the entries whose file is still on disk
                    HashMap existingFiles = new LinkedHashMap();
                    for (Map.Entry<Long, String> entry : chunkFiles.entrySet()) {
                        if (!new File(entry.getValue()).exists()) {
                            ((DatabaseHolder2) loadCallbackLambda3.first).getDatabase().execute(new ALambdaS182S0200000_12(loadCallbackLambda3, entry, 80));
                        } else {
                            existingFiles.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The filtered entries are copied into a fresh mutable map, which becomes the
                    // record's referencedFiles below.
                    mutableMap = MapsKt.toMutableMap(existingFiles);
                }
                // A null chunkFiles gives an empty map, so a record whose block exists takes the
                // no-referenced-files branch.
                if (mutableMap == null) {
                    mutableMap = new LinkedHashMap();
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Every rewritten info in the branches below gets its timestamp from this
                // provider, created once per call with the current time.
                TimestampProvider timestampProvider = new TimestampProvider(currentTimeMillis);
                IndexingResult indexingResult;
                // First case: the record's block id is not in the captured block array. The record
                // key is collected for deletion, and every referenced file is processed.
                if (!ArraysKt.contains((BlockIdentifier[]) loadCallbackLambda3.second, info.blockId)) {
                    GkFSLogger.warn(((DatabaseHolder2) loadCallbackLambda3.first).logger, "ChunkIndexing", StringBuilderCache.release(StringBuilderCache.get().append("can not find block file for ").append(info).append(" when tidyUp")), null, false, 28);
                    ((HashSet) loadCallbackLambda3.third).add(recordKey);
                    AppSettingsManager appSettingsManager = AppSettingsHolder.settingsManager;
                    Intrinsics.checkExpressionValueIsNotNull(appSettingsManager, "");
                    if (appSettingsManager.isLogEnabled() && UtilsKt.getDebuggable()) {
                        GkFSLogger.debug(((DatabaseHolder2) loadCallbackLambda3.first).logger, "ChunkIndexing", StringBuilderCache.release(StringBuilderCache.get().append(recordKey).append(" need delete cause no block file exists")), 0, false, 12);
                    }
                    for (String path : (Collection<String>) mutableMap.values()) {
                        ((DatabaseHolder2) loadCallbackLambda3.first).getDatabase().execute(new ALambdaS64S1200000_12(mutableMap, loadCallbackLambda3, path, 14));
                        File file = new File(path);
                        if (!file.exists()) {
                            GkFSLogger.debug(((DatabaseHolder2) loadCallbackLambda3.first).logger, "ChunkIndexing", StringBuilderCache.release(StringBuilderCache.get().append(file).append(" staled but not exists")), 0, false, 12);
                        } else {
                            // Existing files are deleted and a DeleteFileEvent is posted with the
                            // file, the key and the map. Missing ones are only logged.
                            ViewUtils2.deleteFile(file);
                            EventBus3.post(new DeleteFileEvent(file, recordKey, mutableMap));
                            GkFSLogger.info(((DatabaseHolder2) loadCallbackLambda3.first).logger, "ChunkIndexing", StringBuilderCache.release(StringBuilderCache.get().append("delete ").append(file).append(" cause ").append(recordKey).append(" stale")), 0, false, 28);
                        }
                    }
                    // The map is emptied after the loop. The stored result therefore references no
                    // files, and its info is copied with an empty chunk id array and 0L.
                    mutableMap.clear();
                    indexingResult = new IndexingResult(ChunkIndexingInfo.copy(info, new long[0], 0L, ((Number) timestampProvider.invoke()).longValue(), 27), true, true);
                } else if (mutableMap.isEmpty()) {
                    AppSettingsManager appSettingsManager2 = AppSettingsHolder.settingsManager;
                    Intrinsics.checkExpressionValueIsNotNull(appSettingsManager2, "");
                    if (appSettingsManager2.isLogEnabled() && UtilsKt.getDebuggable()) {
                        GkFSLogger.debug(((DatabaseHolder2) loadCallbackLambda3.first).logger, "ChunkIndexing", StringBuilderCache.release(StringBuilderCache.get().append(recordKey).append(" need delete cause no referenced files")), 0, false, 12);
                    }
                    ((HashSet) loadCallbackLambda3.third).add(recordKey);
                    indexingResult = new IndexingResult(ChunkIndexingInfo.copy(info, new long[0], 0L, ((Number) timestampProvider.invoke()).longValue(), 27), true, true);
                } else if (mutableMap.size() < info.chunkIds.length) {
                    long[] longArray = CollectionsKt.toLongArray(mutableMap.keySet());
                    ((DatabaseHolder2) loadCallbackLambda3.first).getDatabase().execute(new ALambdaS49S0400000_12(longArray, loadCallbackLambda3, recordKey, mutableMap, 16));
                    indexingResult = new IndexingResult(ChunkIndexingInfo.copy(info, longArray, 0L, ((Number) timestampProvider.invoke()).longValue(), 27), true, false);
                } else {
                    // Otherwise every chunk id still has a file, and the original info is kept
                    // with both flags false.
                    indexingResult = new IndexingResult(info, false, false);
                }
                // Each branch attaches the surviving file map, which is empty in the first two
                // cases.
                indexingResult.info.referencedFiles = mutableMap;
                // Results are grouped per block id. The inner LinkedHashMap is created on first
                // use, and a repeated record key replaces its earlier result.
                Map map = (Map) ((Map) loadCallbackLambda3.fourth).get(info.blockId);
                if (map == null) {
                    map = new LinkedHashMap();
                    ((Map) loadCallbackLambda3.fourth).put(info.blockId, map);
                }
                map.put(recordKey, indexingResult);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}

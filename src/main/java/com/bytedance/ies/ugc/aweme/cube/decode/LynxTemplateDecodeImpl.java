/*
 * Fetches Lynx template resources through Forest and keeps decoded TemplateBundle entries in the
 * shared TemplateBundleCache. Plain templates are keyed by channel and bundle, and dynamic
 * components by a url string. Version maps record, per key, the version and whether its JS code
 * cache was generated. fetchTemplate resolves scene, Gecko access key and request params, then
 * hands the Forest response to a ResourceCallback bound to this instance. The static helpers store
 * entries, post JS cache generation and report failures through ETKit events.
 */
package com.bytedance.ies.ugc.aweme.cube.decode;

import X.CacheEntry;
import X.CacheEntry2;
import X.CacheKey2;
import X.CacheKeyParser;
import X.CubeConfigHelper;
import X.CubePrefetchRegistry;
import X.DecodeInterceptor;
import X.DynamicComponentInfo;
import X.FetchOptions;
import X.ForestHolder;
import X.LoadCallback;
import X.ResourceCallback;
import X.SyncSwitch;
import X.TemplateBundleCache;

import android.net.Uri;

import com.bytedance.forest.Forest;
import com.bytedance.forest.model.GeckoModel;
import com.bytedance.forest.model.RequestOperation;
import com.bytedance.forest.model.RequestParams;
import com.bytedance.forest.model.Response;
import com.bytedance.geckox.GeckoGlobalManager;
import com.bytedance.geckox.settings.model.GlobalConfigSettings;
import com.bytedance.ies.bullet.kit.resourceloader.loader.LoaderUtil;
import com.bytedance.ies.ugc.aweme.cube.api.i.ILynxTemplateDecodeService;
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit;
import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.TemplateBundle;
import com.ss.android.agilelogger.ALog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class LynxTemplateDecodeImpl implements ILynxTemplateDecodeService {
    /**
     * volatile lets getInstance's unsynchronized first check see only a fully constructed
     * instance.
     */
    public static volatile LynxTemplateDecodeImpl instance;

    @Override // com.bytedance.ies.ugc.aweme.cube.api.i.ILynxTemplateDecodeService
    public final void clearCache() {
        // Only the two bundle caches are evicted; versionMap, dcVersionMap and sceneUrls keep
        // their entries.
        TemplateBundleCache.bundleCache.evictAll();
        TemplateBundleCache.dcBundleCache.evictAll();
    }

    @Override // com.bytedance.ies.ugc.aweme.cube.api.i.ILynxTemplateDecodeService
    public final CacheEntry decodeTemplate(String url, String key) {
        // Lookup only: nothing is fetched or decoded on a miss here.
        return TemplateBundleCache.getEntry(url, key);
    }

    public static void reportDecodeFailure(DynamicComponentInfo info, CacheKey2 key, long version, String errorMsg) {
        ETKit.Companion companion = ETKit.Companion;
        String eventName = info != null ? "life_lynx_dc_predecode_fail" : "life_lynx_predecode_fail";
        // key must be non-null, since its channel and bundle are read unconditionally; a version
        // of 42 is sent as the string "42".
        Map<String, String> params = MapsKt.mutableMapOf(TuplesKt.to("channel", key.channel), TuplesKt.to("bundle", key.bundle),
                TuplesKt.to("version", String.valueOf(version)), TuplesKt.to("errorMsg", errorMsg));
        if (info != null) {
            params.put("dynamicComponentUrl", info.url);
            params.put("scene", info.scene);
        }
        companion.sendEvent(eventName, params);
    }

    // Marks the cached bundle as having its JS code cache generated and schedules the generation once.
    public static void postJsCacheGeneration(String channel, String bundle, boolean enable, String url, DynamicComponentInfo info) {
        if (!enable) {
            return;
        }
        CacheKey2 key = new CacheKey2(channel, bundle);
        CacheEntry entry;
        // Dynamic component entries are looked up by info.url; all others by the channel/bundle
        // key.
        if (info != null) {
            entry = TemplateBundleCache.dcBundleCache.get(info.url);
        } else {
            entry = TemplateBundleCache.bundleCache.get(key);
        }
        if (entry == null) {
            return;
        }
        if (entry.jsCacheGenerated) {
            return;
        }
        try {
            // The entry is re-stored with jsCacheGenerated true before posting, so a later call
            // sees the flag and returns early. putCache stores nothing for an invalid bundle,
            // which leaves the flag false.
            putCache(key, entry.version, entry.bundle, true, info);
            TemplateBundle templateBundle = entry.bundle;
            String cacheUrl = url;
            // A dynamic component uses its own url when non-null, falling back to the raw url
            // untransformed; plain templates use the url mapped by getCodeCacheUrl.
            if (info != null) {
                String dcUrl = info.url;
                if (dcUrl != null) {
                    cacheUrl = dcUrl;
                }
            } else {
                cacheUrl = CubeConfigHelper.getCodeCacheUrl(url);
            }
            templateBundle.postJsCacheGenerationTask(cacheUrl, false);
        } catch (Throwable e) {
            // Any throwable, including one from putCache, is reported; a message "x" gives
            // "exception:x", and a null message gives "exception:null".
            reportDecodeFailure(info, key, entry.version,
                    StringBuilderCache.release(StringBuilderCache.get().append("exception:").append(e.getMessage())));
        }
    }

    public static void putCache(CacheKey2 key, long version, TemplateBundle bundle, boolean jsCacheGenerated, DynamicComponentInfo info) {
        CacheEntry entry = new CacheEntry(version, bundle, jsCacheGenerated);
        // Invalid bundles are never cached. A valid one always replaces the cache entry, even when
        // the version map below is left unchanged.
        if (info != null) {
            String url = info.url;
            if (entry.bundle.isValid()) {
                TemplateBundleCache.dcBundleCache.put(url, entry);
                ConcurrentHashMap<String, CacheEntry2> versions = TemplateBundleCache.dcVersionMap;
                CacheEntry2 previous = versions.get(url);
                // A new key or a different version overwrites the version record with the given
                // flag. For the same version the flag only moves from false to true, so a previous
                // (5, true) stays (5, true) after a (5, false) call.
                if (previous == null || previous.version != version) {
                    versions.put(url, new CacheEntry2(version, jsCacheGenerated));
                    return;
                }
                if (!previous.jsCacheGenerated && jsCacheGenerated) {
                    versions.put(url, new CacheEntry2(version, true));
                }
            }
        } else {
            if (entry.bundle.isValid()) {
                TemplateBundleCache.bundleCache.put(key, entry);
                ConcurrentHashMap<CacheKey2, CacheEntry2> versions = TemplateBundleCache.versionMap;
                CacheEntry2 previous = versions.get(key);
                if (previous == null || previous.version != version) {
                    versions.put(key, new CacheEntry2(version, jsCacheGenerated));
                    return;
                }
                if (!previous.jsCacheGenerated && jsCacheGenerated) {
                    versions.put(key, new CacheEntry2(version, jsCacheGenerated));
                    return;
                }
            }
        }
    }

    public static LynxTemplateDecodeImpl getInstance() {
        // Double-checked locking: the lock is taken only while instance is still null, and the
        // second check stops a racing thread from creating a second instance.
        if (instance == null) {
            synchronized (LynxTemplateDecodeImpl.class) {
                if (instance == null) {
                    instance = new LynxTemplateDecodeImpl();
                }
            }
        }
        return instance;
    }

    @Override // com.bytedance.ies.ugc.aweme.cube.api.i.ILynxTemplateDecodeService
    public final void fetchTemplate(String url, boolean sync, RequestParams requestParams, FetchOptions fetchOptions, LoadCallback loadCallback, boolean z2) {
        DynamicComponentInfo dynamicComponentInfo;
        // z2 false means a plain template with no dynamic component info. z2 true takes the
        // dynamic component path, which needs both a scene and a dynamic component url.
        if (!z2) {
            dynamicComponentInfo = null;
        } else {
            String dCScene;
            if (url == null || StringsKt.isBlank(url)) {
                dCScene = null;
            } else {
                try {
                    // getQueryParameter throws on a non-hierarchical Uri; that failure is logged
                    // and treated as no scene.
                    dCScene = Uri.parse(url).getQueryParameter("scene");
                } catch (Exception e) {
                    ALog.e("Cube",
                            StringBuilderCache.release(StringBuilderCache.get().append("getDCScene failed lynxSchema:")
                            .append(url)), e);
                    dCScene = null;
                }
            }
            String dcUrl = CubeConfigHelper.getDynamicComponentUrl(url, false);
            String codeCacheKey;
            if (url != null && !StringsKt.isBlank(url)) {
                try {
                    codeCacheKey = Uri.parse(url).getQueryParameter("codecachekey");
                } catch (Exception e) {
                    ALog.e("Cube",
                            StringBuilderCache.release(StringBuilderCache.get()
                            .append("getDCCodeCacheKey failed lynxSchema:").append(url)), e);
                    codeCacheKey = null;
                }
            } else {
                codeCacheKey = null;
            }
            // Without a scene the dynamic component fetch ends silently, and the callback is never
            // invoked.
            if (dCScene == null) {
                return;
            }
            LoaderUtil loaderUtil = LoaderUtil.INSTANCE;
            if (!loaderUtil.isNotNullOrEmpty(dCScene) || !loaderUtil.isNotNullOrEmpty(dcUrl)) {
                return;
            }
            // Register the dynamic component url under its scene.
            ConcurrentHashMap sceneUrls = TemplateBundleCache.sceneUrls;
            List urls = (List) sceneUrls.get(dCScene);
            if (urls == null) {
                CopyOnWriteArrayList newUrls = new CopyOnWriteArrayList<>();
                newUrls.add(dcUrl);
                // putIfAbsent covers a race where another thread installed a list first; dcUrl is
                // then added to that winning list unless it is already there. CopyOnWriteArrayList
                // lets readers iterate while urls are added.
                List existing = (List) sceneUrls.putIfAbsent(dCScene, newUrls);
                if (existing != null && !existing.contains(dcUrl)) {
                    existing.add(dcUrl);
                }
            } else if (!urls.contains(dcUrl)) {
                urls.add(dcUrl);
            }
            // The second argument is codecachekey when non-empty, otherwise dcUrl. For
            // "...?scene=a&codecachekey=k" it is "k".
            dynamicComponentInfo = new DynamicComponentInfo(dCScene, (codeCacheKey != null && codeCacheKey.length() != 0) ? codeCacheKey : dcUrl);
        }
        if (z2 && dynamicComponentInfo == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        String prefix;
        try {
            // An empty or missing prefix, or a lookup that throws, leaves prefix null, and then no
            // access key is looked up.
            String queryParameter = uri.getQueryParameter("prefix");
            prefix = LoaderUtil.INSTANCE.isNotNullOrEmpty(queryParameter) ? String.valueOf(queryParameter) : null;
        } catch (Exception unused) {
            prefix = null;
        }
        // Resolve the gecko access key configured for the prefix.
        String geckoAccessKey = "";
        // Any null level in the settings chain, or no key for the prefix, leaves the access key as
        // "".
        if (prefix != null) {
            GeckoGlobalManager.inst();
            GlobalConfigSettings settings = GeckoGlobalManager.getGlobalConfigSettings();
            if (settings != null) {
                GlobalConfigSettings.ResourceMeta resourceMeta = settings.LIZIZ();
                if (resourceMeta != null) {
                    GlobalConfigSettings.CurrentLevelConfig levelConfig = resourceMeta.LIZIZ();
                    if (levelConfig != null) {
                        Map<String, String> accessKeys = levelConfig.LIZLLL();
                        if (accessKeys != null) {
                            String accessKey = accessKeys.get(prefix);
                            if (accessKey != null) {
                                geckoAccessKey = accessKey;
                            }
                        }
                    }
                }
            }
        }
        CacheKey2 geckoInfo = CacheKeyParser.parse(url);
        // If the url yields no channel/bundle, the interceptor gets a null model and the default
        // params get null channel and bundle.
        GeckoModel geckoModel = geckoInfo != null ? new GeckoModel(geckoAccessKey, geckoInfo.channel, geckoInfo.bundle) : null;
        DecodeInterceptor interceptor = CubePrefetchRegistry.interceptor;
        // A registered interceptor can take over the fetch; when it returns true, nothing is
        // requested here.
        if (interceptor != null && interceptor.shouldIntercept(url, geckoModel)) {
            return;
        }
        RequestParams params;
        if (requestParams == null) {
            // Default params are built only when the caller passes none: CDN and builtin are
            // disabled, offline is allowed, and LJFF and LJIILIIL come from fetchOptions.
            // Caller-supplied params are used as-is, ignoring fetchOptions and the resolved access
            // key.
            RequestParams defaultParams = new RequestParams(null, 1, null);
            defaultParams.setDisableCdn(true);
            defaultParams.setDisableBuiltin(true);
            defaultParams.setDisableOffline(false);
            defaultParams.LJFF = fetchOptions.offline;
            defaultParams.LJIILIIL = !fetchOptions.cdn;
            defaultParams.setCheckGeckoFileAvailable(false);
            defaultParams.setChannel(geckoInfo != null ? geckoInfo.channel : null);
            defaultParams.setBundle(geckoInfo != null ? geckoInfo.bundle : null);
            defaultParams.setAccessKey(geckoAccessKey);
            params = defaultParams;
        } else {
            params = requestParams;
        }
        ResourceCallback resourceCallback = new ResourceCallback(this, sync, url, loadCallback, dynamicComponentInfo);
        // The transport is chosen by SyncSwitch.mode, not by the sync argument, which is only
        // passed to the callback. Mode 0 fetches asynchronously; any other mode executes on the
        // calling thread.
        if (SyncSwitch.mode == 0) {
            Forest forest = ForestHolder.INSTANCE.getForest();
            // With no Forest instance, neither branch issues a request, so loadCallback is never
            // reached.
            if (forest != null) {
                forest.fetchResourceAsync(url, params, resourceCallback);
                return;
            }
            return;
        }
        Forest forest = ForestHolder.INSTANCE.getForest();
        RequestOperation syncRequest = forest != null ? forest.createSyncRequest(url, params) : null;
        if (syncRequest != null) {
            Response response = syncRequest.execute();
            // The callback runs only for a non-null response from the synchronous request.
            if (response != null) {
                resourceCallback.invoke(response);
            }
        }
    }
}

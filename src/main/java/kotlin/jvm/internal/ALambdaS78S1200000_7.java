/*
 * Bundles ten unrelated one-argument lambda bodies into a single Function1 class. The constructor
 * fixes caseIndex, and invoke dispatches to the matching static invokeCaseN, which casts the three
 * captured fields host, eventName and payload to whatever types that case needs. The cases fill
 * render or half-screen dialog parameters, forward action callbacks to Lynx or turbo views, switch
 * accounts when a sec uid matches, and validate a cached nearby response against expiry, city,
 * location permission and user. Most cases return Unit.INSTANCE. Cases 5, 6, 7 and 9 return null
 * when they send nothing, and an unknown index also returns null.
 */
package kotlin.jvm.internal;

import X.TurboParamsConverter;
import X.CacheStrategy;
import X.TextDefaults;
import X.DiamondLogger;
import X.AccountSwitchCallback;
import X.DiamondCacheReporter;
import X.NearbyDialogHolder;
import X.HalfScreenConfig;
import X.DiamondCacheRequest;
import X.ArrowStyleParser;
import X.LocationPermissionHelper;
import X.DiamondCacheManager;
import X.DiamondCacheKey;
import X.DiamondCacheMeta;
import X.NullSafeUtils;
import X.TempoRenderParams;
import X.ActionCallbackParams;
import X.LynxEventSender;
import X.CallbackParamsBuilder;
import X.AccountSwitchLogger;
import X.CityHelper;

import android.text.TextUtils;

import com.bytedance.android.bst.impl.inner.BstInnerService;
import com.bytedance.ies.ugc.aweme.dito.lynx.AbsDitoBaseLynxView;
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit;
import com.bytedance.ies.xbridge.XReadableMap;
import com.bytedance.locallife.dito.model.BaseDitoModel;
import com.bytedance.locallife.groupon.struct.NearbyBottomDialogStruct;
import com.bytedance.locallife.groupon.struct.NearbyHalfScreenStruct;
import com.bytedance.locallife.host.tempo.view.DitoTempoView;
import com.bytedance.locallife.host.turbo.dito.PoiLynxEmbeddedView;
import com.bytedance.locallife.host.turbo.dito.PoiShelfTurboContainerView;
import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.LynxView;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.account.user.SignificantUserInfo;
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse;
import com.ss.android.ugc.aweme.bizmodule.diamond.cache.model.DiamondCache;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Each instance runs exactly one body. The types of the captured fields depend on caseIndex, so
 * constructor arguments that do not match the chosen case fail with a ClassCastException only when
 * invoke runs.
 */
public class ALambdaS78S1200000_7 extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * The type of each captured value depends on the case. For example, host is a BstInnerService
     * in case 0, a Map in case 2 and a DiamondCacheManager in case 8.
     */
    public Object host;
    public String eventName;
    public Object payload;

    /**
     * Case 0: adds bst_btm to the JSON object only when eventName is non-empty. It then lets the
     * BstInnerService in host fill common params, and only after that passes the same object to
     * the Function1 in payload, so the callback sees the completed object.
     */
    public static final Object invokeCase0(ALambdaS78S1200000_7 aLambdaS78S1200000_7, Object p1) {
        try {
            JSONObject jSONObject = (JSONObject) p1;
            CheckNpeV2.throwNpe1(jSONObject, 0);
            String str = aLambdaS78S1200000_7.eventName;
            if (str != null && str.length() != 0) {
                jSONObject.put("bst_btm", aLambdaS78S1200000_7.eventName);
            }
            ((BstInnerService) aLambdaS78S1200000_7.host).fillCommonParams(jSONObject);
            ((Function1) aLambdaS78S1200000_7.payload).invoke(jSONObject);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked JSONException from put, leaves unchanged and
            // keeps its original type.
            throw rethrow(thrown);
        }
    }

    /**
     * Case 2: fills TempoRenderParams from the DitoTempoView in payload and the global-props Map
     * in host. modelHash is the model's hash code as a string, or "0" when there is no model.
     * firstItem is true for a null position or position 0; for example, position 3 gives false.
     */
    public static final Object invokeCase2(ALambdaS78S1200000_7 aLambdaS78S1200000_7, Object p1) {
        TempoRenderParams params = (TempoRenderParams) p1;
        boolean firstItem = false;
        CheckNpeV2.throwNpe1(params, 0);
        params.name = aLambdaS78S1200000_7.eventName;
        Map map = (Map) aLambdaS78S1200000_7.host;
        CheckNpeV2.throwNpe1(map, 0);
        params.globalProps = map;
        BaseDitoModel model = ((DitoTempoView) aLambdaS78S1200000_7.payload).getModel();
        params.modelHash = String.valueOf(model == null ? 0 : model.hashCode());
        // A missing position counts as the first item.
        if (((DitoTempoView) aLambdaS78S1200000_7.payload).getDataCenter().getPositionData().getValue() != null) {
            Integer position = (Integer) ((DitoTempoView) aLambdaS78S1200000_7.payload).getDataCenter().getPositionData().getValue();
            if (position != null && position.intValue() == 0) {
                firstItem = true;
            }
        } else {
            firstItem = true;
        }
        params.firstItem = firstItem;
        // tempoKey is copied from the view's own field.
        params.tempoKey = ((DitoTempoView) aLambdaS78S1200000_7.payload).tempoKey;
        return Unit.INSTANCE;
    }

    /**
     * Case 3 mirrors case 2 with the roles swapped: host is the newdetail DitoTempoView and
     * payload is the Map. It also copies pageSource from the view model, and it takes tempoKey
     * from renderKey and the position from getPositionLiveData.
     */
    public static final Object invokeCase3(ALambdaS78S1200000_7 aLambdaS78S1200000_7, Object p1) {
        TempoRenderParams params = (TempoRenderParams) p1;
        boolean firstItem = false;
        CheckNpeV2.throwNpe1(params, 0);
        params.name = aLambdaS78S1200000_7.eventName;
        params.pageSource = ((com.ss.android.ugc.aweme.newdetail.component.DitoTempoView) aLambdaS78S1200000_7.host).getDitoViewModel().getPageSource();
        Map map = (Map) aLambdaS78S1200000_7.payload;
        CheckNpeV2.throwNpe1(map, 0);
        params.globalProps = map;
        com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel model = ((com.ss.android.ugc.aweme.newdetail.component.DitoTempoView) aLambdaS78S1200000_7.host).getModel();
        params.modelHash = String.valueOf(model == null ? 0 : model.hashCode());
        // A missing position counts as the first item.
        if (((com.ss.android.ugc.aweme.newdetail.component.DitoTempoView) aLambdaS78S1200000_7.host).getDataCenter().getPositionLiveData().getValue() != null) {
            Integer position = (Integer) ((com.ss.android.ugc.aweme.newdetail.component.DitoTempoView) aLambdaS78S1200000_7.host).getDataCenter().getPositionLiveData().getValue();
            if (position != null && position.intValue() == 0) {
                firstItem = true;
            }
        } else {
            firstItem = true;
        }
        params.firstItem = firstItem;
        params.tempoKey = ((com.ss.android.ugc.aweme.newdetail.component.DitoTempoView) aLambdaS78S1200000_7.host).renderKey;
        return Unit.INSTANCE;
    }

    /**
     * Case 4: switches only when the candidate's sec uid equals eventName; TextUtils.equals treats
     * two nulls as equal. prepareForSwitch runs before switchTo, and the AccountSwitchCallback
     * receives the current User from host, the candidate and the result function in payload.
     */
    public static final Object invokeCase4(ALambdaS78S1200000_7 aLambdaS78S1200000_7, Object p1) {
        SignificantUserInfo significantUserInfo = (SignificantUserInfo) p1;
        CheckNpeV2.throwNpe1(significantUserInfo, 0);
        if (TextUtils.equals(significantUserInfo.getSecUid(), aLambdaS78S1200000_7.eventName)) {
            significantUserInfo.prepareForSwitch();
            AccountProxyService.switchService().switchTo(significantUserInfo, new AccountSwitchCallback((User) aLambdaS78S1200000_7.host, significantUserInfo, (Function1) aLambdaS78S1200000_7.payload));
        } else {
            // On a mismatch, the failure is logged with the current user's uid (null when host is
            // null), and the result function receives false directly without any switch being
            // attempted.
            AccountSwitchLogger.logFailure("\u76ee\u6807\u8d26\u53f7\u4e0d\u662f vcd \u8d26\u53f7", (User) aLambdaS78S1200000_7.host == null ? null : ((User) aLambdaS78S1200000_7.host).uid, significantUserInfo.getLogInfo());
            ((Function1) aLambdaS78S1200000_7.payload).invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 5: returns null without sending anything when eventName is null. Otherwise it sends a
     * callback event named eventName from the AbsDitoBaseLynxView in host. The XReadableMap in
     * payload only appears in the log text.
     */
    public static final Object invokeCase5(ALambdaS78S1200000_7 aLambdaS78S1200000_7, Object p1) {
        CallbackParamsBuilder paramsBuilder = (CallbackParamsBuilder) p1;
        CheckNpeV2.throwNpe1(paramsBuilder, 0);
        String str = aLambdaS78S1200000_7.eventName;
        if (str == null) {
            return null;
        }
        AbsDitoBaseLynxView absDitoBaseLynxView = (AbsDitoBaseLynxView) aLambdaS78S1200000_7.host;
        XReadableMap xReadableMap = (XReadableMap) aLambdaS78S1200000_7.payload;
        absDitoBaseLynxView.getLogTag();
        // The builder comes from StringBuilderCache and is passed back through release once the
        // model name, event name and params have been appended.
        StringBuilder builder = StringBuilderCache.get();
        com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel model = absDitoBaseLynxView.getModel();
        StringBuilderCache.release(builder.append(model == null ? null : model.getName()).append(" actionCallbackEventName:").append(str).append(",params:").append(xReadableMap));
        // The builder fills a new LinkedHashMap, so the sent params keep the order in which fill
        // inserts them.
        absDitoBaseLynxView.sendCallbackEvent(str, paramsBuilder.fill(new LinkedHashMap()));
        return Unit.INSTANCE;
    }

    /**
     * Case 6: returns Unit only when eventName is non-null and the embedded LynxView exists.
     * Otherwise it returns null, which lets the caller tell that no global event was sent.
     */
    public static final Object invokeCase6(ALambdaS78S1200000_7 aLambdaS78S1200000_7, Object p1) {
        ActionCallbackParams callbackParams = (ActionCallbackParams) p1;
        CheckNpeV2.throwNpe1(callbackParams, 0);
        String str = aLambdaS78S1200000_7.eventName;
        Unit unit = null;
        if (str != null) {
            PoiLynxEmbeddedView poiLynxEmbeddedView = (PoiLynxEmbeddedView) aLambdaS78S1200000_7.host;
            XReadableMap xReadableMap = (XReadableMap) aLambdaS78S1200000_7.payload;
            StringBuilder builder = StringBuilderCache.get();
            BaseDitoModel model = poiLynxEmbeddedView.getModel();
            StringBuilderCache.release(builder.append(model == null ? null : model.getLogName()).append(" actionCallbackEventName:").append(str).append(",params:").append(xReadableMap));
            LynxView lynxEmbeddedView = poiLynxEmbeddedView.getLynxEmbeddedView();
            if (lynxEmbeddedView != null) {
                LynxEventSender.sendGlobalEvent(lynxEmbeddedView, str, ActionCallbackParams.toParams(callbackParams));
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }

    /**
     * Case 7: like case 6, but for a PoiShelfTurboContainerView. The params pass through toParams
     * and then TurboParamsConverter before sendEvent, and the method returns null only when
     * eventName is null.
     */
    public static final Object invokeCase7(ALambdaS78S1200000_7 aLambdaS78S1200000_7, Object p1) {
        ActionCallbackParams callbackParams = (ActionCallbackParams) p1;
        CheckNpeV2.throwNpe1(callbackParams, 0);
        String str = aLambdaS78S1200000_7.eventName;
        if (str != null) {
            PoiShelfTurboContainerView poiShelfTurboContainerView = (PoiShelfTurboContainerView) aLambdaS78S1200000_7.host;
            XReadableMap xReadableMap = (XReadableMap) aLambdaS78S1200000_7.payload;
            StringBuilder builder = StringBuilderCache.get();
            BaseDitoModel model = poiShelfTurboContainerView.getModel();
            StringBuilderCache.release(builder.append(model == null ? null : model.getLogName()).append(" actionCallbackEventName:").append(str).append(",params:").append(xReadableMap));
            poiShelfTurboContainerView.sendEvent(str, TurboParamsConverter.convert(ActionCallbackParams.toParams(callbackParams)));
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Case 9: like case 5, but the view sends a global event, and the params come from
     * ActionCallbackParams.toParams instead of a builder fill.
     */
    public static final Object invokeCase9(ALambdaS78S1200000_7 aLambdaS78S1200000_7, Object p1) {
        ActionCallbackParams callbackParams = (ActionCallbackParams) p1;
        CheckNpeV2.throwNpe1(callbackParams, 0);
        String str = aLambdaS78S1200000_7.eventName;
        if (str == null) {
            return null;
        }
        com.bytedance.locallife.dito.common.lynx.AbsDitoBaseLynxView absDitoBaseLynxView = (com.bytedance.locallife.dito.common.lynx.AbsDitoBaseLynxView) aLambdaS78S1200000_7.host;
        XReadableMap xReadableMap = (XReadableMap) aLambdaS78S1200000_7.payload;
        absDitoBaseLynxView.getLogTag();
        StringBuilder builder = StringBuilderCache.get();
        BaseDitoModel model = absDitoBaseLynxView.getModel();
        StringBuilderCache.release(builder.append(model == null ? null : model.getLogName()).append(" actionCallbackEventName:").append(str).append(",params:").append(xReadableMap));
        absDitoBaseLynxView.sendGlobalEvent(str, ActionCallbackParams.toParams(callbackParams));
        return Unit.INSTANCE;
    }

    /**
     * Case 1: fills a HalfScreenConfig with openType 1. height and title come from the host dialog
     * struct, while maxHeight, draggable, arrow style and source come from the NearbyDialogHolder
     * in payload. Every chain is null-guarded, so a missing dialog or half screen yields null
     * before any default is applied.
     */
    public static final Object invokeCase1(ALambdaS78S1200000_7 aLambdaS78S1200000_7, Object p1) {
        HalfScreenConfig config = (HalfScreenConfig) p1;
        CheckNpeV2.throwNpe1(config, 0);
        config.openType = 1;
        NearbyBottomDialogStruct nearbyBottomDialogStruct = (NearbyBottomDialogStruct) aLambdaS78S1200000_7.host;
        NearbyHalfScreenStruct struct;
        // height passes through TextDefaults.intOrDefault with 0 as the default argument, and
        // draggable passes through booleanOrDefault with false.
        config.height = TextDefaults.intOrDefault(0, (nearbyBottomDialogStruct == null || (struct = nearbyBottomDialogStruct.getHalfScreen()) == null) ? null : struct.getHeight());
        config.setSchema(TextDefaults.stringOrDefault(aLambdaS78S1200000_7.eventName, ""));
        NearbyBottomDialogStruct nearbyBottomDialogStruct2 = ((NearbyDialogHolder) aLambdaS78S1200000_7.payload).bottomDialog;
        NearbyHalfScreenStruct struct2;
        config.maxHeight = (nearbyBottomDialogStruct2 == null || (struct2 = nearbyBottomDialogStruct2.getHalfScreen()) == null) ? null : struct2.getMaxHeight();
        NearbyBottomDialogStruct nearbyBottomDialogStruct3 = ((NearbyDialogHolder) aLambdaS78S1200000_7.payload).bottomDialog;
        NearbyHalfScreenStruct struct3;
        config.draggable = TextDefaults.booleanOrDefault(false, (nearbyBottomDialogStruct3 == null || (struct3 = nearbyBottomDialogStruct3.getHalfScreen()) == null) ? null : struct3.getDraggable());
        config.source = ((NearbyDialogHolder) aLambdaS78S1200000_7.payload).source;
        NearbyBottomDialogStruct nearbyBottomDialogStruct4 = ((NearbyDialogHolder) aLambdaS78S1200000_7.payload).bottomDialog;
        NearbyHalfScreenStruct struct4;
        ArrowStyleParser.parse((nearbyBottomDialogStruct4 == null || (struct4 = nearbyBottomDialogStruct4.getHalfScreen()) == null) ? null : struct4.getArrowStyle());
        NearbyBottomDialogStruct nearbyBottomDialogStruct5 = (NearbyBottomDialogStruct) aLambdaS78S1200000_7.host;
        NearbyHalfScreenStruct struct5;
        config.title = (nearbyBottomDialogStruct5 == null || (struct5 = nearbyBottomDialogStruct5.getHalfScreen()) == null) ? null : struct5.getTitle();
        return Unit.INSTANCE;
    }

    /**
     * Case 8: p1 is a DiamondCache that may be null. Work happens only when memoryCache has
     * nothing under eventName and the manager is enabled. The lookup order is the memory cache
     * under the scene/strategy key, then the passed-in cache, then loadCache.
     */
    public static final Object invokeCase8(ALambdaS78S1200000_7 aLambdaS78S1200000_7, Object p1) {
        DiamondCache diamondCache = (DiamondCache) p1;
        Map<String, DiamondCache> map = ((DiamondCacheManager) aLambdaS78S1200000_7.host).memoryCache;
        String str = aLambdaS78S1200000_7.eventName;
        if (map.get(str) == null) {
            DiamondCacheManager manager = (DiamondCacheManager) aLambdaS78S1200000_7.host;
            DiamondCacheRequest request = (DiamondCacheRequest) aLambdaS78S1200000_7.payload;
            CheckNpeV2.throwNpe1(request, 0);
            if (manager.enabled) {
                DiamondCacheKey key = new DiamondCacheKey();
                key.setScene(request.scene);
                key.setStrategy(request.strategy);
                DiamondCache diamondCache2 = manager.memoryCache.get(key.toString());
                if (diamondCache2 == null) {
                    if (diamondCache == null) {
                        diamondCache2 = manager.loadCache(key.toString());
                    } else {
                        diamondCache2 = diamondCache;
                    }
                }
                // The cache mode is "1" when a cache was passed in and "0" otherwise; it is
                // reported on a hit or when no cache is found.
                String str2 = diamondCache == null ? "0" : "1";
                if (diamondCache2 != null) {
                    // The entry is stored in memory before validation, so it stays in memoryCache
                    // even when one of the checks below rejects it.
                    manager.memoryCache.put(key.toString(), diamondCache2);
                    CheckNpeV2.throwNpe2(request, diamondCache2, 0, 0);
                    DiamondCacheMeta timeMeta = diamondCache2.getMeta();
                    // A null duration or save time counts as 0. For example, saveTime 1000 and
                    // validDuration 500 give 1500, so the entry expires once currentTimeMillis
                    // passes 1500.
                    long expireTime = NullSafeUtils.longOrDefault(request.validDuration, 0L) + NullSafeUtils.longOrDefault(timeMeta == null ? null : timeMeta.getSaveTime(), 0L);
                    DiamondCacheMeta meta = diamondCache2.getMeta();
                    // The cached entry is only used while it is fresh and city, location permission and user are unchanged.
                    if (System.currentTimeMillis() > expireTime) {
                        DiamondLogger.log("\u83b7\u53d6\u7f13\u5b58\u5931\u8d25: \u8fc7\u671f");
                        DiamondCacheReporter.reportCacheMiss("expire", request.strategy, manager.pageType, "0");
                    } else if (!TextUtils.equals(CityHelper.getCurrentCityCode(), meta == null ? null : meta.getCityCode())) {
                        DiamondLogger.log("\u83b7\u53d6\u7f13\u5b58\u5931\u8d25: \u57ce\u5e02\u5207\u6362");
                        DiamondCacheReporter.reportCacheMiss("for city code change", request.strategy, manager.pageType, "0");
                    } else if (meta == null || meta.getLocationPermission() != LocationPermissionHelper.currentState()) {
                        DiamondLogger.log("\u83b7\u53d6\u7f13\u5b58\u5931\u8d25: \u4f4d\u7f6e\u6743\u9650\u66f4\u65b0");
                        DiamondCacheReporter.reportCacheMiss("for location permission change", request.strategy, manager.pageType, "0");
                    } else if (!TextUtils.equals(AccountProxyService.userService().getCurUserId(), meta.getUserId())) {
                        DiamondLogger.log("\u83b7\u53d6\u7f13\u5b58\u5931\u8d25: \u7528\u6237\u5207\u6362");
                        DiamondCacheReporter.reportCacheMiss("for user changed", request.strategy, manager.pageType, "0");
                    } else {
                        NearbySettingResponse response = diamondCache2.getResponse();
                        if (response != null) {
                            // Marks the response as served from cache before the hit is reported.
                            response.isCache = true;
                        }
                        DiamondLogger.log("\u83b7\u53d6\u7f13\u5b58\u6210\u529f");
                        CacheStrategy strategy = request.strategy;
                        NearbyPageType nearbyPageType = manager.pageType;
                        CheckNpeV2.throwNpe3(strategy, nearbyPageType, str2, 0, 0, 0);
                        try {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("result", "1");
                            jSONObject.put("reason", "");
                            jSONObject.put("page_type", nearbyPageType.getValue());
                            // STRICT is reported as "0" and any other strategy as "1".
                            jSONObject.put("cache_strategy", strategy == CacheStrategy.STRICT ? "0" : "1");
                            jSONObject.put("cache_mode", str2);
                            ETKit.Companion_2.sendEvent("diamond_use_cache", jSONObject);
                        } catch (Exception e) {
                            // Reporting the cache hit is best effort.
                        }
                    }
                } else {
                    // Reached when neither memory, the argument nor loadCache produced a cache;
                    // unlike the other misses, this one reports the real cache mode.
                    DiamondCacheReporter.reportCacheMiss("no cache", request.strategy, manager.pageType, str2);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares arity one. Arguments arrive as host, eventName, payload and then
     * caseIndex.
     */
    public ALambdaS78S1200000_7(Object obj, String str, Object obj2, int p4) {
        super(1);
        this.caseIndex = p4;
        this.host = obj;
        this.eventName = str;
        this.payload = obj2;
    }

    // Runs the lambda body selected by caseIndex.
    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0:
                return invokeCase0(this, p1);
            case 1:
                return invokeCase1(this, p1);
            case 2:
                return invokeCase2(this, p1);
            case 3:
                return invokeCase3(this, p1);
            case 4:
                return invokeCase4(this, p1);
            case 5:
                return invokeCase5(this, p1);
            case 6:
                return invokeCase6(this, p1);
            case 7:
                return invokeCase7(this, p1);
            case 8:
                return invokeCase8(this, p1);
            case 9:
                return invokeCase9(this, p1);
            // Indices outside 0 to 9 return null without touching p1.
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original Throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

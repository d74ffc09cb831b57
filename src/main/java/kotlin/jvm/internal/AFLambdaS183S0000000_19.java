/*
 * Implements a one-argument Kotlin function whose behaviour is chosen by `$t`, fixed at
 * construction, with values 0 to 38 each selecting a branch in `invoke` and some branches sharing
 * a body. `get$arr$` hands out one shared instance per index from the static `arr$` table, so
 * callers reuse the same function object for a given `$t`. The branches do several kinds of work:
 * filling in a `SlcLogBuilder` tag and message, turning an `EventPayload` into a typed framework
 * event stamped with its name and timestamps, and building style, config or `Point` values from a
 * `JSONObject`. Others read flags or status from `CacheOperateSource` and `LoadState`, and one
 * applies a bid response to the splash singletons. The only state this class keeps between calls
 * is the instance cache; everything else lives in the objects each branch reads or writes.
 */
package kotlin.jvm.internal;

import X.CompleteState;
import X.Log2;
import X.BidFrequencyInfoSaver;
import X.EventPayload;
import X.DisplayInfo;
import X.LoadState;
import X.GuideStyle;
import X.GradientTextStyle;
import X.ConfigParser;
import X.ImageInfoParser;
import X.SplashCacheStore;
import X.SplashManager;
import X.SplashBidState;
import X.SplashShowState;
import X.GradientColorParser;

import Y.ARunnableS64S0000000_19;

import android.graphics.Point;

import com.bytedance.android.ecom.arch.slice.render.api.SlcLogBuilder;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.ies.fluent2.cache.CacheOperateSource;
import com.bytedance.ies.fluent2.net.RequestType;
import com.bytedance.ies.fluent2.status.LoadingStatus;
import com.bytedance.ies.fluent2.status.StatusType;
import com.bytedance.rts.foundation.RTSMapKt;
import com.branevan.relaxframework.ExposureEvent;
import com.branevan.relaxframework.ExposureEventDetail;
import com.branevan.relaxframework.FoldViewOffsetEvent;
import com.branevan.relaxframework.FoldViewOffsetEventDetail;
import com.branevan.relaxframework.ImageEventLoad;
import com.branevan.relaxframework.ImageEventLoadDetail;
import com.branevan.relaxframework.LayoutEvent;
import com.branevan.relaxframework.LayoutEventDetail;
import com.branevan.relaxframework.ListItemProps;
import com.branevan.relaxframework.NeedsChildrenLayoutInfoEvent;
import com.branevan.relaxframework.NeedsChildrenLayoutInfoEventDetail;
import com.branevan.relaxframework.OwnerImpl;
import com.branevan.relaxframework.RefreshViewEventStartRefresh;
import com.branevan.relaxframework.RefreshViewEventStartRefreshDetail;
import com.branevan.relaxframework.RelaxFrameworkKt;
import com.branevan.relaxframework.RxElementImpl;
import com.branevan.relaxframework.ScrollViewEventContentSizeChanged;
import com.branevan.relaxframework.ScrollViewEventContentSizeChangedDetail;
import com.branevan.relaxframework.ScrollViewEventScroll;
import com.branevan.relaxframework.ScrollViewEventScrollDetail;
import com.branevan.relaxframework.ViewPagerEventChange;
import com.branevan.relaxframework.ViewPagerEventChangeDetail;
import com.branevan.relaxframework.ViewPagerEventOffsetChange;
import com.branevan.relaxframework.ViewPagerEventOffsetChangeDetail;
import com.branevan.runtime.gen.GlobalState;
import com.ss.android.ad.splash.core.model.SplashAd;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public class AFLambdaS183S0000000_19 extends Lambda implements Function1 {
    /**
     * Cache of shared instances, one slot per `$t` value 0 to 38, filled lazily by `get$arr$`. A
     * slot stays null until its first request.
     */
    public static final AtomicReferenceArray arr$ = new AtomicReferenceArray(39);
    /**
     * Selects the branch `invoke` runs. The constructor accepts any int, but a value without a
     * matching case makes `invoke` return null.
     */
    public final int $t;

    public AFLambdaS183S0000000_19(int i) {
        // Arity 1 matches `Function1`, since `invoke` takes exactly one argument.
        super(1);
        this.$t = i;
    }

    /**
     * Returns the shared instance for index `i`, creating it on first use. An index outside 0 to
     * 38 makes `AtomicReferenceArray` throw `IndexOutOfBoundsException`.
     */
    public static AFLambdaS183S0000000_19 get$arr$(int i) {
        Object obj = arr$.get(i);
        if (obj != null) {
            return (AFLambdaS183S0000000_19) obj;
        }
        // `compareAndSet` installs the new instance only if the slot is still null. When two
        // threads race, the loser's object is dropped and both return what the following `get`
        // reads, so each index ends up with a single instance.
        arr$.compareAndSet(i, null, new AFLambdaS183S0000000_19(i));
        return (AFLambdaS183S0000000_19) arr$.get(i);
    }

    /**
     * Casts `obj` to whatever type the selected branch expects, so passing the wrong type for a
     * given `$t` fails with `ClassCastException`. Branches return `Unit`, a built object, a
     * `Boolean` or null, depending on the case.
     */
    @Override
    public final Object invoke(Object obj) {
        double d;
        boolean z;
        switch (this.$t) {
            // Cases 0, 17 and 35 only fill the log builder's tag and message; the caller supplies
            // the builder and emits it.
            case 0:
                SlcLogBuilder slcLogBuilder = (SlcLogBuilder) obj;
                slcLogBuilder.tag = "SlcTextElementViewManager";
                slcLogBuilder.message = "newTf is null";
                return Unit.INSTANCE;
            case 1:
                CheckNpeV2.throwNpe1(obj, 0);
                return Unit.INSTANCE;
            case 2:
                CheckNpeV2.throwNpe1(obj, 0);
                // `checkNotNull` throws `NullPointerException` if no owner instance exists yet, so
                // this branch requires the owner to have been set up before it runs.
                OwnerImpl owner = OwnerImpl.instance;
                Intrinsics.checkNotNull(owner);
                int stateKey = RelaxFrameworkKt.globalStateKey.id;
                Map stateMap = owner.stateMap;
                // The write is skipped when the owner has no state map, so a null map silently
                // drops the value instead of failing.
                if (stateMap != null) {
                    RTSMapKt.set(stateMap, stateKey, obj);
                }
                return Unit.INSTANCE;
            case 3:
                EventPayload eventPayload = (EventPayload) obj;
                CheckNpeV2.throwNpe1(eventPayload, 0);
                int sign = eventPayload.getInt("sign");
                Object exposureId = eventPayload.getValue("exposureID");
                // Both `exposureID` and `exposureScene` must be present: a missing value throws
                // `NullPointerException` here, and a non-string value fails on the cast that
                // follows.
                Intrinsics.checkNotNull(exposureId, "");
                String str = (String) exposureId;
                Object exposureScene = eventPayload.getValue("exposureScene");
                Intrinsics.checkNotNull(exposureScene, "");
                // Every event built in this class uses the same shape: a detail object, the
                // payload's event name, `0L`, and two separate calls to `currentTimestamp`.
                return new ExposureEvent(new ExposureEventDetail(sign, str, (String) exposureScene), eventPayload.eventName, 0L, RelaxFrameworkKt.currentTimestamp(), RelaxFrameworkKt.currentTimestamp());
            case 4:
                EventPayload eventPayload2 = (EventPayload) obj;
                CheckNpeV2.throwNpe1(eventPayload2, 0);
                Map<String, Object> params = eventPayload2.getParams();
                // Each of the six edges and sizes counts only when its map value is a `Double`. A
                // missing key, an `Integer` or any other type gives 0.0. For example, `{"top":
                // 5.0, "width": 10}` yields top 5.0 and width 0.0, because 10 arrives as an
                // `Integer`.
                Object obj2 = params.get("top");
                double d2 = 0.0d;
                if (obj2 instanceof Double) {
                    Double d3 = (Double) obj2;
                    if (d3 != null) {
                        d = d3.doubleValue();
                    } else {
                        d = 0.0d;
                    }
                } else {
                    d = 0.0d;
                }
                Object obj3 = params.get("bottom");
                if (obj3 instanceof Double) {
                    Double d4 = (Double) obj3;
                    if (d4 != null) {
                        d2 = d4.doubleValue();
                    }
                }
                Object obj4 = params.get("left");
                double d5 = 0.0d;
                if (obj4 instanceof Double) {
                    Double d6 = (Double) obj4;
                    if (d6 != null) {
                        d5 = d6.doubleValue();
                    }
                }
                Object obj5 = params.get("right");
                double d7 = 0.0d;
                if (obj5 instanceof Double) {
                    Double d8 = (Double) obj5;
                    if (d8 != null) {
                        d7 = d8.doubleValue();
                    }
                }
                Object obj6 = params.get("width");
                double d9 = 0.0d;
                if (obj6 instanceof Double) {
                    Double d10 = (Double) obj6;
                    if (d10 != null) {
                        d9 = d10.doubleValue();
                    }
                }
                Object obj7 = params.get("height");
                double d12 = 0.0d;
                if (obj7 instanceof Double) {
                    Double d11 = (Double) obj7;
                    if (d11 != null) {
                        d12 = d11.doubleValue();
                    }
                }
                return new LayoutEvent(new LayoutEventDetail(d, d2, d5, d7, d9, d12), eventPayload2.eventName, 0L, RelaxFrameworkKt.currentTimestamp(), RelaxFrameworkKt.currentTimestamp());
            case 5:
                EventPayload eventPayload3 = (EventPayload) obj;
                CheckNpeV2.throwNpe1(eventPayload3, 0);
                return new FoldViewOffsetEvent(new FoldViewOffsetEventDetail(eventPayload3.getInt("offset"), eventPayload3.getInt("height")), eventPayload3.eventName, 0L, RelaxFrameworkKt.currentTimestamp(), RelaxFrameworkKt.currentTimestamp());
            case 6:
                EventPayload eventPayload4 = (EventPayload) obj;
                int i = 0;
                CheckNpeV2.throwNpe1(eventPayload4, 0);
                Map<String, Object> params2 = eventPayload4.getParams();
                Object obj8 = params2.get("width");
                // Unlike case 4, only `Integer` values count here. A width of 12.0 stored as a
                // `Double` becomes 0, and a missing key also gives 0.
                Integer width = obj8 instanceof Integer ? (Integer) obj8 : null;
                int intValue = width != null ? width.intValue() : 0;
                Object obj9 = params2.get("height");
                Integer height = obj9 instanceof Integer ? (Integer) obj9 : null;
                return new ImageEventLoad(new ImageEventLoadDetail(intValue, height != null ? height.intValue() : i), eventPayload4.eventName, 0L, RelaxFrameworkKt.currentTimestamp(), RelaxFrameworkKt.currentTimestamp());
            case 7:
                EventPayload eventPayload5 = (EventPayload) obj;
                CheckNpeV2.throwNpe1(eventPayload5, 0);
                eventPayload5.getParams();
                return new ScrollViewEventContentSizeChanged(new ScrollViewEventContentSizeChangedDetail(eventPayload5.getDouble("scrollHeight"), eventPayload5.getDouble("scrollWidth")), eventPayload5.eventName, 0L, RelaxFrameworkKt.currentTimestamp(), RelaxFrameworkKt.currentTimestamp());
            case 8:
                EventPayload eventPayload6 = (EventPayload) obj;
                CheckNpeV2.throwNpe1(eventPayload6, 0);
                return new ScrollViewEventScroll(new ScrollViewEventScrollDetail(eventPayload6.getDouble("deltaX"), eventPayload6.getDouble("deltaY"), eventPayload6.getDouble("scrollLeft"), eventPayload6.getDouble("scrollTop"), eventPayload6.getDouble("scrollHeight"), eventPayload6.getDouble("scrollWidth")), eventPayload6.eventName, 0L, RelaxFrameworkKt.currentTimestamp(), RelaxFrameworkKt.currentTimestamp());
            case 9:
                CheckNpeV2.throwNpe1(obj, 0);
                return obj;
            case 10:
                EventPayload eventPayload7 = (EventPayload) obj;
                CheckNpeV2.throwNpe1(eventPayload7, 0);
                return new ViewPagerEventChange(new ViewPagerEventChangeDetail(eventPayload7.getInt("index"), eventPayload7.getBoolean("isDragged")), eventPayload7.eventName, 0L, RelaxFrameworkKt.currentTimestamp(), RelaxFrameworkKt.currentTimestamp());
            case 11:
                EventPayload eventPayload8 = (EventPayload) obj;
                CheckNpeV2.throwNpe1(eventPayload8, 0);
                Object offset = eventPayload8.getValue("offset");
                // A missing `offset` throws `NullPointerException`; the value must also be a
                // `String` to pass the cast.
                Intrinsics.checkNotNull(offset, "");
                return new ViewPagerEventOffsetChange(new ViewPagerEventOffsetChangeDetail((String) offset), eventPayload8.eventName, 0L, RelaxFrameworkKt.currentTimestamp(), RelaxFrameworkKt.currentTimestamp());
            case 12:
                ((Number) obj).doubleValue();
                // Scales the current screen width by 1/750. A 1500-pixel-wide screen gives 2.0,
                // and the result is the same for any numeric argument.
                return DisplayInfo.getInstance().getScreenWidth() / 750.0d;
            case 13:
                GlobalState globalState = (GlobalState) obj;
                CheckNpeV2.throwNpe1(globalState, 0);
                // The work is not done inline; a runnable wrapping the state is handed to the
                // framework's task runner, which decides when it runs.
                RelaxFrameworkKt.taskRunner.invoke(new ALambdaS254S0100000_19(globalState, 10));
                return Unit.INSTANCE;
            case 14:
                JSONObject jSONObject = (JSONObject) obj;
                // A null JSON object gives a null style. Missing numeric keys fall back to 0, and
                // `width`/`height` are read as doubles then truncated to int, so 12.7 becomes 12.
                if (jSONObject != null) {
                    return new GradientTextStyle(jSONObject.optInt("type"), jSONObject.optInt("shader_type"), jSONObject.optString("key"), jSONObject.optString("text"), jSONObject.optString("text_color"), (float) jSONObject.optDouble("font_size", 0.0d), jSONObject.optInt("weight"), (int) jSONObject.optDouble("width", 0.0d), (int) jSONObject.optDouble("height", 0.0d), GradientColorParser.parseColorList("linear_gradient_colors", jSONObject));
                }
                return null;
            case 15:
                CacheOperateSource cacheOperateSource = (CacheOperateSource) obj;
                // True only when the source is non-null, its status is a `CompleteState`, its
                // request type is `PREPEND` and `opFlag` equals 1. A null source makes the
                // `instanceof` test false, so `requestType` is never read on null.
                if ((cacheOperateSource == null ? null : cacheOperateSource.status) instanceof CompleteState
                        && cacheOperateSource.requestType == RequestType.PREPEND) {
                    z = cacheOperateSource.opFlag == 1;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 16:
                CacheOperateSource cacheOperateSource2 = (CacheOperateSource) obj;
                // Same test as case 15, but for `APPEND` requests.
                if ((cacheOperateSource2 == null ? null : cacheOperateSource2.status) instanceof CompleteState
                        && cacheOperateSource2.requestType == RequestType.APPEND) {
                    z = cacheOperateSource2.opFlag == 1;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 17:
                SlcLogBuilder slcLogBuilder2 = (SlcLogBuilder) obj;
                slcLogBuilder2.tag = "SlcTextElementViewManager";
                slcLogBuilder2.message = "newTf is null";
                return Unit.INSTANCE;
            case 18:
                CheckNpeV2.throwNpe1(obj, 0);
                SlcLogBuilder slcLogBuilder3 = (SlcLogBuilder) obj;
                slcLogBuilder3.tag = "SlcGeckoTemplateMgr";
                slcLogBuilder3.message = "preCreateTemplateView";
                return Unit.INSTANCE;
            case 19:
                JSONObject jSONObject2 = (JSONObject) obj;
                if (jSONObject2 != null) {
                    // A null JSON object gives null. Each of the four image fields is passed to
                    // `ImageInfoParser.parse` as `optJSONObject`'s result, which is null when the
                    // key is absent or not an object.
                    return new GuideStyle(jSONObject2.optInt("style"), jSONObject2.optInt("offset"), jSONObject2.optString("show_text"), ImageInfoParser.parse(jSONObject2.optJSONObject("guide_image")), ImageInfoParser.parse(jSONObject2.optJSONObject("flip_image")), ImageInfoParser.parse(jSONObject2.optJSONObject("bottom_image")), ImageInfoParser.parse(jSONObject2.optJSONObject("show_image")));
                }
                return null;
            case 20:
            case 21:
            case 22:
                // Cases 20, 21, 22 and 24 all delegate the JSON object directly to
                // `ConfigParser.parse`.
                return ConfigParser.parse((JSONObject) obj);
            case 23:
                JSONObject jSONObject3 = (JSONObject) obj;
                if (jSONObject3 == null) {
                    // A null JSON object gives `Point()`, which is (0, 0). Missing `center_x` or
                    // `center_y` keys also read as 0.
                    return new Point();
                }
                return new Point(jSONObject3.optInt("center_x"), jSONObject3.optInt("center_y"));
            case 24:
                return ConfigParser.parse((JSONObject) obj);
            case 25:
                EventPayload eventPayload9 = (EventPayload) obj;
                CheckNpeV2.throwNpe1(eventPayload9, 0);
                eventPayload9.getParams();
                return new RefreshViewEventStartRefresh(new RefreshViewEventStartRefreshDetail(eventPayload9.getBoolean("isManual")), eventPayload9.eventName, 0L, RelaxFrameworkKt.currentTimestamp(), RelaxFrameworkKt.currentTimestamp());
            case 26:
                EventPayload eventPayload10 = (EventPayload) obj;
                CheckNpeV2.throwNpe1(eventPayload10, 0);
                Map<String, Object> params3 = eventPayload10.getParams();
                Object obj10 = params3.get("width");
                Intrinsics.checkNotNull(obj10);
                // Both `width` and `height` must be present, or `checkNotNull` throws. Each must
                // also be an `ArrayList`, or the cast fails.
                ArrayList arrayList = (ArrayList) obj10;
                Object obj11 = params3.get("height");
                Intrinsics.checkNotNull(obj11);
                return new NeedsChildrenLayoutInfoEvent(new NeedsChildrenLayoutInfoEventDetail(arrayList, (ArrayList) obj11), eventPayload10.eventName, 0L, RelaxFrameworkKt.currentTimestamp(), RelaxFrameworkKt.currentTimestamp());
            case 27:
                ListItemProps listItemProps = (ListItemProps) obj;
                CheckNpeV2.throwNpe1(listItemProps, 0);
                return listItemProps.key;
            case 28:
                RxElementImpl rxElementImpl = (RxElementImpl) obj;
                CheckNpeV2.throwNpe1(rxElementImpl, 0);
                rxElementImpl.refresh();
                return Unit.INSTANCE;
            case 29:
                JSONObject jSONObject4 = (JSONObject) obj;
                CheckNpeV2.throwNpe1(jSONObject4, 0);
                // Applies a bid response to the splash singletons: it picks the cache or bid path,
                // updates show state and report parameters, and then runs the follow-up steps
                // shared by both paths.
                SplashBidState bidState = SplashBidState.getInstance();
                JSONObject optJSONObject = jSONObject4.optJSONObject("bid_frequency_control_info");
                JSONObject optJSONObject2 = jSONObject4.optJSONObject("bid_splash_info");
                jSONObject4.optLong("next_bid_hot_req_time_interval", 0L);
                // The cached splash is used unless bidding is forced, and only when the response
                // has no `bid_splash_info` or its `is_bid_splash_can_show` is 0 or missing. For
                // example, a response with that flag set to 1 and no forcing takes the bid path.
                boolean useCacheSplash = !SplashManager.getInstance().forceBidSplash
                        && (optJSONObject2 == null || optJSONObject2.optInt("is_bid_splash_can_show", 0) == 0);
                bidState.useCacheSplash = useCacheSplash;
                SplashShowState showState = SplashShowState.getInstance();
                if (useCacheSplash) {
                    Iterable ads = bidState.ads;
                    if (ads != null) {
                        for (Object splashAd : ads) {
                            ((SplashAd) splashAd).showFromCache = true;
                        }
                    }
                    // Status is moved from 0 to 9 only if nothing has set it yet; an earlier
                    // non-zero status is kept.
                    if (showState.cacheStatus == 0) {
                        showState.cacheStatus = 9;
                    }
                    HashMap<String, Object> hashMap = showState.extraParams;
                    CheckNpeV2.throwNpe1(hashMap, 0);
                    hashMap.put("show_type", 0);
                    hashMap.put("is_cache_show", 0);
                    // `is_rt_creative` is added only when the static check passes, so in other
                    // cases the key is left as it was in the map.
                    if (SplashShowState.isRealtimeCreative()) {
                        hashMap.put("is_rt_creative", 1);
                    }
                } else {
                    // As on the cache path, the bid status changes only while it is still 0.
                    if (showState.bidStatus == 0) {
                        showState.bidStatus = 2;
                    }
                    JSONArray optJSONArray = optJSONObject2 != null ? optJSONObject2.optJSONArray("bid_splash_data") : null;
                    // A missing or empty `bid_splash_data` array goes straight to
                    // `reportBidShow(false)`.
                    if (optJSONArray != null && optJSONArray.length() != 0) {
                        if (SplashShowState.getInstance().bidNoShow) {
                            JSONArray jSONArray = new JSONArray();
                            int length = optJSONArray.length();
                            // Each entry is expected to be a JSON string whose `raw_ad_data` is
                            // itself a JSON string. Any failure on one entry (null, non-string,
                            // bad JSON) is caught, so that entry is skipped and the rest are still
                            // collected.
                            for (int i3 = 0; i3 < length; i3++) {
                                try {
                                    Object opt = optJSONArray.opt(i3);
                                    Intrinsics.checkNotNull(opt, "");
                                    JSONObject bidData = new JSONObject(JSONTokenerGetter.get((String) opt));
                                    JSONObject jSONObject5 = new JSONObject(JSONTokenerGetter.get(bidData.optString("raw_ad_data")));
                                    if (jSONObject5.has("ad_id")) {
                                        // Only entries whose inner object has `ad_id` contribute,
                                        // and the id is stored as its decimal string form.
                                        jSONArray.put(String.valueOf(jSONObject5.optLong("ad_id")));
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                            // The collected ids are saved as one JSON array string, so an array
                            // where every entry failed stores an empty array.
                            SplashCacheStore.getInstance().store.storeString("splash_bid_last_no_show_cids", jSONArray.toString());
                        } else {
                            HashMap<String, Object> hashMap2 = showState.extraParams;
                            CheckNpeV2.throwNpe1(hashMap2, 0);
                            hashMap2.put("show_type", 1);
                            hashMap2.put("is_rt_creative", 1);
                            hashMap2.put("is_cache_show", 0);
                            // On this path the bid show parameters are set before
                            // `reportBidShow(true)`, so the report sees `show_type` 1.
                            showState.reportBidShow(true);
                        }
                    } else {
                        showState.reportBidShow(false);
                    }
                }
                // Runs after either path, so it also fires on the cache path whenever the no-show
                // flag is set.
                if (SplashShowState.getInstance().bidNoShow) {
                    SplashManager.executor.execute(new ARunnableS64S0000000_19(0));
                }
                // Frequency info is saved only when a handler is registered. The value passed may
                // be null when the response lacks `bid_frequency_control_info`.
                if (SplashManager.bidFrequencyHandler != null) {
                    Log2.COMMON.i("SplashSDKManager", "saveBinFrequencyInfo");
                    BidFrequencyInfoSaver.save(optJSONObject);
                }
                return Unit.INSTANCE;
            case 30:
                // Cases 30 to 32 fill in log entries for animations whose start and end values are
                // equal.
                SlcLogBuilder slcLogBuilder4 = (SlcLogBuilder) obj;
                slcLogBuilder4.tag = "SlcAnimation";
                slcLogBuilder4.message = "animation scale动画：start == end";
                return Unit.INSTANCE;
            case 31:
                SlcLogBuilder slcLogBuilder5 = (SlcLogBuilder) obj;
                slcLogBuilder5.tag = "SlcAnimation";
                slcLogBuilder5.message = "transition scale动画：start == end";
                return Unit.INSTANCE;
            case 32:
                SlcLogBuilder slcLogBuilder6 = (SlcLogBuilder) obj;
                slcLogBuilder6.tag = "SlcAnimation";
                slcLogBuilder6.message = "transition动画：start == end";
                return Unit.INSTANCE;
            case 33:
                LoadState loadState = (LoadState) obj;
                z = true;
                // True when the state is non-null, not consumed, its request type is `REFRESH`,
                // and its status is not a non-silent `LoadingStatus`. For example, a silent
                // refresh load gives true, a non-silent one gives false, and a null or consumed
                // state gives false.
                if (loadState != null && !loadState.consumed && loadState.status.getRequestType() == RequestType.REFRESH) {
                    StatusType statusType = loadState.status;
                    if ((statusType instanceof LoadingStatus) && !((LoadingStatus) statusType).silent) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 34:
                LoadState loadState2 = (LoadState) obj;
                // Unlike cases 36 to 38, a null state here throws `NullPointerException` instead
                // of returning null.
                Intrinsics.checkNotNull(loadState2);
                return loadState2.status;
            case 35:
                SlcLogBuilder slcLogBuilder7 = (SlcLogBuilder) obj;
                slcLogBuilder7.tag = "SlcFlattenTextViewManager";
                slcLogBuilder7.message = "newTf is null";
                return Unit.INSTANCE;
            case 36:
                LoadState loadState3 = (LoadState) obj;
                // Cases 36, 37 and 38 share this null-safe read: a null state gives a null status.
                if (loadState3 == null) {
                    return null;
                }
                return loadState3.status;
            case 37:
                LoadState loadState4 = (LoadState) obj;
                if (loadState4 == null) {
                    return null;
                }
                return loadState4.status;
            case 38:
                LoadState loadState5 = (LoadState) obj;
                if (loadState5 == null) {
                    return null;
                }
                return loadState5.status;
            // Reached for any `$t` outside 0 to 38, which the public constructor allows.
            default:
                return null;
        }
    }
}

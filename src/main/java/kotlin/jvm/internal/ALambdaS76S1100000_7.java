/*
 * Packs twelve no-argument lambda bodies into one Function0, each reading a target object and a
 * text string, with invoke() choosing the body by case index. Some bodies only build log or key
 * strings. Others act: they show a toast, save and recycle a bitmap, open a schema, remove a
 * failed list card, or build a POI detail network service with a chain of interceptors. The type
 * of target changes per case, so a wrong pairing of target and index fails at the cast.
 */
package kotlin.jvm.internal;

import X.ActivityHolder2;
import X.CardRemoveAbility;
import X.ChunkResponseConverter;
import X.ClickEventConfig;
import X.ECLogCategory;
import X.ECLogger;
import X.ECTextUtils;
import X.EventReporter3;
import X.NetworkService;
import X.NetworkServiceHelper;
import X.ServiceLocator5;
import X.ShotManager;
import X.ViewUtils2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.bytedance.android.ec.hybrid.list.ECHybridListEngine;
import com.bytedance.android.ec.hybrid.list.entity.ECHybridListItemVO;
import com.bytedance.android.ec.hybrid.list.holder.ECLynxCardHolder;
import com.bytedance.locallife.biz.common.monitor.network.PoiConnectMonitorInterceptor;
import com.bytedance.locallife.biz.common.request.CustomHeaderRequestInterceptor;
import com.bytedance.locallife.dito.common.request.ChunkRequestInterceptor;
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel;
import com.bytedance.locallife.host.turbo.dito.DitoLynxEmbeddedView;
import com.bytedance.locallife.live.goodsshelves.topbar.view.LiveLocalLifeTopBarFunctionView;
import com.bytedance.locallife.poi.dito.container.api.DitoPoiApi;
import com.bytedance.locallife.poi.dito.mob.DitoPoiApiMonitorHandler;
import com.bytedance.locallife.poi.monitor.DitoPoiMonitorStoreInterceptor;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public class ALambdaS76S1100000_7 extends Lambda implements Function0 {
    // Selects which merged lambda body invoke() runs.
    public final int caseIndex;
    /**
     * Cast per case to Context, Bitmap, View, ECHybridListItemVO, DitoPoiApi, ClickEventConfig or
     * another type.
     */
    public Object target;
    /**
     * Depending on the case, this serves as a message, container id, schema, key prefix, request
     * parameter or the second argument to ShotManager.saveBitmap.
     */
    public String text;

    public static final Object successText(ALambdaS76S1100000_7 su) {
        StringBuilder sb = StringBuilderCache.get();
        StringBuilder append = sb.append("success, ");
        // Produces "success, " followed by the text; for example, text saved gives "success,
        // saved".
        StringBuilder append2 = append.append(su.text);
        return StringBuilderCache.release(append2);
    }

    public static final Object showToast(ALambdaS76S1100000_7 su) {
        // Target must be a Context. The duration argument 1 is Toast.LENGTH_LONG.
        ViewUtils2.showToast(Toast.makeText((Context) su.target, su.text, 1));
        return Unit.INSTANCE;
    }

    public static final Object embeddedViewDescription(ALambdaS76S1100000_7 su) {
        StringBuilder sb = StringBuilderCache.get();
        StringBuilder append = sb.append("do exec load EmbeddedView(");
        StringBuilder append2 = append.append(su.text);
        StringBuilder append3 = append2.append("), this:");
        // Appends the embedded view's toString after the text in parentheses.
        StringBuilder append4 = append3.append((DitoLynxEmbeddedView) su.target);
        return StringBuilderCache.release(append4);
    }

    public static final Object saveBitmap(ALambdaS76S1100000_7 su) {
        // Save failures are reported through ShotManager.reportError instead of being thrown. The
        // bitmap is recycled after either outcome, so it must not be used afterwards.
        try {
            ShotManager shotManager = ShotManager.INSTANCE;
            ShotManager.saveBitmap((Bitmap) su.target, su.text);
        } catch (Exception e) {
            ShotManager shotManager2 = ShotManager.INSTANCE;
            ShotManager.reportError(2, e.getMessage());
        }
        ((Bitmap) su.target).recycle();
        return Unit.INSTANCE;
    }

    public static final Object openOrderEntrance(ALambdaS76S1100000_7 su) {
        LiveLocalLifeTopBarFunctionView liveLocalLifeTopBarFunctionView = (LiveLocalLifeTopBarFunctionView) su.target;
        String str = su.text;
        liveLocalLifeTopBarFunctionView.getClass();
        // Null or empty text falls back to a fixed order-collector schema; any other text is
        // opened as given. The click event is reported afterwards in both cases.
        if (str == null || str.length() == 0) {
            str = "sslocal://webview?url=https://orders.example/falcon/e_commerce/rn/order_collector_new/&hide_nav_bar=1&loading_bgcolor=ffffff&status_bar_color=ffffff";
        }
        // The schema opens with the top bar view's own context.
        ActivityHolder2.getSchemaService().openSchema(liveLocalLifeTopBarFunctionView.getContext(), str);
        LiveLocalLifeTopBarFunctionView.reportEvent("live_life_order_entrance_click", null);
        return Unit.INSTANCE;
    }

    public static final Object cardKey(ALambdaS76S1100000_7 su) {
        StringBuilder sb = StringBuilderCache.get();
        StringBuilder append = sb.append(su.text);
        StringBuilder append2 = append.append('_');
        // For text feed, item id 42 and item type 3, the key is "feed_42_3".
        StringBuilder append3 = append2.append(((ECHybridListItemVO) su.target).itemId);
        StringBuilder append4 = append3.append('_');
        StringBuilder append5 = append4.append(((ECHybridListItemVO) su.target).itemType);
        return StringBuilderCache.release(append5);
    }

    public static final Object globalVisibleRectFalse(ALambdaS76S1100000_7 su) {
        StringBuilder sb = StringBuilderCache.get();
        // For container c1 and a 0x0 view, the result is "globalVisibleRect
        // false,containerID:c1,view.width:0,height:0".
        StringBuilder append = sb.append("globalVisibleRect false,");
        StringBuilder append2 = append.append("containerID:");
        StringBuilder append3 = append2.append(su.text);
        StringBuilder append4 = append3.append(",");
        StringBuilder append5 = append4.append("view.width:");
        StringBuilder append6 = append5.append(((View) su.target).getWidth());
        StringBuilder append7 = append6.append(",");
        StringBuilder append8 = append7.append("height:");
        StringBuilder append9 = append8.append(((View) su.target).getHeight());
        return StringBuilderCache.release(append9);
    }

    public static final Object sizeVisibleFalse(ALambdaS76S1100000_7 su) {
        StringBuilder sb = StringBuilderCache.get();
        // Same format as globalVisibleRectFalse but with the prefix "size visible false,", so the
        // two log lines can be told apart.
        StringBuilder append = sb.append("size visible false,");
        StringBuilder append2 = append.append("containerID:");
        StringBuilder append3 = append2.append(su.text);
        StringBuilder append4 = append3.append(",");
        StringBuilder append5 = append4.append("view.width:");
        StringBuilder append6 = append5.append(((View) su.target).getWidth());
        StringBuilder append7 = append6.append(",");
        StringBuilder append8 = append7.append("height:");
        StringBuilder append9 = append8.append(((View) su.target).getHeight());
        return StringBuilderCache.release(append9);
    }

    public static final Object onLoadFailed(ALambdaS76S1100000_7 su) {
        Object obj;
        ECLynxCardHolder eCLynxCardHolder = (ECLynxCardHolder) su.target;
        String str = su.text;
        // Any Throwable from logging or card removal is caught and discarded, and Unit is returned
        // either way.
        try {
            Lazy lazy = ECLogger.instanceLazy;
            ECLogCategory category = ECLogCategory.HYBRID_LIST;
            StringBuilder sb = StringBuilderCache.get();
            StringBuilder append = sb.append("ECLynxCardHolder#onLoadFailed(), remove card from list, schema = ");
            eCLynxCardHolder.cardConfig.getClass();
            StringBuilder append2 = append.append((String) null);
            StringBuilder append3 = append2.append(", msg = ");
            StringBuilder append4 = append3.append(str);
            ECLogger.log(category, StringBuilderCache.release(append4));
            // The card is removed only when the holder has an engine and that engine offers a
            // CardRemoveAbility; otherwise nothing is removed.
            if (eCLynxCardHolder.engine == null) {
                obj = null;
            } else {
                ECHybridListEngine eCHybridListEngine = (ECHybridListEngine) eCLynxCardHolder.engine;
                CardRemoveAbility ability = eCHybridListEngine.getAbility(CardRemoveAbility.class);
                if (ability == null) {
                    obj = null;
                } else {
                    eCLynxCardHolder.getAdapterPosition();
                    ability.removeCard();
                    obj = Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
        }
        return Unit.INSTANCE;
    }

    public static final Object openSchemaAndTrack(ALambdaS76S1100000_7 su) {
        // Opens the text as a schema in the current activity from the activity provider. This
        // happens whether or not an event is reported below.
        ActivityHolder2.getSchemaService().openSchema(ActivityHolder2.getActivityProvider().getCurrentActivity(), su.text);
        // The click event is reported only when its name is non-empty and its params are a Map.
        if (ECTextUtils.isNotEmpty(((ClickEventConfig) su.target).getClickEventName())) {
            if (((ClickEventConfig) su.target).getClickEventParams() instanceof Map) {
                String clickEventName = ((ClickEventConfig) su.target).getClickEventName();
                // Falls back to an empty name if the getter returns null on this second call.
                if (clickEventName == null) {
                    clickEventName = "";
                }
                EventReporter3.report(clickEventName, (Map) ((ClickEventConfig) su.target).getClickEventParams());
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object requestPoiDetail(ALambdaS76S1100000_7 su) {
        DitoPoiApi.DitoPoiRequestApi.Companion.getClass();
        boolean addCommonParams = ((DitoPoiApi) su.target).addCommonParams;
        Map<String, String> map = ((DitoPoiApi) su.target).headers;
        DitoViewModel ditoViewModel = ((DitoPoiApi) su.target).viewModel;
        String str = su.text;
        // The text is passed both to DitoPoiMonitorStoreInterceptor and as the final createService
        // argument.
        CheckNpeV2.throwNpe1(str, 0);
        NetworkService networkService = ServiceLocator5.getNetworkService();
        String apiHost = networkService.getApiHost();
        // Interceptors are listed as monitor store, connection monitor, custom headers, then a
        // chunk interceptor wired to the view model through ALambdaS242S0100000_7 case 77. The
        // service is created under the poi_detail name with a ChunkResponseConverter.
        Object service = networkService.createService(apiHost, addCommonParams, DitoPoiApi.DitoPoiRequestApi.class, CollectionsKt.listOf(new Interceptor[]{new DitoPoiMonitorStoreInterceptor(str), new PoiConnectMonitorInterceptor(new DitoPoiApiMonitorHandler()), new CustomHeaderRequestInterceptor(map), new ChunkRequestInterceptor(new ALambdaS242S0100000_7(ditoViewModel, 77))}), "poi_detail", new ChunkResponseConverter(), str);
        return service;
    }

    public static final Object requestPoiDetailFallback(ALambdaS76S1100000_7 su) {
        DitoPoiApi.DitoPoiRequestApi.Companion.getClass();
        boolean addCommonParams = ((DitoPoiApi) su.target).addCommonParams;
        Map<String, String> map = ((DitoPoiApi) su.target).headers;
        String str = su.text;
        CheckNpeV2.throwNpe1(str, 0);
        NetworkService networkService = ServiceLocator5.getNetworkService();
        String apiHost = networkService.getApiHost();
        // Unlike requestPoiDetail, this builds the service through NetworkServiceHelper, without
        // the chunk interceptor or ChunkResponseConverter and without the view model.
        Object service = NetworkServiceHelper.createService(networkService, apiHost, addCommonParams, DitoPoiApi.DitoPoiRequestApi.class, CollectionsKt.listOf(new Interceptor[]{new DitoPoiMonitorStoreInterceptor(str), new PoiConnectMonitorInterceptor(new DitoPoiApiMonitorHandler()), new CustomHeaderRequestInterceptor(map)}), "poi_detail", str);
        return service;
    }

    @Override
    public final Object invoke() {
        // Case numbers do not follow the method order in the file. When adding a body, keep this
        // table and the callers' indices in step.
        switch (caseIndex) {
            case 0: return successText(this);
            case 1: return onLoadFailed(this);
            case 2: return showToast(this);
            case 3: return embeddedViewDescription(this);
            case 4: return requestPoiDetail(this);
            case 5: return requestPoiDetailFallback(this);
            case 6: return openOrderEntrance(this);
            case 7: return cardKey(this);
            case 8: return globalVisibleRectFalse(this);
            case 9: return sizeVisibleFalse(this);
            case 10: return saveBitmap(this);
            case 11: return openSchemaAndTrack(this);
            // Indices outside 0 to 11 return null.
            default: return null;
        }
    }

    /**
     * obj becomes target, str becomes text and i the case index. The base class gets arity 0.
     */
    public ALambdaS76S1100000_7(Object obj, String str, int i) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
        this.text = str;
    }
}

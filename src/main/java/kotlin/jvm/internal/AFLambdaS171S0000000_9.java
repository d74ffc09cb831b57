/*
 * Bundles many small one-argument Kotlin functions into a single class, where each instance
 * carries an index and runs the body with that index when it is invoked. A caller gets an instance
 * through get$arr$. That method creates at most one shared instance per index and keeps it in a
 * static array, and invoke then dispatches on the stored index to the matching static invoke$N
 * method. Most bodies fall into a few groups: argument checks that return Unit or a Boolean, BTM
 * tracking calls with fixed module ids, field readers, setters for ConfigValues fields, and
 * drawable configurators. Some configurators fetch sibling instances by index (for example 53 uses
 * 55 and 56) and pass them on as nested stroke or margin callbacks, so these indices depend on one
 * another.
 */
package kotlin.jvm.internal;

import X.AnimViewHolder;
import X.AssetPriceInfo;
import X.BtmInfo;
import X.BtmTracker;
import X.CJPayLogger;
import X.CaijingTracker;
import X.CallbackHolder;
import X.CashierManager;
import X.CertConfigHolder;
import X.ChannelType;
import X.ColorCallback;
import X.ConfigValues;
import X.CornerRadiusTarget;
import X.DialogTextHolder;
import X.DigestUtils;
import X.DimensionConverter;
import X.ErrorCallback;
import X.ErrorFactory;
import X.EventReporter;
import X.ExtraInfo;
import X.FeatureFlags;
import X.GsonParser;
import X.KevaHolder;
import X.ListHolder;
import X.MarginHolder;
import X.MessageHelper;
import X.PitayaLogger;
import X.RangeInfo;
import X.ReadyFlag;
import X.TabInfo;
import X.TabReporter;
import X.TextChecker;
import X.ViewUtils;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.util.Base64;
import android.util.TypedValue;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.android.ttcjpaysdk.base.ui.component.tag.CJVoucherLabel;
import com.android.ttcjpaysdk.base.ui.data.AssetInfoBean;
import com.android.ttcjpaysdk.base.ui.data.CJPayCardProtocolBean;
import com.android.ttcjpaysdk.base.ui.data.CJPayCreditPayMethods;
import com.android.ttcjpaysdk.base.ui.data.CJPayPayInfo;
import com.android.ttcjpaysdk.base.ui.data.CJPayUIComponent;
import com.android.ttcjpaysdk.base.ui.data.RetainMsg;
import com.android.ttcjpaysdk.base.ui.data.UIComponent;
import com.android.ttcjpaysdk.base.ui.dialog.nativev2.CJPayDialogParamV2;
import com.android.ttcjpaysdk.base.ui.dialog.nativev2.CJPayLynxDialogEventData;
import com.android.ttcjpaysdk.std.asset.bean.StdAssetItemBean;
import com.android.ttcjpaysdk.thirdparty.data.FrontSubPayTypeInfo;
import com.android.ttcjpaysdk.ttcjpayapi.ICustomerServiceCallback;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;
import com.bytedance.caijing.sdk.infra.base.api.btm.CJPageFinder;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.PlugInContainerService;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManagerKt;
import com.bytedance.commerce.base.dimens.DimensUtilKt;
import com.bytedance.commerce.base.res.ResUtilKt;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.keva.Keva;
import com.bytedance.locallife.poi.dito.util.ColorUtil;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ad.hybrid.impl.bridges.AdCardStatusMethod;
import com.ss.android.ugc.aweme.ad.preload.IAdLandPagePreloadService;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.bullet.bridge.framework.LiveKVShareMethod;
import com.ss.android.ugc.aweme.bullet.bridge.framework.LiveMethod;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.legoImp.task.HomeTabTask;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import org.json.JSONObject;

/**
 * Extends Lambda with arity one and implements Function1, so any instance can be passed wherever a
 * one-argument Kotlin function is expected. The behaviour comes from the $t value given at
 * construction, not from a subclass, which is why every body takes the instance plus the argument.
 */
public class AFLambdaS171S0000000_9 extends Lambda implements Function1 {
    // One lazily created instance per lambda index
    public static final AtomicReferenceArray arr$ = new AtomicReferenceArray<>(167);
    /**
     * Selects which invoke$N body runs. It is fixed at construction, and values outside 0 to 166
     * make invoke fall through to its default branch and return null.
     */
    public final int $t;

    /**
     * Takes the index without range checking. An instance built here directly behaves the same as
     * the cached one from get$arr$, but it is a separate object, so identity comparisons against
     * the shared instance fail.
     */
    public AFLambdaS171S0000000_9(int i) {
        // Declares arity 1 to the Lambda base class, matching the single Object parameter of
        // invoke.
        super(1);
        $t = i;
    }

    /**
     * Runs the argument through CheckNpeV2.throwNpe1 and returns Unit without using it further.
     * invoke$117, 153, 155, 160, 17, 18, 22, 27, 45 and 46 have exactly the same body, so they
     * differ only by their index.
     */
    public static final Object invoke$116(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$117(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    /**
     * Applies no argument check. String.valueOf turns a null argument into the text "null", and
     * any other object into its toString result.
     */
    public static final Object invoke$119(AFLambdaS171S0000000_9 lambda, Object o) {
        return String.valueOf(o);
    }

    /**
     * Checks the argument and always answers Boolean.TRUE. invoke$139 and invoke$140 are
     * identical, and invoke$66 is the same shape but answers FALSE.
     */
    public static final Object invoke$138(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Boolean.TRUE;
    }

    public static final Object invoke$139(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Boolean.TRUE;
    }

    public static final Object invoke$140(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Boolean.TRUE;
    }

    public static final Object invoke$153(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$155(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$160(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$17(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$18(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$22(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    /**
     * Ignores its argument entirely and records the fixed event name through CaijingTracker.track.
     * Because nothing is checked, a null argument is accepted; invoke$25 does the same thing.
     */
    public static final Object invoke$23(AFLambdaS171S0000000_9 lambda, Object o) {
        CaijingTracker.track("caijing_two_elements_validation");
        return Unit.INSTANCE;
    }

    public static final Object invoke$25(AFLambdaS171S0000000_9 lambda, Object o) {
        CaijingTracker.track("caijing_two_elements_validation");
        return Unit.INSTANCE;
    }

    public static final Object invoke$27(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$45(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$46(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Unit.INSTANCE;
    }

    /**
     * Only the cast and unboxing run here. A non-Number argument throws ClassCastException and a
     * null one throws NullPointerException at intValue(); otherwise the result is null whatever
     * the number.
     */
    public static final Object invoke$51(AFLambdaS171S0000000_9 lambda, Object o) {
        ((Number) o).intValue();
        return null;
    }

    public static final Object invoke$66(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Boolean.FALSE;
    }

    /**
     * Passes the caller's own map reference to BtmTracker.fillCommonParams and returns Unit.
     * invoke$102 has the identical body.
     */
    public static final Object invoke$100(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.fillCommonParams(map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$102(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.fillCommonParams(map);
        return Unit.INSTANCE;
    }

    /**
     * Sends one tracking event made of a fixed event type, a fixed module id and the caller's map
     * as the parameters. Every invoke$ body that consists only of BtmTracker.track with a literal
     * id follows this shape; the ids are separate literals, so editing one body does not change
     * another that shares the same id.
     */
    public static final Object invoke$103(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_show", "a24331.b05824.c568518.d0", map);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same module id as invoke$98 but with the show event type instead of click, so the
     * pair reports both display and tap for one module.
     */
    public static final Object invoke$105(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_show", "a24331.b05824.c82255.d015248", map);
        return Unit.INSTANCE;
    }

    /**
     * Reports a click on the module whose show event is sent by invoke$87. That id appears only in
     * these two bodies, so a change to it must be made in both places.
     */
    public static final Object invoke$106(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c73008.d0", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$107(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c568518.d443216", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$108(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_custom", "a24331.b05824.c87315.d0", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$109(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c83122.d443216", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$110(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_custom", "a24331.b05824.c443417.d0", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$111(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_custom", "a24331.b05824.c403962.d02049", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$112(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_custom", "a24331.b05824.c182049.d02049", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$113(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_custom", "a24331.b05824.c83122.d02049", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$114(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_show", "a24331.b05824.c289186.d0", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$115(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_custom", "a24331.b05824.c568518.d02049", map);
        return Unit.INSTANCE;
    }

    /**
     * Reads installment straight from the cast object without the CheckNpeV2 step, so a null
     * argument fails on the field access. Intrinsics.checkNotNullExpressionValue throws
     * NullPointerException when the field is null, so this reader never returns null.
     */
    public static final Object invoke$12(AFLambdaS171S0000000_9 lambda, Object o) {
        String installment = ((CJPayCreditPayMethods) o).installment;
        Intrinsics.checkNotNullExpressionValue(installment, "");
        return installment;
    }

    /**
     * Mutates the argument in place by setting ready to true. The caller sees the change on its
     * own object, and the return value is just Unit.
     */
    public static final Object invoke$135(AFLambdaS171S0000000_9 lambda, Object o) {
        ReadyFlag flag = (ReadyFlag) o;
        CheckNpeV2.throwNpe1(flag, 0);
        flag.ready = true;
        return Unit.INSTANCE;
    }

    /**
     * Returns the component text and enforces that it is non-null through
     * checkNotNullExpressionValue. invoke$145 is identical, so callers of either can rely on a
     * non-null String.
     */
    public static final Object invoke$141(AFLambdaS171S0000000_9 lambda, Object o) {
        String text = ((CJPayPayInfo.CJAtomicComponent) o).text;
        Intrinsics.checkNotNullExpressionValue(text, "");
        return text;
    }

    /**
     * Returns text as stored, with no null check, so the caller may receive null. invoke$19 and
     * invoke$35 behave the same, unlike invoke$141, which rejects null text.
     */
    public static final Object invoke$143(AFLambdaS171S0000000_9 lambda, Object o) {
        CJPayUIComponent component = (CJPayUIComponent) o;
        CheckNpeV2.throwNpe1(component, 0);
        return component.text;
    }

    public static final Object invoke$145(AFLambdaS171S0000000_9 lambda, Object o) {
        String text = ((CJPayPayInfo.CJAtomicComponent) o).text;
        Intrinsics.checkNotNullExpressionValue(text, "");
        return text;
    }

    /**
     * Logs three fixed strings through CJPayLogger and ignores the argument, so it can be used as
     * a completion callback that only leaves a trace.
     */
    public static final Object invoke$154(AFLambdaS171S0000000_9 lambda, Object o) {
        CJPayLogger.log("CJSignRetainProcess", "showSignLynxRetain", "update sp");
        return Unit.INSTANCE;
    }

    /**
     * Calls name() on the checked channel, but that result is not kept. The returned value is the
     * literal "cjpay" for every ChannelType constant passed in.
     */
    public static final Object invoke$158(AFLambdaS171S0000000_9 lambda, Object o) {
        ChannelType channel = (ChannelType) o;
        CheckNpeV2.throwNpe1(channel, 0);
        channel.name();
        return "cjpay";
    }

    /**
     * Bodies 161 to 166 come in pairs that read the same-named map field (crossed_price_map,
     * standard_show_amount_map, voucher_msg_info_map). The odd index reads it from AssetPriceInfo
     * and the even index from AssetToCombineAssetInfoBean. Giving a bean to the reader of the
     * other type throws ClassCastException.
     */
    public static final Object invoke$161(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetPriceInfo priceInfo = (AssetPriceInfo) o;
        CheckNpeV2.throwNpe1(priceInfo, 0);
        return priceInfo.crossed_price_map;
    }

    public static final Object invoke$162(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetInfoBean.AssetToCombineAssetInfoBean bean = (AssetInfoBean.AssetToCombineAssetInfoBean) o;
        CheckNpeV2.throwNpe1(bean, 0);
        return bean.crossed_price_map;
    }

    public static final Object invoke$163(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetPriceInfo priceInfo = (AssetPriceInfo) o;
        CheckNpeV2.throwNpe1(priceInfo, 0);
        return priceInfo.standard_show_amount_map;
    }

    public static final Object invoke$164(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetInfoBean.AssetToCombineAssetInfoBean bean = (AssetInfoBean.AssetToCombineAssetInfoBean) o;
        CheckNpeV2.throwNpe1(bean, 0);
        return bean.standard_show_amount_map;
    }

    public static final Object invoke$165(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetPriceInfo priceInfo = (AssetPriceInfo) o;
        CheckNpeV2.throwNpe1(priceInfo, 0);
        return priceInfo.voucher_msg_info_map;
    }

    public static final Object invoke$166(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetInfoBean.AssetToCombineAssetInfoBean bean = (AssetInfoBean.AssetToCombineAssetInfoBean) o;
        CheckNpeV2.throwNpe1(bean, 0);
        return bean.voucher_msg_info_map;
    }

    public static final Object invoke$19(AFLambdaS171S0000000_9 lambda, Object o) {
        CJPayUIComponent component = (CJPayUIComponent) o;
        CheckNpeV2.throwNpe1(component, 0);
        return component.text;
    }

    /**
     * Checks the info object first and then enforces a non-null title, so either a null argument
     * or a null title stops the call before anything is returned.
     */
    public static final Object invoke$20(AFLambdaS171S0000000_9 lambda, Object o) {
        FrontSubPayTypeInfo info = (FrontSubPayTypeInfo) o;
        CheckNpeV2.throwNpe1(info, 0);
        String title = info.title;
        Intrinsics.checkNotNullExpressionValue(title, "");
        return title;
    }

    /**
     * Delegates to the bean's getItemName accessor rather than reading a field. invoke$34 is
     * identical.
     */
    public static final Object invoke$21(AFLambdaS171S0000000_9 lambda, Object o) {
        StdAssetItemBean bean = (StdAssetItemBean) o;
        CheckNpeV2.throwNpe1(bean, 0);
        return bean.getItemName();
    }

    /**
     * Like invoke$12, it skips the CheckNpeV2 step, so the cast object is used directly and a null
     * protocol name raises NullPointerException from checkNotNullExpressionValue.
     */
    public static final Object invoke$24(AFLambdaS171S0000000_9 lambda, Object o) {
        String name = ((CJPayCardProtocolBean) o).name;
        Intrinsics.checkNotNullExpressionValue(name, "");
        return name;
    }

    /**
     * Returns asset_type unchecked, so null is possible. invoke$33 and invoke$71 share this body.
     */
    public static final Object invoke$29(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetInfoBean.AssetMetaInfoBean bean = (AssetInfoBean.AssetMetaInfoBean) o;
        CheckNpeV2.throwNpe1(bean, 0);
        return bean.asset_type;
    }

    /**
     * Returns the voucher label text as stored, with no null guard on the text itself.
     */
    public static final Object invoke$32(AFLambdaS171S0000000_9 lambda, Object o) {
        CJVoucherLabel label = (CJVoucherLabel) o;
        CheckNpeV2.throwNpe1(label, 0);
        return label.text;
    }

    public static final Object invoke$33(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetInfoBean.AssetMetaInfoBean bean = (AssetInfoBean.AssetMetaInfoBean) o;
        CheckNpeV2.throwNpe1(bean, 0);
        return bean.asset_type;
    }

    public static final Object invoke$34(AFLambdaS171S0000000_9 lambda, Object o) {
        StdAssetItemBean bean = (StdAssetItemBean) o;
        CheckNpeV2.throwNpe1(bean, 0);
        return bean.getItemName();
    }

    public static final Object invoke$35(AFLambdaS171S0000000_9 lambda, Object o) {
        CJPayUIComponent component = (CJPayUIComponent) o;
        CheckNpeV2.throwNpe1(component, 0);
        return component.text;
    }

    /**
     * Builds a new AdCardStatusMethod around the given factory on every call. Nothing is cached,
     * so two invocations yield two distinct method objects. invoke$8 and invoke$9 follow the same
     * pattern for LiveMethod and LiveKVShareMethod.
     */
    public static final Object invoke$68(AFLambdaS171S0000000_9 lambda, Object o) {
        ContextProviderFactory factory = (ContextProviderFactory) o;
        CheckNpeV2.throwNpe1(factory, 0);
        return new AdCardStatusMethod(factory);
    }

    /**
     * Writes the fixed orderqueue_source entry into the caller's JSONObject through safePut. The
     * object is changed in place, and only Unit comes back.
     */
    public static final Object invoke$69(AFLambdaS171S0000000_9 lambda, Object o) {
        JSONObject object = (JSONObject) o;
        CheckNpeV2.throwNpe1(object, 0);
        KtSafeMethodExtensionKt.safePut(object, "orderqueue_source", "wallet_withhod_merchant_project_page");
        return Unit.INSTANCE;
    }

    public static final Object invoke$71(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetInfoBean.AssetMetaInfoBean bean = (AssetInfoBean.AssetMetaInfoBean) o;
        CheckNpeV2.throwNpe1(bean, 0);
        return bean.asset_type;
    }

    public static final Object invoke$72(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_custom", "a24331.b05824.c52237.d0", map);
        return Unit.INSTANCE;
    }

    /**
     * Shares its event type and module id with invoke$81, so both indices produce identical events
     * for the same map.
     */
    public static final Object invoke$75(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_custom", "a24331.b51812.c78878.d0", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$76(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c182049.d789821", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$77(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_show", "a24331.b05824.c79525.d91726", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$78(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c403962.d443216", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$8(AFLambdaS171S0000000_9 lambda, Object o) {
        ContextProviderFactory factory = (ContextProviderFactory) o;
        CheckNpeV2.throwNpe1(factory, 0);
        return new LiveMethod(factory);
    }

    public static final Object invoke$80(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c182049.d783501", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$81(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_custom", "a24331.b51812.c78878.d0", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$82(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c182049.d443216", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$83(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_show", "a24331.b05824.c85732.d0", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$84(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c403962.d783501", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$85(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c48581.d94124", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$86(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c403962.d510168", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$87(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_show", "a24331.b05824.c73008.d0", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$88(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c342052.d142531", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$89(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_custom", "a24331.b05824.c36275.d0", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$9(AFLambdaS171S0000000_9 lambda, Object o) {
        ContextProviderFactory factory = (ContextProviderFactory) o;
        CheckNpeV2.throwNpe1(factory, 0);
        return new LiveKVShareMethod(factory);
    }

    public static final Object invoke$90(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c663867.d035664", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$91(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c27727.d24619", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$92(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c663867.d657152", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$93(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c48581.d87172", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$94(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c82255.d006732", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$95(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_show", "a24331.b05824.c047089.d49530", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$97(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_show", "a24331.b05824.c29827.d0", map);
        return Unit.INSTANCE;
    }

    public static final Object invoke$98(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_click", "a24331.b05824.c82255.d015248", map);
        return Unit.INSTANCE;
    }

    /**
     * Stores the value into ConfigValues.firstValue only when the argument is an Integer. A Long,
     * Double or String gets past the check and is silently ignored; for example 5 sets firstValue
     * to 5, while 5L leaves it unchanged.
     */
    public static final Object invoke$0(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        if (o instanceof Integer) {
            ConfigValues.firstValue = ((Number) o).intValue();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same Integer-only rule as invoke$0 but for secondValue. Indices 2 to 4 write thirdValue to
     * fifthValue, while index 5 writes seventhValue and index 6 writes sixthValue, so the index
     * order does not follow the field names.
     */
    public static final Object invoke$1(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        if (o instanceof Integer) {
            ConfigValues.secondValue = ((Number) o).intValue();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the key from a pooled StringBuilder and returns the released text. For example the
     * input "abc" gives "AnnieXBizServiceStore_abc", with the underscore always placed between
     * prefix and argument.
     */
    public static final Object invoke$118(AFLambdaS171S0000000_9 lambda, Object o) {
        String s = (String) o;
        CheckNpeV2.throwNpe1(s, 0);
        return StringBuilderCache.release(StringBuilderCache.get().append("AnnieXBizServiceStore").append('_').append(s));
    }

    /**
     * Reports failure to the caller-provided callback instead of throwing. The error is created
     * fresh each time with a fixed message, so the callback cannot tell which step failed.
     */
    public static final Object invoke$120(AFLambdaS171S0000000_9 lambda, Object o) {
        ErrorCallback callback = (ErrorCallback) o;
        CheckNpeV2.throwNpe1(callback, 0);
        callback.onError(ErrorFactory.createError("device cert body build fail"));
        return Unit.INSTANCE;
    }

    /**
     * Sets stroke colour and width as two independent fields, so their order does not matter.
     * invoke$128 is an identical copy used by invoke$130, while this one is used by invoke$123.
     */
    public static final Object invoke$121(AFLambdaS171S0000000_9 lambda, Object o) {
        DialogTextHolder stroke = (DialogTextHolder) o;
        CheckNpeV2.throwNpe1(stroke, 0);
        stroke.strokeColor = ViewUtils.parseColor("#4DFFFFFF");
        stroke.strokeWidth = DimensUtilKt.getDp(1);
        return Unit.INSTANCE;
    }

    /**
     * Sets a 26dp size through DimensUtilKt.getDp. invoke$129 is the twin consumed by invoke$130,
     * and this index is consumed by invoke$123.
     */
    public static final Object invoke$122(AFLambdaS171S0000000_9 lambda, Object o) {
        MarginHolder margin = (MarginHolder) o;
        CheckNpeV2.throwNpe1(margin, 0);
        margin.size = DimensUtilKt.getDp(26);
        return Unit.INSTANCE;
    }

    /**
     * Configures a top-to-bottom gradient whose first colour is the int 0, fully transparent in
     * Android's ARGB ints, and whose second is parsed from "#CC000000". invoke$127, 131, 156, 159
     * and 63 repeat this exact body.
     */
    public static final Object invoke$124(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        shape.setColors(new int[]{0, ViewUtils.parseColor("#CC000000")});
        return Unit.INSTANCE;
    }

    /**
     * Sets a thin 0.5dp stroke. getDp receives a fractional value here, unlike the whole-number dp
     * values elsewhere, and this index is the stroke that invoke$126 attaches.
     */
    public static final Object invoke$125(AFLambdaS171S0000000_9 lambda, Object o) {
        DialogTextHolder stroke = (DialogTextHolder) o;
        CheckNpeV2.throwNpe1(stroke, 0);
        stroke.strokeWidth = DimensUtilKt.getDp(0.5);
        stroke.strokeColor = ViewUtils.parseColor("#1F161823");
        return Unit.INSTANCE;
    }

    public static final Object invoke$127(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        shape.setColors(new int[]{0, ViewUtils.parseColor("#CC000000")});
        return Unit.INSTANCE;
    }

    public static final Object invoke$128(AFLambdaS171S0000000_9 lambda, Object o) {
        DialogTextHolder stroke = (DialogTextHolder) o;
        CheckNpeV2.throwNpe1(stroke, 0);
        stroke.strokeColor = ViewUtils.parseColor("#4DFFFFFF");
        stroke.strokeWidth = DimensUtilKt.getDp(1);
        return Unit.INSTANCE;
    }

    public static final Object invoke$129(AFLambdaS171S0000000_9 lambda, Object o) {
        MarginHolder margin = (MarginHolder) o;
        CheckNpeV2.throwNpe1(margin, 0);
        margin.size = DimensUtilKt.getDp(26);
        return Unit.INSTANCE;
    }

    public static final Object invoke$131(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        shape.setColors(new int[]{0, ViewUtils.parseColor("#CC000000")});
        return Unit.INSTANCE;
    }

    /**
     * Sets only the solid colour. No stroke, margin or radius is touched, so whatever the target
     * already holds for those stays in place.
     */
    public static final Object invoke$132(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setSolidColor(ViewUtils.parseColor("#F8F8F9"));
        return Unit.INSTANCE;
    }

    /**
     * Defines the 0.5dp stroke that invoke$134 installs on its 60dp-radius shape.
     */
    public static final Object invoke$133(AFLambdaS171S0000000_9 lambda, Object o) {
        DialogTextHolder stroke = (DialogTextHolder) o;
        CheckNpeV2.throwNpe1(stroke, 0);
        stroke.strokeWidth = DimensUtilKt.getDp(0.5);
        stroke.strokeColor = ViewUtils.parseColor("#0A000000");
        return Unit.INSTANCE;
    }

    /**
     * Adds a HomeTabTask to the caller's list only when the feature flag is true, while invoke$137
     * adds it only when the flag is false. For any one flag value exactly one of the two adds the
     * task. Both return TRUE whether or not they added anything, and a null flag value would fail
     * when unboxed.
     */
    public static final Object invoke$136(AFLambdaS171S0000000_9 lambda, Object o) {
        List list = (List) o;
        CheckNpeV2.throwNpe1(list, 0);
        if ((Boolean) FeatureFlags.homeTabEnabled.getValue()) {
            list.add(new HomeTabTask());
        }
        return Boolean.TRUE;
    }

    public static final Object invoke$137(AFLambdaS171S0000000_9 lambda, Object o) {
        List list = (List) o;
        CheckNpeV2.throwNpe1(list, 0);
        if (!(Boolean) FeatureFlags.homeTabEnabled.getValue()) {
            list.add(new HomeTabTask());
        }
        return Boolean.TRUE;
    }

    /**
     * Serialises the object with GsonParser and then passes the result through
     * ViewUtils.toJsonString. A null string from that chain is rejected by
     * checkNotNullExpressionValue, so callers get a String or an exception. invoke$146 does the
     * same for VoucherMsgInfo.
     */
    public static final Object invoke$142(AFLambdaS171S0000000_9 lambda, Object o) {
        ExtraInfo extraInfo = (ExtraInfo) o;
        CheckNpeV2.throwNpe1(extraInfo, 0);
        String s = ViewUtils.toJsonString(GsonParser.toJson(extraInfo));
        Intrinsics.checkNotNullExpressionValue(s, "");
        return s;
    }

    public static final Object invoke$146(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetInfoBean.VoucherMsgInfo info = (AssetInfoBean.VoucherMsgInfo) o;
        CheckNpeV2.throwNpe1(info, 0);
        String s = ViewUtils.toJsonString(GsonParser.toJson(info));
        Intrinsics.checkNotNullExpressionValue(s, "");
        return s;
    }

    /**
     * Supplies the 36dp margin that invoke$149 attaches through get$arr$(148).
     */
    public static final Object invoke$148(AFLambdaS171S0000000_9 lambda, Object o) {
        MarginHolder margin = (MarginHolder) o;
        CheckNpeV2.throwNpe1(margin, 0);
        margin.size = DimensUtilKt.getDp(36);
        return Unit.INSTANCE;
    }

    /**
     * Sets a semi-transparent solid colour and hands the shared index-148 instance to setMargin.
     * The margin therefore comes from that body, 36dp, rather than from code here.
     */
    public static final Object invoke$149(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setSolidColor(ViewUtils.parseColor("#80000000"));
        shape.setMargin((AFLambdaS171S0000000_9) get$arr$(148));
        return Unit.INSTANCE;
    }

    /**
     * Replaces params_v2 with a freshly built CJPayDialogParamV2 on each call, carrying a fixed
     * escaped label and the value "0". invoke$152 is identical, so both produce the same dialog
     * parameters.
     */
    public static final Object invoke$151(AFLambdaS171S0000000_9 lambda, Object o) {
        CJPayLynxDialogEventData data = (CJPayLynxDialogEventData) o;
        CheckNpeV2.throwNpe1(data, 0);
        data.params_v2 = new CJPayDialogParamV2("\u5173\u95ed", "0", null, null, null, false, 60, null);
        return Unit.INSTANCE;
    }

    public static final Object invoke$152(AFLambdaS171S0000000_9 lambda, Object o) {
        CJPayLynxDialogEventData data = (CJPayLynxDialogEventData) o;
        CheckNpeV2.throwNpe1(data, 0);
        data.params_v2 = new CJPayDialogParamV2("\u5173\u95ed", "0", null, null, null, false, 60, null);
        return Unit.INSTANCE;
    }

    public static final Object invoke$156(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        shape.setColors(new int[]{0, ViewUtils.parseColor("#CC000000")});
        return Unit.INSTANCE;
    }

    /**
     * Returns the text only when type equals "text" and the text is non-null, otherwise an empty
     * string. For example, type "image" with text "x" yields "". invoke$31 and invoke$37 share
     * this rule, so the result is never null.
     */
    public static final Object invoke$157(AFLambdaS171S0000000_9 lambda, Object o) {
        UIComponent component = (UIComponent) o;
        CheckNpeV2.throwNpe1(component, 0);
        if (Intrinsics.areEqual(component.type, "text")) {
            String text = component.text;
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    public static final Object invoke$159(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        shape.setColors(new int[]{0, ViewUtils.parseColor("#CC000000")});
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        if (o instanceof Integer) {
            ConfigValues.thirdValue = ((Number) o).intValue();
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up the customer-service callback on the CashierManager singleton at call time rather
     * than capturing it. When no callback is registered, the tap does nothing and still returns
     * Unit.
     */
    public static final Object invoke$26(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        ICustomerServiceCallback callback = CashierManager.getInstance().customerServiceCallback;
        if (callback != null) {
            callback.onClick();
        }
        return Unit.INSTANCE;
    }

    /**
     * Skips null and empty strings without reporting. Otherwise the string is passed to
     * EventReporter.reportError together with a new Throwable carrying the same message, so the
     * reported stack trace starts here.
     */
    public static final Object invoke$28(AFLambdaS171S0000000_9 lambda, Object o) {
        String s = (String) o;
        if (s != null && s.length() != 0) {
            EventReporter reporter = EventReporter.INSTANCE;
            EventReporter.reportError(CashierManager.getInstance().getContext(), s, 1, new Throwable(s));
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        if (o instanceof Integer) {
            ConfigValues.fourthValue = ((Number) o).intValue();
        }
        return Unit.INSTANCE;
    }

    /**
     * Treats a null bean and a null isEnable() result alike as false. Only an explicit Boolean
     * TRUE from the bean yields true.
     */
    public static final Object invoke$30(AFLambdaS171S0000000_9 lambda, Object o) {
        AssetInfoBean bean = (AssetInfoBean) o;
        Boolean b;
        boolean booleanValue;
        if (bean != null && (b = bean.isEnable()) != null) {
            booleanValue = b;
        } else {
            booleanValue = false;
        }
        return booleanValue;
    }

    public static final Object invoke$31(AFLambdaS171S0000000_9 lambda, Object o) {
        UIComponent component = (UIComponent) o;
        CheckNpeV2.throwNpe1(component, 0);
        if (Intrinsics.areEqual(component.type, "text")) {
            String text = component.text;
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    /**
     * Prefers expand_combine_msg when it is non-null and non-empty and otherwise falls back to
     * combine_msg. For example, expand "" with combine "A" yields "A". If the fallback is null,
     * checkNotNullExpressionValue throws.
     */
    public static final Object invoke$36(AFLambdaS171S0000000_9 lambda, Object o) {
        CJPayPayInfo.CombineShowInfo info = (CJPayPayInfo.CombineShowInfo) o;
        CheckNpeV2.throwNpe1(info, 0);
        String expandCombineMsg = info.expand_combine_msg;
        String msg;
        if (expandCombineMsg != null && expandCombineMsg.length() > 0) {
            msg = info.expand_combine_msg;
        } else {
            msg = info.combine_msg;
        }
        Intrinsics.checkNotNullExpressionValue(msg, "");
        return msg;
    }

    public static final Object invoke$37(AFLambdaS171S0000000_9 lambda, Object o) {
        UIComponent component = (UIComponent) o;
        CheckNpeV2.throwNpe1(component, 0);
        if (Intrinsics.areEqual(component.type, "text")) {
            String text = component.text;
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    /**
     * Encodes the bytes with Base64 flag 2, android.util.Base64.NO_WRAP, so the output has no line
     * breaks. The result stays a byte array rather than a String, which callers must convert
     * themselves.
     */
    public static final Object invoke$38(AFLambdaS171S0000000_9 lambda, Object o) {
        byte[] bytes = (byte[]) o;
        CheckNpeV2.throwNpe1(bytes, 0);
        Lazy lazy = DigestUtils.lazyInstance;
        CheckNpeV2.throwNpe1(bytes, 0);
        byte[] encoded = Base64.encode(bytes, 2);
        Intrinsics.checkNotNullExpressionValue(encoded, "");
        return encoded;
    }

    /**
     * Hashes the bytes through DigestUtils.digest under the algorithm name "SHA-1". invoke$40 is
     * the same call with "SHA-256", so the two differ only in that name.
     */
    public static final Object invoke$39(AFLambdaS171S0000000_9 lambda, Object o) {
        byte[] bytes = (byte[]) o;
        CheckNpeV2.throwNpe1(bytes, 0);
        Lazy lazy = DigestUtils.lazyInstance;
        CheckNpeV2.throwNpe1(bytes, 0);
        return DigestUtils.digest("SHA-1", bytes);
    }

    public static final Object invoke$4(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        if (o instanceof Integer) {
            ConfigValues.fifthValue = ((Number) o).intValue();
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$40(AFLambdaS171S0000000_9 lambda, Object o) {
        byte[] bytes = (byte[]) o;
        CheckNpeV2.throwNpe1(bytes, 0);
        Lazy lazy = DigestUtils.lazyInstance;
        CheckNpeV2.throwNpe1(bytes, 0);
        return DigestUtils.digest("SHA-256", bytes);
    }

    /**
     * Sets a solid colour parsed through ColorUtil and a 33dp corner radius converted by
     * DimensionConverter. This uses a different pair of helpers from the ViewUtils and
     * DimensUtilKt ones used by the other shape bodies.
     */
    public static final Object invoke$43(AFLambdaS171S0000000_9 lambda, Object o) {
        ColorCallback gradient = (ColorCallback) o;
        CheckNpeV2.throwNpe1(gradient, 0);
        ColorUtil.INSTANCE.getClass();
        gradient.setSolidColor(ColorUtil.parseColor("#80000000"));
        gradient.setCornerRadius(DimensionConverter.dpToPx(33));
        return Unit.INSTANCE;
    }

    /**
     * Resolves the ad landing-page preloader through ServiceManager on each call and returns null
     * whatever the argument is.
     */
    public static final Object invoke$47(AFLambdaS171S0000000_9 lambda, Object o) {
        ServiceManager.get().getService(IAdLandPagePreloadService.class).getPreloader().getClass();
        return null;
    }

    /**
     * Assigns a fresh mutable list holding two fixed escaped strings on every call, so each holder
     * gets its own list and changes to it do not leak into another holder.
     */
    public static final Object invoke$48(AFLambdaS171S0000000_9 lambda, Object o) {
        ListHolder holder = (ListHolder) o;
        CheckNpeV2.throwNpe1(holder, 0);
        List list = CollectionsKt.mutableListOf(new String[]{"\u6296\u97f3\u6296\u97f3", "\u4f60\u597d\u6296\u97f3"});
        holder.getClass();
        CheckNpeV2.throwNpe1(list, 0);
        holder.items = list;
        return Unit.INSTANCE;
    }

    /**
     * Returns true only when tabName equals "homepage_square" exactly. Intrinsics.areEqual is
     * null-safe, so a null tabName simply gives false.
     */
    public static final Object invoke$49(AFLambdaS171S0000000_9 lambda, Object o) {
        TabInfo tab = (TabInfo) o;
        CheckNpeV2.throwNpe1(tab, 0);
        return Intrinsics.areEqual(tab.tabName, "homepage_square");
    }

    public static final Object invoke$5(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        if (o instanceof Integer) {
            ConfigValues.seventhValue = ((Number) o).intValue();
        }
        return Unit.INSTANCE;
    }

    /**
     * Installs the shared index-362 instance of AFLambdaS144S0000000_11 as the holder's callback.
     * That instance is fetched from that class's own cache, so every holder configured here shares
     * one callback object.
     */
    public static final Object invoke$52(AFLambdaS171S0000000_9 lambda, Object o) {
        CallbackHolder holder = (CallbackHolder) o;
        CheckNpeV2.throwNpe1(holder, 0);
        AFLambdaS144S0000000_11 callbackLambda = (AFLambdaS144S0000000_11) AFLambdaS144S0000000_11.get$arr$(362);
        holder.getClass();
        CheckNpeV2.throwNpe1(callbackLambda, 0);
        holder.callback = callbackLambda;
        return Unit.INSTANCE;
    }

    /**
     * Attaches margin 55, which is 16dp, and stroke 56, which is 0.5dp, as nested callbacks.
     * invoke$54 uses 57 and 58, whose bodies are identical to 55 and 56, so both shapes look the
     * same but depend on different cached instances.
     */
    public static final Object invoke$53(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setMargin((AFLambdaS171S0000000_9) get$arr$(55));
        shape.setStroke((AFLambdaS171S0000000_9) get$arr$(56));
        return Unit.INSTANCE;
    }

    public static final Object invoke$54(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setMargin((AFLambdaS171S0000000_9) get$arr$(57));
        shape.setStroke((AFLambdaS171S0000000_9) get$arr$(58));
        return Unit.INSTANCE;
    }

    public static final Object invoke$55(AFLambdaS171S0000000_9 lambda, Object o) {
        MarginHolder margin = (MarginHolder) o;
        CheckNpeV2.throwNpe1(margin, 0);
        margin.size = DimensUtilKt.getDp(16);
        return Unit.INSTANCE;
    }

    /**
     * Sets a 0.5dp stroke from "#14161823". invoke$58 repeats it for invoke$54, so a colour change
     * must be made in both.
     */
    public static final Object invoke$56(AFLambdaS171S0000000_9 lambda, Object o) {
        DialogTextHolder stroke = (DialogTextHolder) o;
        CheckNpeV2.throwNpe1(stroke, 0);
        stroke.strokeColor = ViewUtils.parseColor("#14161823");
        stroke.strokeWidth = DimensUtilKt.getDp(0.5);
        return Unit.INSTANCE;
    }

    public static final Object invoke$57(AFLambdaS171S0000000_9 lambda, Object o) {
        MarginHolder margin = (MarginHolder) o;
        CheckNpeV2.throwNpe1(margin, 0);
        margin.size = DimensUtilKt.getDp(16);
        return Unit.INSTANCE;
    }

    public static final Object invoke$58(AFLambdaS171S0000000_9 lambda, Object o) {
        DialogTextHolder stroke = (DialogTextHolder) o;
        CheckNpeV2.throwNpe1(stroke, 0);
        stroke.strokeColor = ViewUtils.parseColor("#14161823");
        stroke.strokeWidth = DimensUtilKt.getDp(0.5);
        return Unit.INSTANCE;
    }

    /**
     * Subtracts before truncating to int. For example, max 10 and offset 2.5 give 7.5, which
     * truncates to 7. invoke$60 truncates offset first, so the same figures there give a
     * contribution of 10 - 2 = 8.
     */
    public static final Object invoke$59(AFLambdaS171S0000000_9 lambda, Object o) {
        RangeInfo range = (RangeInfo) o;
        CheckNpeV2.throwNpe1(range, 0);
        return (int) (range.max - range.offset);
    }

    public static final Object invoke$6(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        if (o instanceof Integer) {
            ConfigValues.sixthValue = ((Number) o).intValue();
        }
        return Unit.INSTANCE;
    }

    /**
     * Truncates offset to int before combining. For example, position 3, offset 2.5 and max 10
     * give 3 - 2 + 10 = 11.
     */
    public static final Object invoke$60(AFLambdaS171S0000000_9 lambda, Object o) {
        RangeInfo range = (RangeInfo) o;
        CheckNpeV2.throwNpe1(range, 0);
        return range.position - (int) range.offset + range.max;
    }

    public static final Object invoke$63(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        shape.setColors(new int[]{0, ViewUtils.parseColor("#CC000000")});
        return Unit.INSTANCE;
    }

    /**
     * Supplies the 20dp margin that invoke$62 attaches.
     */
    public static final Object invoke$64(AFLambdaS171S0000000_9 lambda, Object o) {
        MarginHolder margin = (MarginHolder) o;
        CheckNpeV2.throwNpe1(margin, 0);
        margin.size = DimensUtilKt.getDp(20);
        return Unit.INSTANCE;
    }

    /**
     * Supplies the 1dp stroke from "#1FFFFFFF" that invoke$62 attaches.
     */
    public static final Object invoke$65(AFLambdaS171S0000000_9 lambda, Object o) {
        DialogTextHolder stroke = (DialogTextHolder) o;
        CheckNpeV2.throwNpe1(stroke, 0);
        stroke.strokeColor = ViewUtils.parseColor("#1FFFFFFF");
        stroke.strokeWidth = DimensUtilKt.getDp(1);
        return Unit.INSTANCE;
    }

    /**
     * Compares the argument with the first entry of CertConfigHolder.certs. For an empty list
     * firstOrNull gives null, so any non-null argument then yields false.
     */
    public static final Object invoke$67(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        return Intrinsics.areEqual(o, CollectionsKt.firstOrNull(CertConfigHolder.certs));
    }

    public static final Object invoke$7(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        if (o instanceof Integer) {
            ConfigValues.eighthValue = ((Number) o).intValue();
        }
        return Unit.INSTANCE;
    }

    /**
     * Answers true for a cancelled result or an insufficient-balance result. The second query runs
     * only when the first is false, because of the short-circuit.
     */
    public static final Object invoke$70(AFLambdaS171S0000000_9 lambda, Object o) {
        TTCJPayResult result = (TTCJPayResult) o;
        CheckNpeV2.throwNpe1(result, 0);
        return result.isCancelPayResult() || result.isInsufficientBalancePayResult();
    }

    /**
     * Converts 0.5 in unit 1, TypedValue.COMPLEX_UNIT_DIP, to pixels and rounds it with
     * roundToInt. On a density-3 screen 1.5 rounds to 2, and on density 2 the value is 1. A colour
     * of -1 is opaque white in ARGB int form.
     */
    public static final Object invoke$10(AFLambdaS171S0000000_9 lambda, Object o) {
        DialogTextHolder stroke = (DialogTextHolder) o;
        CheckNpeV2.throwNpe1(stroke, 0);
        stroke.strokeWidth = MathKt.roundToInt(TypedValue.applyDimension(1, (float) 0.5,
                ViewUtils.getResources().getDisplayMetrics()));
        stroke.strokeColor = -1;
        return Unit.INSTANCE;
    }

    /**
     * Calls reset first so that the radius and stroke set afterwards are not cleared by it. The
     * radius is 4dp rounded to whole pixels, and the stroke comes from the shared index-10
     * instance.
     */
    public static final Object invoke$11(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.reset();
        shape.setCornerRadius(MathKt.roundToInt(TypedValue.applyDimension(1, 4,
                ViewUtils.getResources().getDisplayMetrics())));
        shape.setStroke((AFLambdaS171S0000000_9) get$arr$(10));
        return Unit.INSTANCE;
    }

    /**
     * Assembles the shape from shared index 121, the 1dp stroke, and index 122, the 26dp margin,
     * with a solid colour read from a resource id. invoke$130 builds the same look from the twin
     * instances 128 and 129.
     */
    public static final Object invoke$123(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setStroke((AFLambdaS171S0000000_9) get$arr$(121));
        shape.setMargin((AFLambdaS171S0000000_9) get$arr$(122));
        shape.setSolidColor(ResUtilKt.getColor(2131100760));
        return Unit.INSTANCE;
    }

    /**
     * Sets a 12dp radius, a left-to-right orientation and a solid colour, then attaches the 0.5dp
     * stroke from index 125.
     */
    public static final Object invoke$126(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setCornerRadius(DimensUtilKt.getDp(12));
        shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        shape.setSolidColor(ViewUtils.parseColor("#393B44"));
        shape.setStroke((AFLambdaS171S0000000_9) get$arr$(125));
        return Unit.INSTANCE;
    }

    /**
     * Reports true when the view has no Activity, treating a missing context the same as a
     * destroyed one. Otherwise it returns Activity.isDestroyed(). invoke$14, 15 and 16 are
     * identical copies.
     */
    public static final Object invoke$13(AFLambdaS171S0000000_9 lambda, Object o) {
        AnimViewHolder animView = (AnimViewHolder) o;
        CheckNpeV2.throwNpe1(animView, 0);
        Activity animViewContext = animView.getAnimViewContext();
        Boolean b;
        boolean booleanValue;
        if (animViewContext != null && (b = animViewContext.isDestroyed()) != null) {
            booleanValue = b;
        } else {
            booleanValue = true;
        }
        return booleanValue;
    }

    public static final Object invoke$130(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setStroke((AFLambdaS171S0000000_9) get$arr$(128));
        shape.setMargin((AFLambdaS171S0000000_9) get$arr$(129));
        shape.setSolidColor(ResUtilKt.getColor(2131100760));
        return Unit.INSTANCE;
    }

    /**
     * Sets a 60dp corner radius and the index-133 stroke. No solid colour is set, so any existing
     * fill is kept.
     */
    public static final Object invoke$134(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setCornerRadius(DimensUtilKt.getDp(60));
        shape.setStroke((AFLambdaS171S0000000_9) get$arr$(133));
        return Unit.INSTANCE;
    }

    public static final Object invoke$14(AFLambdaS171S0000000_9 lambda, Object o) {
        AnimViewHolder animView = (AnimViewHolder) o;
        CheckNpeV2.throwNpe1(animView, 0);
        Activity animViewContext = animView.getAnimViewContext();
        Boolean b;
        boolean booleanValue;
        if (animViewContext != null && (b = animViewContext.isDestroyed()) != null) {
            booleanValue = b;
        } else {
            booleanValue = true;
        }
        return booleanValue;
    }

    /**
     * Chooses the message test by platform level. On API 28 and later a message matches when what
     * equals 159 and MessageHelper finds a target; below 28 only what equals 100 is checked.
     */
    public static final Object invoke$144(AFLambdaS171S0000000_9 lambda, Object o) {
        Message message = (Message) o;
        CheckNpeV2.throwNpe1(message, 0);
        return Build.VERSION.SDK_INT >= 28 ? message.what == 159 && MessageHelper.getTarget(message) != null : message.what == 100;
    }

    /**
     * Maps true to target "go" and false to "close" and sends the snack_bar_click event with a
     * fixed enter_from. A null argument fails when it is unboxed to a boolean.
     */
    public static final Object invoke$147(AFLambdaS171S0000000_9 lambda, Object o) {
        String s;
        if ((Boolean) o) {
            Keva keva = KevaHolder.keva;
            s = "go";
        } else {
            Keva keva = KevaHolder.keva;
            s = "close";
        }
        EventMapBuilder builder = EventMapBuilder.newBuilder();
        builder.appendParam("enter_from", "lowmau_push_back");
        builder.appendParam("target", s);
        MobClickHelper.onEventV3("snack_bar_click", builder.builder());
        return Unit.INSTANCE;
    }

    public static final Object invoke$15(AFLambdaS171S0000000_9 lambda, Object o) {
        AnimViewHolder animView = (AnimViewHolder) o;
        CheckNpeV2.throwNpe1(animView, 0);
        Activity animViewContext = animView.getAnimViewContext();
        Boolean b;
        boolean booleanValue;
        if (animViewContext != null && (b = animViewContext.isDestroyed()) != null) {
            booleanValue = b;
        } else {
            booleanValue = true;
        }
        return booleanValue;
    }

    public static final Object invoke$16(AFLambdaS171S0000000_9 lambda, Object o) {
        AnimViewHolder animView = (AnimViewHolder) o;
        CheckNpeV2.throwNpe1(animView, 0);
        Activity animViewContext = animView.getAnimViewContext();
        Boolean b;
        boolean booleanValue;
        if (animViewContext != null && (b = animViewContext.isDestroyed()) != null) {
            booleanValue = b;
        } else {
            booleanValue = true;
        }
        return booleanValue;
    }

    /**
     * Builds the finance-risk JSON only for the key "finance_risk". Any other key, a missing
     * service, missing info or a null JSON string all fall back to "". The result is URI-encoded,
     * so {"a":1} would come back as %7B%22a%22%3A1%7D.
     */
    public static final Object invoke$41(AFLambdaS171S0000000_9 lambda, Object o) {
        CheckNpeV2.throwNpe1(o, 0);
        PlugInContainerService cjService;
        JSONObject financeRiskInfo;
        String s;
        if (!Intrinsics.areEqual(o, "finance_risk")
                || (cjService = CJServiceManagerKt.getCJService(PlugInContainerService.class)) == null
                || (financeRiskInfo = cjService.getFinanceRiskInfo("cj_anniex")) == null
                || (s = ViewUtils.toJsonString(financeRiskInfo)) == null) {
            s = "";
        }
        String encoded = Uri.encode(s);
        if (encoded != null) {
            return encoded;
        }
        return "";
    }

    /**
     * Sets a top-to-bottom gradient running from "#00000000" to "#000000", two parsed colours
     * rather than the int 0 used by invoke$63.
     */
    public static final Object invoke$42(AFLambdaS171S0000000_9 lambda, Object o) {
        ColorCallback gradient = (ColorCallback) o;
        CheckNpeV2.throwNpe1(gradient, 0);
        gradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradient.setColors(new int[]{ViewUtils.parseColor("#00000000"), ViewUtils.parseColor("#000000")});
        return Unit.INSTANCE;
    }

    /**
     * Like invoke$42, but the gradient starts from a partly transparent "#20000000" and ends at
     * "#FF000000".
     */
    public static final Object invoke$44(AFLambdaS171S0000000_9 lambda, Object o) {
        ColorCallback gradient = (ColorCallback) o;
        CheckNpeV2.throwNpe1(gradient, 0);
        gradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradient.setColors(new int[]{ViewUtils.parseColor("#20000000"), ViewUtils.parseColor("#FF000000")});
        return Unit.INSTANCE;
    }

    /**
     * Logs success or failure of the side-bar cleanup and reports the tab with status 0 and no
     * extras on success. On failure it reports status 1, a code of 4 and the reason
     * "tab_clean_failed". A null argument fails when unboxed.
     */
    public static final Object invoke$50(AFLambdaS171S0000000_9 lambda, Object o) {
        if ((Boolean) o) {
            PitayaLogger.logger.i("MPFFragmentRecyclePitayaComponent", "cleanSideBarFragment success");
            TabReporter.reportTab("homepage_left_sidebar", "side_bar", "", 0, null, null, null, 112);
        } else {
            PitayaLogger.logger.i("MPFFragmentRecyclePitayaComponent", "cleanSideBarFragment failed");
            TabReporter.reportTab("homepage_left_sidebar", "side_bar", "", 1, 4, "tab_clean_failed", null, 64);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets a solid colour and an 8dp corner radius, converted through TypedValue in DIP units and
     * rounded to whole pixels.
     */
    public static final Object invoke$61(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setSolidColor(ViewUtils.parseColor("#26FFFFFF"));
        shape.setCornerRadius(MathKt.roundToInt(TypedValue.applyDimension(1, 8,
                ViewUtils.getResources().getDisplayMetrics())));
        return Unit.INSTANCE;
    }

    /**
     * Attaches margin 64 and stroke 65 as nested callbacks before setting a solid fill, so the
     * margin and stroke values live in those two bodies.
     */
    public static final Object invoke$62(AFLambdaS171S0000000_9 lambda, Object o) {
        CornerRadiusTarget shape = (CornerRadiusTarget) o;
        CheckNpeV2.throwNpe1(shape, 0);
        shape.setMargin((AFLambdaS171S0000000_9) get$arr$(64));
        shape.setStroke((AFLambdaS171S0000000_9) get$arr$(65));
        shape.setSolidColor(ViewUtils.parseColor("#17FFFFFF"));
        return Unit.INSTANCE;
    }

    /**
     * Chooses one of two click ids. The first is used only when button_name equals the fixed
     * escaped label; any other value, or a missing key, reports the second id.
     */
    public static final Object invoke$74(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmInfo info = BtmTracker.info;
        BtmTracker.track("btm_module_click",
                Intrinsics.areEqual(map.get("button_name"), "\u5173\u95ed\u6309\u94ae") ? "a24331.b51812.c25531.d98511"
                : "a24331.b51812.c25531.d35317", map);
        return Unit.INSTANCE;
    }

    /**
     * Always sends the base show event first. A second event follows only when tip_text is
     * present, is a String and passes TextChecker.isValidText; a non-String tip_text counts as
     * null. The final event is built from BtmTracker.info's params, or from null when info is
     * absent, not from the caller's map.
     */
    public static final Object invoke$101(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_show", "a24331.b05824.c182049.d0", map);
        boolean containsKey = map.containsKey("tip_text");
        Map emptyParams = null;
        if (containsKey) {
            Object tipText = map.get("tip_text");
            if (TextChecker.isValidText(tipText instanceof String ? (String) tipText : null)) {
                BtmTracker.track("btm_module_show", "a24331.b05824.c182049.d21390", map);
            }
        }
        BtmInfo info = BtmTracker.info;
        BtmTracker.track("btm_module_show", "a24331.b05824.c653170.d0", BtmTracker.buildParams(info != null ? info.getParams() : emptyParams));
        return Unit.INSTANCE;
    }

    /**
     * Sends at most one click event, because the lookup keys are distinct. For example,
     * click="close" reports the d006732 id; any value other than close or choose_bankcard sends
     * nothing.
     */
    public static final Object invoke$104(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmInfo info = BtmTracker.info;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) MapsKt.mapOf(TuplesKt.to("close", "a24331.b05824.c289186.d006732"),
                TuplesKt.to("choose_bankcard", "a24331.b05824.c289186.d035664"))).entrySet()) {
            Object key = entry.getKey();
            String value = (String) entry.getValue();
            if (Intrinsics.areEqual(map.get("click"), key)) {
                BtmTracker.track("btm_module_click", value, map);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Joins right_msg, an optional tag, left_msg and a unit suffix in that order. The tag is
     * included only when tag_position is "left" and tag_msg is non-empty, and the unit is chosen
     * for left_msg_type "amount" or "discount" and is empty otherwise. For example, right "Save ",
     * no tag, left "5" and type "other" give "Save 5"; a null msg gives "".
     */
    public static final Object invoke$150(AFLambdaS171S0000000_9 lambda, Object o) {
        RetainMsg msg = (RetainMsg) o;
        String s = "";
        if (msg != null) {
            String leftMsg = msg.left_msg;
            if (leftMsg == null) {
                leftMsg = "";
            }
            String rightMsg = msg.right_msg;
            if (rightMsg == null) {
                rightMsg = "";
            }
            String leftMsgType = msg.left_msg_type;
            String unit = Intrinsics.areEqual(leftMsgType, "amount") ? "\u5143"
                    : Intrinsics.areEqual(leftMsgType, "discount") ? "\u6298" : "";
            if (Intrinsics.areEqual(msg.tag_position, "left")) {
                String tagMsg = msg.tag_msg;
                if (tagMsg != null && tagMsg.length() > 0) {
                    s = msg.tag_msg;
                }
            }
            s = StringBuilderCache.release(StringBuilderCache.get().append(rightMsg).append(s).append(leftMsg)
                    .append(unit));
        }
        return s;
    }

    /**
     * Reports one click for button_type EXIT, TOP_RIGHT or USE and nothing for any other value,
     * including a missing key.
     */
    public static final Object invoke$73(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmInfo info = BtmTracker.info;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) MapsKt.mapOf(TuplesKt.to("EXIT", "a24331.b94399.c57609.d168265"),
                TuplesKt.to("TOP_RIGHT", "a24331.b94399.c57609.d127442"),
                TuplesKt.to("USE", "a24331.b94399.c57609.d59669"))).entrySet()) {
            Object key = entry.getKey();
            String value = (String) entry.getValue();
            if (Intrinsics.areEqual(map.get("button_type"), key)) {
                BtmTracker.track("btm_module_click", value, map);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same lookup-and-track pattern as invoke$73, keyed on button_type DISAGREE, AGREE or BACK
     * within its own module.
     */
    public static final Object invoke$79(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmInfo info = BtmTracker.info;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) MapsKt.mapOf(TuplesKt.to("DISAGREE", "a24331.b05824.c79525.d53358"),
                TuplesKt.to("AGREE", "a24331.b05824.c79525.d55093"), TuplesKt.to("BACK", "a24331.b05824.c79525.d78307")))
                .entrySet()) {
            Object key = entry.getKey();
            String value = (String) entry.getValue();
            if (Intrinsics.areEqual(map.get("button_type"), key)) {
                BtmTracker.track("btm_module_click", value, map);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors invoke$101 for a different module: a base show, an optional tip_text show, then the
     * info-based show under the shared c653170 id.
     */
    public static final Object invoke$99(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmTracker.track("btm_module_show", "a24331.b05824.c403962.d0", map);
        boolean containsKey = map.containsKey("tip_text");
        Map emptyParams = null;
        if (containsKey) {
            Object tipText = map.get("tip_text");
            if (TextChecker.isValidText(tipText instanceof String ? (String) tipText : null)) {
                BtmTracker.track("btm_module_show", "a24331.b05824.c403962.d21390", map);
            }
        }
        BtmInfo info = BtmTracker.info;
        BtmTracker.track("btm_module_show", "a24331.b05824.c653170.d0", BtmTracker.buildParams(info != null ? info.getParams() : emptyParams));
        return Unit.INSTANCE;
    }

    /**
     * Writes the whole map into the page params first, but only when info and its page finder both
     * exist. Then each of the five flags whose value is the String "1" sends one show event; an
     * Integer 1 does not match. For example, is_show_strong_rec "1" together with
     * fix_show_position "1" switches that event to the d37707 id.
     */
    public static final Object invoke$96(AFLambdaS171S0000000_9 lambda, Object o) {
        Map map = (Map) o;
        CheckNpeV2.throwNpe1(map, 0);
        BtmInfo info = BtmTracker.info;
        if (info != null) {
            CJPageFinder finder = info.getPageFinder();
            if (finder != null) {
                BtmTracker.setPageParams(finder, new JSONObject(map));
            }
        }
        Map moduleIds = MapsKt.mapOf(TuplesKt.to("is_show_strong_rec", "a24331.b05824.c52742.d0"),
                TuplesKt.to("is_show_method_rec", "a24331.b05824.c139327.d0"),
                TuplesKt.to("is_show_pay_x_rec", "a24331.b05824.c047089.d0"),
                TuplesKt.to("is_show_carousel_area", "a24331.b05824.c405456.d0"),
                TuplesKt.to("is_show_avatar", "a24331.b05824.c9602601.d0"));
        boolean fixShowPosition = Intrinsics.areEqual(map.get("fix_show_position"), "1");
        for (Map.Entry entry : (Set<Map.Entry>) moduleIds.entrySet()) {
            Object key = entry.getKey();
            String value = (String) entry.getValue();
            if (Intrinsics.areEqual(map.get(key), "1")) {
                if (Intrinsics.areEqual(key, "is_show_strong_rec")) {
                    if (fixShowPosition) {
                        value = "a24331.b05824.c52742.d37707";
                    }
                } else if (Intrinsics.areEqual(key, "is_show_pay_x_rec") && fixShowPosition) {
                    value = "a24331.b05824.c047089.d99185";
                }
                BtmTracker.track("btm_module_show", value, map);
            }
        }
        // Requires both conditions: the show style must be confirm or expand, and the verify name
        // must equal one of two fixed escaped strings. Otherwise no extra event is sent.
        if ((Intrinsics.areEqual(map.get("unify_cashier_show_style"), "confirm")
                || Intrinsics.areEqual(map.get("unify_cashier_show_style"), "expand"))
                && (Intrinsics.areEqual(map.get("verify_default_name"), "\u6307\u7eb9")
                || Intrinsics.areEqual(map.get("verify_default_name"), "\u514d\u5bc6"))) {
            BtmTracker.track("btm_module_show", "a24331.b05824.c653170.d0", map);
        }
        return Unit.INSTANCE;
    }

    // Returns the shared instance for the index, creating it on first use
    public static AFLambdaS171S0000000_9 get$arr$(int i) {
        // Reads the slot first so that repeated calls avoid allocation. On a miss, compareAndSet
        // installs the new instance only if the slot is still empty, and the re-read returns
        // whichever instance won, so concurrent first callers all end up with one shared object.
        // The array holds 167 slots, so an index outside 0 to 166 throws
        // IndexOutOfBoundsException.
        AFLambdaS171S0000000_9 cached = (AFLambdaS171S0000000_9) arr$.get(i);
        if (cached == null) {
            arr$.compareAndSet(i, null, new AFLambdaS171S0000000_9(i));
            return (AFLambdaS171S0000000_9) arr$.get(i);
        }
        return cached;
    }

    @Override
    public final Object invoke(Object o) {
        // Dispatches on the index fixed at construction. The case labels match the 167 array
        // slots, one per invoke$N body.
        switch ($t) {
            case 0:
                return invoke$0((AFLambdaS171S0000000_9) this, o);
            case 1:
                return invoke$1((AFLambdaS171S0000000_9) this, o);
            case 2:
                return invoke$2((AFLambdaS171S0000000_9) this, o);
            case 3:
                return invoke$3((AFLambdaS171S0000000_9) this, o);
            case 4:
                return invoke$4((AFLambdaS171S0000000_9) this, o);
            case 5:
                return invoke$5((AFLambdaS171S0000000_9) this, o);
            case 6:
                return invoke$6((AFLambdaS171S0000000_9) this, o);
            case 7:
                return invoke$7((AFLambdaS171S0000000_9) this, o);
            case 8:
                return invoke$8((AFLambdaS171S0000000_9) this, o);
            case 9:
                return invoke$9((AFLambdaS171S0000000_9) this, o);
            case 10:
                return invoke$10((AFLambdaS171S0000000_9) this, o);
            case 11:
                return invoke$11((AFLambdaS171S0000000_9) this, o);
            case 12:
                return invoke$12((AFLambdaS171S0000000_9) this, o);
            case 13:
                return invoke$13((AFLambdaS171S0000000_9) this, o);
            case 14:
                return invoke$14((AFLambdaS171S0000000_9) this, o);
            case 15:
                return invoke$15((AFLambdaS171S0000000_9) this, o);
            case 16:
                return invoke$16((AFLambdaS171S0000000_9) this, o);
            case 17:
                return invoke$17((AFLambdaS171S0000000_9) this, o);
            case 18:
                return invoke$18((AFLambdaS171S0000000_9) this, o);
            case 19:
                return invoke$19((AFLambdaS171S0000000_9) this, o);
            case 20:
                return invoke$20((AFLambdaS171S0000000_9) this, o);
            case 21:
                return invoke$21((AFLambdaS171S0000000_9) this, o);
            case 22:
                return invoke$22((AFLambdaS171S0000000_9) this, o);
            case 23:
                return invoke$23((AFLambdaS171S0000000_9) this, o);
            case 24:
                return invoke$24((AFLambdaS171S0000000_9) this, o);
            case 25:
                return invoke$25((AFLambdaS171S0000000_9) this, o);
            case 26:
                return invoke$26((AFLambdaS171S0000000_9) this, o);
            case 27:
                return invoke$27((AFLambdaS171S0000000_9) this, o);
            case 28:
                return invoke$28((AFLambdaS171S0000000_9) this, o);
            case 29:
                return invoke$29((AFLambdaS171S0000000_9) this, o);
            case 30:
                return invoke$30((AFLambdaS171S0000000_9) this, o);
            case 31:
                return invoke$31((AFLambdaS171S0000000_9) this, o);
            case 32:
                return invoke$32((AFLambdaS171S0000000_9) this, o);
            case 33:
                return invoke$33((AFLambdaS171S0000000_9) this, o);
            case 34:
                return invoke$34((AFLambdaS171S0000000_9) this, o);
            case 35:
                return invoke$35((AFLambdaS171S0000000_9) this, o);
            case 36:
                return invoke$36((AFLambdaS171S0000000_9) this, o);
            case 37:
                return invoke$37((AFLambdaS171S0000000_9) this, o);
            case 38:
                return invoke$38((AFLambdaS171S0000000_9) this, o);
            case 39:
                return invoke$39((AFLambdaS171S0000000_9) this, o);
            case 40:
                return invoke$40((AFLambdaS171S0000000_9) this, o);
            case 41:
                return invoke$41((AFLambdaS171S0000000_9) this, o);
            case 42:
                return invoke$42((AFLambdaS171S0000000_9) this, o);
            case 43:
                return invoke$43((AFLambdaS171S0000000_9) this, o);
            case 44:
                return invoke$44((AFLambdaS171S0000000_9) this, o);
            case 45:
                return invoke$45((AFLambdaS171S0000000_9) this, o);
            case 46:
                return invoke$46((AFLambdaS171S0000000_9) this, o);
            case 47:
                return invoke$47((AFLambdaS171S0000000_9) this, o);
            case 48:
                return invoke$48((AFLambdaS171S0000000_9) this, o);
            case 49:
                return invoke$49((AFLambdaS171S0000000_9) this, o);
            case 50:
                return invoke$50((AFLambdaS171S0000000_9) this, o);
            case 51:
                return invoke$51((AFLambdaS171S0000000_9) this, o);
            case 52:
                return invoke$52((AFLambdaS171S0000000_9) this, o);
            case 53:
                return invoke$53((AFLambdaS171S0000000_9) this, o);
            case 54:
                return invoke$54((AFLambdaS171S0000000_9) this, o);
            case 55:
                return invoke$55((AFLambdaS171S0000000_9) this, o);
            case 56:
                return invoke$56((AFLambdaS171S0000000_9) this, o);
            case 57:
                return invoke$57((AFLambdaS171S0000000_9) this, o);
            case 58:
                return invoke$58((AFLambdaS171S0000000_9) this, o);
            case 59:
                return invoke$59((AFLambdaS171S0000000_9) this, o);
            case 60:
                return invoke$60((AFLambdaS171S0000000_9) this, o);
            case 61:
                return invoke$61((AFLambdaS171S0000000_9) this, o);
            case 62:
                return invoke$62((AFLambdaS171S0000000_9) this, o);
            case 63:
                return invoke$63((AFLambdaS171S0000000_9) this, o);
            case 64:
                return invoke$64((AFLambdaS171S0000000_9) this, o);
            case 65:
                return invoke$65((AFLambdaS171S0000000_9) this, o);
            case 66:
                return invoke$66((AFLambdaS171S0000000_9) this, o);
            case 67:
                return invoke$67((AFLambdaS171S0000000_9) this, o);
            case 68:
                return invoke$68((AFLambdaS171S0000000_9) this, o);
            case 69:
                return invoke$69((AFLambdaS171S0000000_9) this, o);
            case 70:
                return invoke$70((AFLambdaS171S0000000_9) this, o);
            case 71:
                return invoke$71((AFLambdaS171S0000000_9) this, o);
            case 72:
                return invoke$72((AFLambdaS171S0000000_9) this, o);
            case 73:
                return invoke$73((AFLambdaS171S0000000_9) this, o);
            case 74:
                return invoke$74((AFLambdaS171S0000000_9) this, o);
            case 75:
                return invoke$75((AFLambdaS171S0000000_9) this, o);
            case 76:
                return invoke$76((AFLambdaS171S0000000_9) this, o);
            case 77:
                return invoke$77((AFLambdaS171S0000000_9) this, o);
            case 78:
                return invoke$78((AFLambdaS171S0000000_9) this, o);
            case 79:
                return invoke$79((AFLambdaS171S0000000_9) this, o);
            case 80:
                return invoke$80((AFLambdaS171S0000000_9) this, o);
            case 81:
                return invoke$81((AFLambdaS171S0000000_9) this, o);
            case 82:
                return invoke$82((AFLambdaS171S0000000_9) this, o);
            case 83:
                return invoke$83((AFLambdaS171S0000000_9) this, o);
            case 84:
                return invoke$84((AFLambdaS171S0000000_9) this, o);
            case 85:
                return invoke$85((AFLambdaS171S0000000_9) this, o);
            case 86:
                return invoke$86((AFLambdaS171S0000000_9) this, o);
            case 87:
                return invoke$87((AFLambdaS171S0000000_9) this, o);
            case 88:
                return invoke$88((AFLambdaS171S0000000_9) this, o);
            case 89:
                return invoke$89((AFLambdaS171S0000000_9) this, o);
            case 90:
                return invoke$90((AFLambdaS171S0000000_9) this, o);
            case 91:
                return invoke$91((AFLambdaS171S0000000_9) this, o);
            case 92:
                return invoke$92((AFLambdaS171S0000000_9) this, o);
            case 93:
                return invoke$93((AFLambdaS171S0000000_9) this, o);
            case 94:
                return invoke$94((AFLambdaS171S0000000_9) this, o);
            case 95:
                return invoke$95((AFLambdaS171S0000000_9) this, o);
            case 96:
                return invoke$96((AFLambdaS171S0000000_9) this, o);
            case 97:
                return invoke$97((AFLambdaS171S0000000_9) this, o);
            case 98:
                return invoke$98((AFLambdaS171S0000000_9) this, o);
            case 99:
                return invoke$99((AFLambdaS171S0000000_9) this, o);
            case 100:
                return invoke$100((AFLambdaS171S0000000_9) this, o);
            case 101:
                return invoke$101((AFLambdaS171S0000000_9) this, o);
            case 102:
                return invoke$102((AFLambdaS171S0000000_9) this, o);
            case 103:
                return invoke$103((AFLambdaS171S0000000_9) this, o);
            case 104:
                return invoke$104((AFLambdaS171S0000000_9) this, o);
            case 105:
                return invoke$105((AFLambdaS171S0000000_9) this, o);
            case 106:
                return invoke$106((AFLambdaS171S0000000_9) this, o);
            case 107:
                return invoke$107((AFLambdaS171S0000000_9) this, o);
            case 108:
                return invoke$108((AFLambdaS171S0000000_9) this, o);
            case 109:
                return invoke$109((AFLambdaS171S0000000_9) this, o);
            case 110:
                return invoke$110((AFLambdaS171S0000000_9) this, o);
            case 111:
                return invoke$111((AFLambdaS171S0000000_9) this, o);
            case 112:
                return invoke$112((AFLambdaS171S0000000_9) this, o);
            case 113:
                return invoke$113((AFLambdaS171S0000000_9) this, o);
            case 114:
                return invoke$114((AFLambdaS171S0000000_9) this, o);
            case 115:
                return invoke$115((AFLambdaS171S0000000_9) this, o);
            case 116:
                return invoke$116((AFLambdaS171S0000000_9) this, o);
            case 117:
                return invoke$117((AFLambdaS171S0000000_9) this, o);
            case 118:
                return invoke$118((AFLambdaS171S0000000_9) this, o);
            case 119:
                return invoke$119((AFLambdaS171S0000000_9) this, o);
            case 120:
                return invoke$120((AFLambdaS171S0000000_9) this, o);
            case 121:
                return invoke$121((AFLambdaS171S0000000_9) this, o);
            case 122:
                return invoke$122((AFLambdaS171S0000000_9) this, o);
            case 123:
                return invoke$123((AFLambdaS171S0000000_9) this, o);
            case 124:
                return invoke$124((AFLambdaS171S0000000_9) this, o);
            case 125:
                return invoke$125((AFLambdaS171S0000000_9) this, o);
            case 126:
                return invoke$126((AFLambdaS171S0000000_9) this, o);
            case 127:
                return invoke$127((AFLambdaS171S0000000_9) this, o);
            case 128:
                return invoke$128((AFLambdaS171S0000000_9) this, o);
            case 129:
                return invoke$129((AFLambdaS171S0000000_9) this, o);
            case 130:
                return invoke$130((AFLambdaS171S0000000_9) this, o);
            case 131:
                return invoke$131((AFLambdaS171S0000000_9) this, o);
            case 132:
                return invoke$132((AFLambdaS171S0000000_9) this, o);
            case 133:
                return invoke$133((AFLambdaS171S0000000_9) this, o);
            case 134:
                return invoke$134((AFLambdaS171S0000000_9) this, o);
            case 135:
                return invoke$135((AFLambdaS171S0000000_9) this, o);
            case 136:
                return invoke$136((AFLambdaS171S0000000_9) this, o);
            case 137:
                return invoke$137((AFLambdaS171S0000000_9) this, o);
            case 138:
                return invoke$138((AFLambdaS171S0000000_9) this, o);
            case 139:
                return invoke$139((AFLambdaS171S0000000_9) this, o);
            case 140:
                return invoke$140((AFLambdaS171S0000000_9) this, o);
            case 141:
                return invoke$141((AFLambdaS171S0000000_9) this, o);
            case 142:
                return invoke$142((AFLambdaS171S0000000_9) this, o);
            case 143:
                return invoke$143((AFLambdaS171S0000000_9) this, o);
            case 144:
                return invoke$144((AFLambdaS171S0000000_9) this, o);
            case 145:
                return invoke$145((AFLambdaS171S0000000_9) this, o);
            case 146:
                return invoke$146((AFLambdaS171S0000000_9) this, o);
            case 147:
                return invoke$147((AFLambdaS171S0000000_9) this, o);
            case 148:
                return invoke$148((AFLambdaS171S0000000_9) this, o);
            case 149:
                return invoke$149((AFLambdaS171S0000000_9) this, o);
            case 150:
                return invoke$150((AFLambdaS171S0000000_9) this, o);
            case 151:
                return invoke$151((AFLambdaS171S0000000_9) this, o);
            case 152:
                return invoke$152((AFLambdaS171S0000000_9) this, o);
            case 153:
                return invoke$153((AFLambdaS171S0000000_9) this, o);
            case 154:
                return invoke$154((AFLambdaS171S0000000_9) this, o);
            case 155:
                return invoke$155((AFLambdaS171S0000000_9) this, o);
            case 156:
                return invoke$156((AFLambdaS171S0000000_9) this, o);
            case 157:
                return invoke$157((AFLambdaS171S0000000_9) this, o);
            case 158:
                return invoke$158((AFLambdaS171S0000000_9) this, o);
            case 159:
                return invoke$159((AFLambdaS171S0000000_9) this, o);
            case 160:
                return invoke$160((AFLambdaS171S0000000_9) this, o);
            case 161:
                return invoke$161((AFLambdaS171S0000000_9) this, o);
            case 162:
                return invoke$162((AFLambdaS171S0000000_9) this, o);
            case 163:
                return invoke$163((AFLambdaS171S0000000_9) this, o);
            case 164:
                return invoke$164((AFLambdaS171S0000000_9) this, o);
            case 165:
                return invoke$165((AFLambdaS171S0000000_9) this, o);
            case 166:
                return invoke$166((AFLambdaS171S0000000_9) this, o);
            // Reached only for an instance constructed directly with an index outside 0 to 166,
            // because get$arr$ cannot create such an instance.
            default:
                return null;
        }
    }
}

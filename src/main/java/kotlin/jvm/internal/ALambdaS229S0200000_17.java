/*
 * A two-argument function object holding two captured values (l0, l1) and a kind tag $t fixed at
 * construction. invoke dispatches on $t to one of nine static bodies, and each body casts the
 * captured values and the arguments to the types its kind expects. Kinds 0 to 2 forward emoji
 * touch events to an adapter, 3 handles a dialog button that opens floating-window settings, and 4
 * and 5 put images into views. Kind 6 reports a Lynx card relayout and emits a notification, and
 * kinds 7 and 8 pass desktop install check results on to a stored callback while reporting or
 * persisting the outcome. Captured values of the wrong type for the chosen kind fail with
 * ClassCastException.
 */
package kotlin.jvm.internal;

import X.BitmapCopier;
import X.BlurredBitmapFactory;
import X.DesktopInstallParams;
import X.DesktopInstallRequest;
import X.DesktopReporter;
import X.CachedValue;
import X.EventReporter11;
import X.ImageTagHolder;
import X.KevaHolder2;
import X.LynxCardView;
import X.LynxEvent;
import X.LynxEventEmitter;
import X.SizeHelper;
import X.ViewUtils2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bytedance.android.ug.legacy.desktopguide.requestmethod.DesktopAppServiceImpl;
import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.bdp.bdpbase.util.UIUtils;
import com.bytedance.dux.image.DuxImageView;
import com.bytedance.dux.toast.DuxToast;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.keva.Keva;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.emoji.base.BaseEmoji;
import com.ss.android.ugc.aweme.emoji.emoticonpanel.page.audioemoji.AudioEmoticonAdapter;
import com.ss.android.ugc.aweme.emoji.emoticonpanel.page.base.view.BaseBigEmoticonAdapter;
import com.ss.android.ugc.aweme.emoji.emoticonpanel.page.base.view.BigEmoticonHolder;
import com.ss.android.ugc.aweme.emoji.emoticonpanel.page.interactivemerge.InteractiveMergePageAdapter;
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.homepage.LongPressPanelPIPModule;
import com.ss.android.ugc.aweme.floatwindow.FloatWinMgr;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.push.permission_dialog.dynamic.DynamicDialogFragment;
import com.ss.android.ugc.push.permission_dialog.unionview.UnselectUnionDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public class ALambdaS229S0200000_17 extends Lambda implements Function2 {
    
    /**
     * The first captured value; its type depends on $t, such as an adapter, an Activity, a view, a
     * request or a callback.
     */
    public Object l0;

    /**
     * The second captured value, cast per kind like l0; in kind 8 it may be null, and then no
     * callback runs.
     */
    public Object l1;
    /**
     * Selects which invoke$N body runs; set once in the constructor and never changed.
     */
    public final int $t;

    /**
     * Handles a desktop install intelligence result: p1 is the Boolean result and p2 the request,
     * which may be null. The stored verdict is keyed by the request captured in l0, not by p2, and
     * the Function3 in l1 is then called with (result, p2, null).
     */
    public static final Object invoke$8(final ALambdaS229S0200000_17 self, Object p1, Object p2) {
        String str;
        boolean boolValue = ((Boolean) p1).booleanValue();
        DesktopInstallRequest desktopInstallRequest = (DesktopInstallRequest) p2;
        // With no request or no extra JSON, resultFromReason stays null, so neither verdict branch
        // below can match "not_allowed".
        JSONObject pitayaJson = desktopInstallRequest == null ? null : desktopInstallRequest.getExtra();
        if (pitayaJson == null) {
            str = null;
        } else {
            // A missing key counts as "success", so only an explicit "not_allowed" forces a stored
            // false.
            str = pitayaJson.optString("pitaya_result", "success");
        }
        String resultFromReason = str;
        ALog.i("PitayaIntelligenceAbility", StringBuilderCache.release(StringBuilderCache.get().append("resultFromReason: ").append(resultFromReason).append(", intelligenceResult: ").append(boolValue)));
        // The "not_allowed" case takes priority over the Boolean: it stores false even when p1 is
        // true. The key looks like desktop_video_42_libra_result for bizType "video" and bizId 42.
        if (Intrinsics.areEqual(resultFromReason, "not_allowed")) {
            Keva keva = (Keva) KevaHolder2.lazyKeva.getValue();
            // Throws if the lazily obtained key-value store is null, before anything is written.
            Intrinsics.checkNotNullExpressionValue(keva, "");
            keva.storeBoolean(StringBuilderCache.release(StringBuilderCache.get().append("desktop_").append(((DesktopInstallRequest) self.l0).getBizType()).append('_').append(((DesktopInstallRequest) self.l0).getBizId()).append("_libra_result")), false);
        } else if (boolValue) {
            Keva keva2 = (Keva) KevaHolder2.lazyKeva.getValue();
            Intrinsics.checkNotNullExpressionValue(keva2, "");
            keva2.storeBoolean(StringBuilderCache.release(StringBuilderCache.get().append("desktop_").append(((DesktopInstallRequest) self.l0).getBizType()).append('_').append(((DesktopInstallRequest) self.l0).getBizId()).append("_libra_result")), true);
        }
        // The callback runs in every case, after the store write, so it can read the value just
        // written.
        Function3 function3 = (Function3) self.l1;
        if (function3 != null) {
            function3.invoke(Boolean.valueOf(boolValue), desktopInstallRequest, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards an audio-emoji touch to the adapter in l0 together with the holder in l1, then
     * always returns Boolean.FALSE.
     */
    public static final Object invoke$0(final ALambdaS229S0200000_17 self, Object p1, Object p2) {
        BaseEmoji emoji = (BaseEmoji) p1;
        MotionEvent motionEvent = (MotionEvent) p2;
        CheckNpeV2.throwNpe2(emoji, motionEvent, 0, 0);
        ((AudioEmoticonAdapter) self.l0).handleEmojiTouch((BigEmoticonHolder) self.l1, emoji, motionEvent);
        return Boolean.FALSE;
    }

    /**
     * Same forwarding as kind 0, but the adapter in l0 is a big-emoticon adapter.
     */
    public static final Object invoke$1(final ALambdaS229S0200000_17 self, Object p1, Object p2) {
        BaseEmoji baseBigEmoji = (BaseEmoji) p1;
        MotionEvent motionEvent = (MotionEvent) p2;
        CheckNpeV2.throwNpe2(baseBigEmoji, motionEvent, 0, 0);
        ((BaseBigEmoticonAdapter) self.l0).handleEmojiTouch((BigEmoticonHolder) self.l1, baseBigEmoji, motionEvent);
        return Boolean.FALSE;
    }

    /**
     * Same forwarding as kind 0, but the adapter in l0 is an interactive-merge page adapter.
     */
    public static final Object invoke$2(final ALambdaS229S0200000_17 self, Object p1, Object p2) {
        BaseEmoji interactiveMergeBigEmoji = (BaseEmoji) p1;
        MotionEvent motionEvent = (MotionEvent) p2;
        CheckNpeV2.throwNpe2(interactiveMergeBigEmoji, motionEvent, 0, 0);
        ((InteractiveMergePageAdapter) self.l0).handleEmojiTouch((BigEmoticonHolder) self.l1, interactiveMergeBigEmoji, motionEvent);
        return Boolean.FALSE;
    }

    /**
     * Passes a server check result on to the Function2 in l0 and reports an outcome for the
     * request in l1. A true p1 still needs canExecute to agree. Only an explicit Boolean.FALSE
     * from canExecute counts as a refusal; a null answer falls through to the success branch.
     */
    public static final Object invoke$7(final ALambdaS229S0200000_17 self, Object p1, Object p2) {
        String reason;
        boolean booleans = ((Boolean) p1).booleanValue();
        CachedValue wrappedValue = (CachedValue) p2;
        if (booleans) {
            DesktopInstallParams installParams = wrappedValue == null ? null : wrappedValue.getInstallParams();
            final ALambdaS229S0200000_17 pairLambda = self;
            Boolean canInstall = DesktopAppServiceImpl.getService().canExecute((DesktopInstallRequest) pairLambda.l1, installParams == null ? null : installParams.getConfig());
            // On refusal the reason is set before the callback runs, so the callback sees
            // "global_can_not_execute", and the callback receives the FALSE returned by
            // canExecute.
            if (Intrinsics.areEqual(canInstall, Boolean.FALSE)) {
                if (wrappedValue != null) {
                    wrappedValue.setReason("global_can_not_execute");
                }
                Function2 function2 = (Function2) pairLambda.l0;
                if (function2 != null) {
                    function2.invoke(canInstall, wrappedValue);
                }
                DesktopReporter reporter = DesktopReporter.INSTANCE;
                DesktopReporter.reportResult((DesktopInstallRequest) pairLambda.l1, "global_can_not_execute");
            } else {
                Function2 function22 = (Function2) self.l0;
                if (function22 != null) {
                    function22.invoke(Boolean.TRUE, wrappedValue);
                }
                DesktopReporter reporter5 = DesktopReporter.INSTANCE;
                DesktopReporter.reportResult((DesktopInstallRequest) self.l1, "success");
            }
        } else {
            // The callback runs before the reason is filled in below, so it sees the original
            // reason, possibly null or blank.
            Function2 function23 = (Function2) self.l0;
            if (function23 != null) {
                function23.invoke(Boolean.FALSE, wrappedValue);
            }
            if (wrappedValue != null) {
                String currentReason = wrappedValue.getReason();
                // A null or blank reason becomes "server_data_is_illegal"; for example, a reason
                // of "  " is replaced, while "timeout" is kept as is.
                if (currentReason == null || StringsKt.isBlank(currentReason)) {
                    reason = "server_data_is_illegal";
                } else {
                    reason = currentReason;
                }
                wrappedValue.setReason(reason);
            }
            DesktopReporter reporter2 = DesktopReporter.INSTANCE;
            final ALambdaS229S0200000_17 pairLambda2 = self;
            String reason2 = null;
            if (wrappedValue != null) {
                reason2 = wrappedValue.getReason();
            }
            // When wrappedValue is null, the result is reported with a null reason.
            DesktopReporter.reportResult((DesktopInstallRequest) pairLambda2.l1, reason2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles the positive button of the floating-window permission dialog: p1 is the dialog, p2
     * the button index.
     */
    public static final Object invoke$3(final ALambdaS229S0200000_17 self, Object p1, Object p2) {
        DialogInterface dialog = (DialogInterface) p1;
        // The pressed button is not used.
        ((Number) p2).intValue();
        CheckNpeV2.throwNpe1(dialog, 0);
        // The dialog is dismissed before the settings screen is attempted, whether or not that
        // attempt succeeds.
        dialog.dismiss();
        FloatWinMgr.Companion companion = FloatWinMgr.Companion;
        boolean gotoSetting = companion.gotoSetting((Activity) self.l0);
        final ALambdaS229S0200000_17 pairLambda = self;
        // Success only sets the module's openedSetting flag. Failure notifies the module with its
        // current requestSource and shows a toast.
        if (gotoSetting) {
            ((LongPressPanelPIPModule) pairLambda.l1).openedSetting = true;
        } else {
            final ALambdaS229S0200000_17 pairLambda3 = self;
            final LongPressPanelPIPModule module2 = (LongPressPanelPIPModule) pairLambda3.l1;
            module2.onOpenSettingFailed(module2.requestSource);
            // applyDimension with unit 1 (dip) turns 84 dp into pixels, for example 252 px at
            // density 3, and the rounded value is the toast's third argument.
            DuxToast.showText(AppContextManager.INSTANCE.getApplicationContext(), "跳转失败", MathKt.roundToInt(TypedValue.applyDimension(1, 84.0f, ViewUtils2.getResources().getDisplayMetrics())));
        }
        // The "open" event is reported on both the success and the failure path.
        LongPressPanelPIPModule.reportEvent("open");
        return Unit.INSTANCE;
    }

    /**
     * Builds a bitmap from the drawable p2 at the size given by SizeHelper and puts it in the
     * image view in l1; p1 is not used.
     */
    public static final Object invoke$5(final ALambdaS229S0200000_17 self, Object p1, Object p2) {
        int width;
        int height;
        ArrayList<Float> arrayList;
        Drawable drawable = (Drawable) p2;
        ArrayList sizes = SizeHelper.getSize((ImageTagHolder) self.l0);
        ImageTagHolder imageTagHolder = (ImageTagHolder) self.l0;
        // The first two entries of the size list are taken as width and height in that order.
        width = ((Number) sizes.get(0)).intValue();
        height = ((Number) sizes.get(1)).intValue();
        ArrayList<Float> radii = imageTagHolder.getRadiusList();
        if (radii == null) {
            arrayList = new ArrayList<>();
        } else {
            arrayList = radii;
        }
        if (drawable == null) {
            // A null drawable is replaced with a fully transparent ColorDrawable, so a bitmap is
            // still produced.
            drawable = new ColorDrawable(0);
        }
        ArrayList<Float> currentRadii = ((ImageTagHolder) self.l0).getRadiusList();
        // Without radii, the bitmap is built with an empty radius list and radius 0, and the view
        // tag is left untouched. Otherwise the radius list is stored as a view tag and used
        // together with DynamicDialogFragment.imageRadius.
        if (currentRadii == null || currentRadii.isEmpty()) {
            ((DuxImageView) self.l1).setImageBitmap(BlurredBitmapFactory.createBitmap(drawable, width, height, new ArrayList<>(), 0.0f));
        } else {
            ((DuxImageView) self.l1).setTag(com.ss.android.ugc.lifeservices.R.id.hfx, ((ImageTagHolder) self.l0).getRadiusList());
            ((DuxImageView) self.l1).setImageBitmap(BlurredBitmapFactory.createBitmap(drawable, width, height, arrayList, DynamicDialogFragment.imageRadius));
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a relayout of a Lynx card: p1 and p2 are the new width and height in pixels, l0 is
     * the card and l1 the Context used for unit conversion.
     */
    public static final Object invoke$6(final ALambdaS229S0200000_17 self, Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        int intValue2 = ((Number) p2).intValue();
        LynxCardView cardView = (LynxCardView) self.l0;
        // The count is incremented before it is read, so the first relayout reports a count of 1.
        cardView.setCount(cardView.getCount() + 1);
        final ALambdaS229S0200000_17 pairLambda = self;
        // The duration is measured from the card's stored timestamp, not from the previous
        // relayout.
        long duration = System.currentTimeMillis() - ((LynxCardView) pairLambda.l0).getTs();
        String schema = ((LynxCardView) self.l0).getSchema();
        int count = ((LynxCardView) self.l0).getCount();
        CheckNpeV2.throwNpe1(schema, 0);
        EventReporter11.report("oc_rn_updateview", MapsKt.mutableMapOf(TuplesKt.to("schema", schema), TuplesKt.to("width", Integer.valueOf(intValue)), TuplesKt.to("height", Integer.valueOf(intValue2)), TuplesKt.to("duration", Long.valueOf(duration)), TuplesKt.to("count", Integer.valueOf(count))));
        BdpLogger.w("OneCardLynxView", "relayout task is running");
        // Only the height is converted to dip for the event; the report above carries raw pixel
        // values.
        int px2dip = UIUtils.px2dip((Context) self.l1, intValue2);
        HashMap hashMap = new HashMap();
        hashMap.put("eventName", "reloadOneCardView");
        hashMap.put("height", Integer.valueOf(px2dip));
        LynxEventEmitter lynxEventEmitter = ((LynxCardView) self.l0).getLynxContext().eventEmitter;
        final ALambdaS229S0200000_17 pairLambda3 = self;
        ((LynxCardView) pairLambda3.l0).getSign();
        // The emitted event holds only eventName and the dip height; the width is not sent to the
        // page.
        lynxEventEmitter.emit(new LynxEvent("notification", hashMap));
        return Unit.INSTANCE;
    }

    /**
     * Copies a non-null bitmap p1 into the ImageView in l0 and then always calls onImageLoaded on
     * the fragment in l1, even when the bitmap is null; p2 is not used.
     */
    public static final Object invoke$4(final ALambdaS229S0200000_17 self, Object p1, Object p2) {
        Bitmap bitmap = (Bitmap) p1;
        if (bitmap != null) {
            ((ImageView) self.l0).setImageBitmap(BitmapCopier.copy(bitmap));
        }
        ((UnselectUnionDialogFragment) self.l1).onImageLoaded();
        return Unit.INSTANCE;
    }

    public ALambdaS229S0200000_17(Object first, Object second, int kind) {
        // Arity 2 matches Function2; the body is chosen later through kind.
        super(2);
        this.$t = kind;
        this.l0 = first;
        this.l1 = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A tag outside 0 to 8 returns null instead of throwing.
        switch (this.$t) {
            case 0:
                return invoke$0(this, p1, p2);
            case 1:
                return invoke$1(this, p1, p2);
            case 2:
                return invoke$2(this, p1, p2);
            case 3:
                return invoke$3(this, p1, p2);
            case 4:
                return invoke$4(this, p1, p2);
            case 5:
                return invoke$5(this, p1, p2);
            case 6:
                return invoke$6(this, p1, p2);
            case 7:
                return invoke$7(this, p1, p2);
            case 8:
                return invoke$8(this, p1, p2);
            default:
                return null;
        }
    }


}
